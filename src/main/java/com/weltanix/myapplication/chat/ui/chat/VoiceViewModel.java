/*
 * Exposes voice interaction to the UI: taps go to startSpeak and endSpeak, and the screen observes
 * wake state, activity and volume as LiveData held by the injected manager.
 */
package com.weltanix.myapplication.chat.ui.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.weltanix.myapplication.chat.repository.VoiceManager;

import javax.inject.Inject;

/**
 * 语音交互的界面状态，全部交给 VoiceManager。
 */
public class VoiceViewModel extends ViewModel {
    private VoiceManager mVoiceManager;

    @Inject
    public VoiceViewModel(VoiceManager voiceManager) {
        this.mVoiceManager = voiceManager;
    }

    /**
     * Keeps no flag of its own, so whether a second start before endSpeak is allowed is up to
     * VoiceManager.
     */
    public void startSpeak() {
        mVoiceManager.startSpeak();
    }

    public void endSpeak() {
        mVoiceManager.endSpeak();
    }

    /**
     * False when an interaction ended with no speech.
     */
    public LiveData<Boolean> isActiveInteract() {
        return mVoiceManager.isActiveInteract();
    }

    public LiveData<Integer> volume() {
        return mVoiceManager.volume();
    }

    public LiveData<Boolean> isWakeUp() {
        return mVoiceManager.isWakeUp();
    }
}
