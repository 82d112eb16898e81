/*
 * Passes the chat screen's player commands to AIUIPlayerWrapper and the login and payment requests
 * to AIUIPlayerLogin, keeping no state of its own. The wrapper moves player work to the main
 * thread itself, so these calls may come from any thread.
 */
package com.weltanix.myapplication.chat.ui.chat;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.weltanix.myapplication.chat.repository.TTSManager;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerLogin;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerWrapper;
import com.weltanix.myapplication.chat.repository.player.PlayerState;

import org.json.JSONArray;

import javax.inject.Inject;

/**
 * The player for the chat screen's bar and play list rows, and the player account for the login
 * and pay screens.
 */
public class PlayerViewModel extends ViewModel {
    private final Context mContext;
    private final AIUIPlayerWrapper mPlayer;
    private final AIUIPlayerLogin mPlayerLogin;
    private final TTSManager mTTSManager;

    @Inject
    public PlayerViewModel(Context context, AIUIPlayerWrapper playerWrapper,
                           AIUIPlayerLogin playerLogin, TTSManager ttsManager) {
        mContext = context;
        mPlayer = playerWrapper;
        mPlayerLogin = playerLogin;
        mTTSManager = ttsManager;
    }

    /**
     * Returns the wrapper's own LiveData, so observers see every state it publishes.
     */
    public LiveData<PlayerState> getState() {
        return mPlayer.getState();
    }

    /**
     * Replaces the current list and starts its first item; an empty list starts nothing.
     */
    public void playList(JSONArray list, String service) {
        mPlayer.playList(list, service);
    }

    public void playIndex(int index) {
        mPlayer.playIndex(index);
    }

    public void prev() {
        mPlayer.prev();
    }

    public void next() {
        mPlayer.next();
    }

    public void play() {
        mPlayer.play();
    }

    /**
     * Leaves the item selected; play() resumes it from where it stopped.
     */
    public void manualPause() {
        mPlayer.pause();
    }

    /**
     * Results come back only through the callback; nothing is kept here.
     */
    public void getCode(String phone, AIUIPlayerLogin.Callback<Void> callback) {
        mPlayerLogin.getCode(phone, callback);
    }

    public void login(String phone, String code, AIUIPlayerLogin.Callback<Void> callback) {
        mPlayerLogin.login(phone, code, callback);
    }

    public void pay(String product, String payType, AIUIPlayerLogin.Callback<Boolean> callback) {
        mPlayerLogin.pay(product, payType, callback);
    }
}
