/*
 * Gives the chat screen the interaction message list from ChatRepo and turns typed text into both
 * a user message and an AIUI write. sendText stores the text locally first and then sends the same
 * UTF-8 bytes to AIUI as text data, reaching AIUI through the wrapper that Personnality holds. The
 * other injected repositories and the executor are only stored here.
 */
package com.weltanix.myapplication.chat.ui.chat;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.iflytek.aiui.AIUIConstant;
import com.iflytek.aiui.AIUIMessage;
import com.weltanix.myapplication.chat.repository.Contacts;
import com.weltanix.myapplication.chat.repository.Location;
import com.weltanix.myapplication.chat.repository.Storage;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo;
import com.weltanix.myapplication.chat.repository.chat.RawMessage;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;
import com.weltanix.myapplication.chat.repository.personality.Personnality;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Inject;

/**
 * 交互消息与文本输入。AIUI 的回复由 VoiceManager 写入 ChatRepo。
 */
public class ChatViewModel extends ViewModel {
    private Context mContext;
    private ScheduledExecutorService mExecutor;
    private ChatRepo mChatRepo;
    private AIUIConfigCenter mConfigManager;
    private Storage mStorage;
    private Contacts mContactRepository;
    private Location mLocationRepo;
    private Personnality mPersonalRepo;

    @Inject
    public ChatViewModel(Context context, ScheduledExecutorService singleThreadExecutor, ChatRepo chatRepo,
                         AIUIConfigCenter configManager, Storage localStorage, Contacts contactRepository,
                         Location locationRepo, Personnality personalRepo) {
        this.mContext = context;
        this.mExecutor = singleThreadExecutor;
        this.mChatRepo = chatRepo;
        this.mConfigManager = configManager;
        this.mStorage = localStorage;
        this.mContactRepository = contactRepository;
        this.mLocationRepo = locationRepo;
        this.mPersonalRepo = personalRepo;
    }

    public LiveData<List<RawMessage>> getInteractMessages() {
        return mChatRepo.getInteractMessages();
    }

    /**
     * Adds the typed text as the user's message and writes it to AIUI; empty text sends nothing.
     */
    public void sendText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Encoded once and used for both the stored message and the write; e.g. five Chinese
        // characters become 15 bytes in UTF-8.
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        // The user's message is listed before the write is sent to AIUI.
        mChatRepo.addMessage(new RawMessage(RawMessage.MsgType.TEXT, data));
        // CMD_WRITE with data_type=text makes AIUI take the bytes as text input rather than audio.
        mPersonalRepo.getAIUIWrapper().sendMessage(
                new AIUIMessage(AIUIConstant.CMD_WRITE, 0, 0, "data_type=text", data));
    }
}
