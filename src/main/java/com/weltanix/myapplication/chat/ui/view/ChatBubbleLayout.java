/*
 * Subclass of the library BubbleLayout whose two setters forward the arrow direction and the fill
 * colour straight to the library's own setters, so callers can style one bubble per message
 * sender.
 */
package com.weltanix.myapplication.chat.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;

/**
 * 聊天气泡：箭头方向与气泡颜色由消息的发送方决定
 */
public class ChatBubbleLayout extends BubbleLayout {

    public ChatBubbleLayout(Context context) {
        super(context);
    }

    public ChatBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChatArrowDirection(ArrowDirection direction) {
        setArrowDirection(direction);
    }

    public void setChatBubbleColor(int color) {
        setBubbleColor(color);
    }
}
