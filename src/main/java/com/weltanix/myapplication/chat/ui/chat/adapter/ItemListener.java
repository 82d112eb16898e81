/*
 * Click callback for a chat message row, implemented by the message adapter as the binding's
 * handler.
 */
package com.weltanix.myapplication.chat.ui.chat.adapter;

import com.weltanix.myapplication.chat.model.ChatMessage;

public interface ItemListener {
    void onMessageClick(ChatMessage message);
}
