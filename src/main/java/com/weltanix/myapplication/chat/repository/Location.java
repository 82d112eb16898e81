/*
 * Holds the application context, the AIUI wrapper and the chat message repository in one shared,
 * injected instance. It adds no behaviour of its own beyond keeping these three references.
 */
package com.weltanix.myapplication.chat.repository;

import android.content.Context;

import com.weltanix.myapplication.chat.repository.chat.ChatRepo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 位置信息仓库。
 */
@Singleton
public class Location {
    private Context mContext;
    private AIUIWrapper mAIUIWrapper;
    private ChatRepo mChatRepo;

    @Inject
    public Location(Context context, AIUIWrapper wrapper, ChatRepo chatRepo) {
        this.mContext = context;
        this.mAIUIWrapper = wrapper;
        this.mChatRepo = chatRepo;
    }
}
