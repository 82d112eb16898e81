/*
 * Creates the agent once, in the constructor, from the config center's current parameters. It
 * keeps the agent in step by resending the parameters whenever the translation scene changes. On
 * the main thread, dispatch first records the uid when the agent connects and then calls every
 * listener in the order it was added. A listener added later receives only events dispatched after
 * it joins.
 */
package com.weltanix.myapplication.chat.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.iflytek.aiui.AIUIAgent;
import com.iflytek.aiui.AIUIConstant;
import com.iflytek.aiui.AIUIEvent;
import com.iflytek.aiui.AIUIListener;
import com.iflytek.aiui.AIUIMessage;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 持有 AIUI Agent：用 AIUIConfigCenter 的参数创建，向其发送消息，并把它的事件转交给监听者。
 * Events reach the listeners on the main thread, in the order the agent sent them.
 */
@Singleton
public class AIUIWrapper {
    private Context mContext;
    private AIUIConfigCenter mConfigCenter;
    private ScheduledExecutorService mExecutor;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so a listener can be added while dispatch is iterating without a
     * ConcurrentModificationException. The new listener is called from the next event onward.
     */
    private final List<AIUIListener> mListeners = new CopyOnWriteArrayList<>();
    private final MutableLiveData<String> mLiveUID = new MutableLiveData<>();
    private AIUIAgent mAgent;
    /**
     * The scene last applied. It is seeded in the constructor so that observeForever's immediate
     * delivery of the current value does not resend the same parameters.
     */
    private String mScene;

    @Inject
    public AIUIWrapper(Context context, AIUIConfigCenter configManager, ScheduledExecutorService executor) {
        this.mContext = context;
        this.mConfigCenter = configManager;
        this.mExecutor = executor;
        mScene = configManager.getTransScene().getValue();
        mAgent = AIUIAgent.createAgent(context, configManager.getAIUIParams().toString(), new AIUIListener() {
            @Override
            public void onEvent(AIUIEvent event) {
                mMainHandler.post(() -> dispatch(event));
            }
        });
        // A new translation scene goes to the running agent as new parameters.
        configManager.getTransScene().observeForever(scene -> {
            // A null-safe comparison. Null to null, or "a" to "a", sends nothing; "a" to "b", or
            // null to "a", stores the new scene and sends CMD_SET_PARAMS with the whole parameter
            // set.
            if (scene == null ? mScene != null : !scene.equals(mScene)) {
                mScene = scene;
                sendMessage(new AIUIMessage(AIUIConstant.CMD_SET_PARAMS, 0, 0,
                        mConfigCenter.getAIUIParams().toString(), null));
            }
        });
    }

    public void sendMessage(AIUIMessage message) {
        mAgent.sendMessage(message);
    }

    /**
     * The uid the service gave this device; null until it is connected.
     */
    public LiveData<String> getLiveUID() {
        return mLiveUID;
    }

    public void addListener(AIUIListener listener) {
        mListeners.add(listener);
    }

    private void dispatch(AIUIEvent event) {
        // The uid is set before the listeners run, so a listener handling the connect event
        // already sees it through getLiveUID.
        if (event.eventType == AIUIConstant.EVENT_CONNECTED_TO_SERVER && event.data != null) {
            mLiveUID.setValue(event.data.getString(AIUIConstant.KEY_UID));
        }
        for (AIUIListener listener : mListeners) {
            listener.onEvent(event);
        }
    }
}
