/*
 * Builds the AIUI parameters from the bundled config file plus the translation scene stored in
 * UserPreference, and exposes that scene as LiveData. getAIUIParams reads both sources on every
 * call, so a scene saved by setTransScene takes effect the next time parameters are built.
 * setTransScene persists the scene first and then publishes it, from any thread.
 */
package com.weltanix.myapplication.chat.repository.config;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltanix.myapplication.chat.repository.Storage;
import com.weltanix.myapplication.chat.repository.UserPreference;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * AIUI 参数中心：配置文件（经 Storage 读取）加上设置页保存在 UserPreference 中的值。
 */
@Singleton
public class AIUIConfigCenter {
    public static final String CONFIG_FILE = "cfg/aiui_phone.cfg";
    private static final String KEY_TRANS_SCENE = "trans_scene";

    private Storage mStorage;
    private UserPreference mUserPreference;
    private ChatRepo mChatRepo;
    private final MutableLiveData<String> mTransScene = new MutableLiveData<>();

    @Inject
    public AIUIConfigCenter(Storage storage, UserPreference userPreference, ChatRepo chatRepo) {
        this.mStorage = storage;
        this.mUserPreference = userPreference;
        this.mChatRepo = chatRepo;
        // Seeds the LiveData from storage. setValue requires this object to be constructed on the
        // main thread.
        mTransScene.setValue(userPreference.getString(KEY_TRANS_SCENE, null));
    }

    /**
     * The AIUI parameters: the config file, with global.scene set to the translation scene when
     * one is chosen.
     */
    public JSONObject getAIUIParams() {
        // Read fresh on each call; a missing or unreadable file comes back as null.
        String cfg = mStorage.readAssetFile(CONFIG_FILE);
        try {
            // A null or empty file gives an empty object, so only the scene, if any, ends up set.
            JSONObject params = TextUtils.isEmpty(cfg) ? new JSONObject() : new JSONObject(cfg);
            // Read from preferences rather than from mTransScene, so a value that was posted but
            // not yet delivered is still used.
            String scene = mUserPreference.getString(KEY_TRANS_SCENE, null);
            if (!TextUtils.isEmpty(scene)) {
                JSONObject global = params.optJSONObject("global");
                // Creates global when it is absent. Existing keys in global are kept, and only
                // scene is overwritten.
                if (global == null) {
                    global = new JSONObject();
                    params.put("global", global);
                }
                global.put("scene", scene);
            }
            return params;
        } catch (JSONException e) {
            // A malformed config becomes an unchecked exception, so callers never receive null
            // from this method.
            throw new IllegalStateException("bad AIUI config " + CONFIG_FILE, e);
        }
    }

    /**
     * The chosen translation scene; null or empty when none is set.
     */
    public LiveData<String> getTransScene() {
        return mTransScene;
    }

    public void setTransScene(String scene) {
        mUserPreference.putString(KEY_TRANS_SCENE, scene);
        // Persisted before publishing, so getAIUIParams sees the new scene even before observers
        // are told.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mTransScene.setValue(scene);
        } else {
            mTransScene.postValue(scene);
        }
    }
}
