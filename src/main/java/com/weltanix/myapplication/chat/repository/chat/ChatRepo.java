/*
 * Keeps the ordered list of chat messages, seeded with a greeting entry and an instructions entry,
 * and publishes a fresh copy through LiveData after every change. New entries go through
 * addMessage. updateMessage is called after an entry was edited in place. Observers always receive
 * a new list object, so checks on list identity see each change.
 */
package com.weltanix.myapplication.chat.repository.chat;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 交互消息仓库。每次增改消息都发布一份新的列表。
 */
@Singleton
public class ChatRepo {
    private final List<RawMessage> mMessages = new ArrayList<>();
    private final MutableLiveData<List<RawMessage>> mInteractMessages = new MutableLiveData<>();

    @Inject
    public ChatRepo() {
        mMessages.add(new RawMessage(RawMessage.MsgType.HELLO,
                "您好，我是您的智能助手，您可以这样问我：".getBytes(StandardCharsets.UTF_8)));
        mMessages.add(new RawMessage(RawMessage.MsgType.INSTRUCTIONS,
                "点击查看学习机配对使用说明".getBytes(StandardCharsets.UTF_8)));
        // Published from the constructor so observers see the seed messages at once.
        publish();
    }

    public LiveData<List<RawMessage>> getInteractMessages() {
        return mInteractMessages;
    }

    public void addMessage(RawMessage message) {
        // Locked together with the copy in publish, so a copy never sees a half-done add.
        synchronized (mMessages) {
            mMessages.add(message);
        }
        publish();
    }

    /**
     * Publishes again after a message already in the list was changed in place.
     */
    public void updateMessage(RawMessage message) {
        // The argument is not read, because the change already lives in the shared object.
        publish();
    }

    private void publish() {
        List<RawMessage> copy;
        synchronized (mMessages) {
            copy = new ArrayList<>(mMessages);
        }
        // setValue delivers immediately on the main thread. postValue from other threads hands the
        // list to the main thread later, and only the latest posted list is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mInteractMessages.setValue(copy);
        } else {
            mInteractMessages.postValue(copy);
        }
    }
}
