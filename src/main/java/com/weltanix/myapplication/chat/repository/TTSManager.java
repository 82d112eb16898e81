/*
 * Keeps the AIUI wrapper and the AIUI config center together in one injected, shared instance that
 * VoiceManager depends on. It has no methods.
 */
package com.weltanix.myapplication.chat.repository;

import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 语音合成管理。
 */
@Singleton
public class TTSManager {
    private AIUIWrapper mAIUIWrapper;
    private AIUIConfigCenter mConfigCenter;

    @Inject
    public TTSManager(AIUIWrapper wrapper, AIUIConfigCenter configManager) {
        this.mAIUIWrapper = wrapper;
        this.mConfigCenter = configManager;
    }
}
