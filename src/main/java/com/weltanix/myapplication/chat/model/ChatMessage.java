/*
 * Wraps one RawMessage with what a chat row needs: the player view model, a link handler and the
 * display text. The version is copied once at construction, so comparing wrappers built before and
 * after a change tells them apart. getDisplayText decodes the raw bytes as UTF-8 and, for messages
 * not from the user, tries to take the answer from a semantic result.
 */
package com.weltanix.myapplication.chat.model;

import android.content.Intent;
import android.net.Uri;

import com.weltanix.myapplication.base.MyApp;
import com.weltanix.myapplication.chat.repository.chat.RawMessage;
import com.weltanix.myapplication.chat.ui.chat.ChatViewModel;
import com.weltanix.myapplication.chat.ui.chat.PlayerViewModel;
import com.weltanix.myapplication.chat.ui.common.PermissionChecker;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天列表中的一条消息：包装RawMessage，提供展示文本、播放器与链接点击处理
 */
public class ChatMessage {
    private final RawMessage mMessage;
    private final PermissionChecker mPermissionChecker;
    private final ChatViewModel mMessageModel;
    private final PlayerViewModel mPlayer;
    /**
     * 构造时消息的版本；消息内容之后再变化时，新包装的版本与之不同，列表据此重绘
     */
    private final long mMessageVersion;

    /**
     * 富文本中的链接点击：打开该链接
     */
    private final OnUrlClickListener mHandler = new OnUrlClickListener() {
        @Override
        public boolean urlClicked(String url) {
            // Opens any clicked link with an ACTION_VIEW intent. The new-task flag allows starting
            // the activity from a Context that is not an Activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApp.getContext().startActivity(intent);
            return true;
        }
    };

    public ChatMessage(RawMessage message, PermissionChecker checker,
                       ChatViewModel messageModel, PlayerViewModel player) {
        this.mMessage = message;
        this.mPermissionChecker = checker;
        this.mMessageModel = messageModel;
        this.mPlayer = player;
        this.mMessageVersion = message.getVersion();
    }

    public RawMessage getMessage() {
        return mMessage;
    }

    public PlayerViewModel getPlayer() {
        return mPlayer;
    }

    public long getMessageVersion() {
        return mMessageVersion;
    }

    public OnUrlClickListener getHandler() {
        return mHandler;
    }

    /**
     * 用户消息为其文本；回复为语义结果的answer；问候等非JSON内容为其文本
     */
    public String getDisplayText() {
        // Null data reads as "", so a user message with no data displays as empty text.
        String text = mMessage.msgData == null ? "" : new String(mMessage.msgData, StandardCharsets.UTF_8);
        if (mMessage.isFromUser()) {
            return text;
        }
        try {
            // For example, reply bytes "welcome" are not a JSON object, so the JSONException
            // branch returns "welcome" unchanged. Text that parses as a JSON object goes to
            // SemanticResult instead.
            return new SemanticResult(new JSONObject(text)).getAnswer();
        } catch (JSONException e) {
            return text;
        }
    }
}
