/*
 * Shares one AIUIWrapper and the chat repository as an injected singleton and hands the wrapper
 * out through getAIUIWrapper. The repository is kept alongside it.
 */
package com.weltanix.myapplication.chat.repository.personality;

import com.weltanix.myapplication.chat.repository.AIUIWrapper;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 个性化：持有 AIUI 封装与消息仓库。
 */
@Singleton
public class Personnality {
    private AIUIWrapper mAIUIWrapper;
    private ChatRepo mChatRepo;

    @Inject
    public Personnality(AIUIWrapper wrapper, ChatRepo chatRepo) {
        this.mAIUIWrapper = wrapper;
        this.mChatRepo = chatRepo;
    }

    /**
     * The AIUI wrapper the view models that hold this write to.
     */
    public AIUIWrapper getAIUIWrapper() {
        // Returns the same wrapper every time: the one injected at construction.
        return mAIUIWrapper;
    }
}
