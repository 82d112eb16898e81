/*
 * Holds the source and target translation language codes and sends both to AIUI as parameters
 * whenever either one changes. Display names picked in the language spinners become codes through
 * a fixed table. The translation-mode flag is not stored: it is derived from the configured
 * translation scene.
 */
package com.weltanix.myapplication.chat.repository.translation;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.iflytek.aiui.AIUIConstant;
import com.iflytek.aiui.AIUIMessage;
import com.weltanix.myapplication.chat.repository.AIUIWrapper;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 翻译设置：翻译场景是否开启，以及源语言和目标语言（作为AIUI参数下发）。
 */
@Singleton
public class Translation {
    /**
     * trans_languages 中的语言名称对应的AIUI语言代码。
     */
    private static final Map<String, String> LANGUAGE_CODES = new HashMap<>();

    static {
        // Keys must match the entries of the trans_languages array exactly; a name that is not in
        // the table gives null.
        LANGUAGE_CODES.put("中文", "cn");
        LANGUAGE_CODES.put("英语", "en");
        LANGUAGE_CODES.put("日语", "ja");
        LANGUAGE_CODES.put("韩语", "ko");
        LANGUAGE_CODES.put("法语", "fr");
        LANGUAGE_CODES.put("西班牙语", "es");
        LANGUAGE_CODES.put("俄语", "ru");
        LANGUAGE_CODES.put("德语", "de");
    }

    private AIUIWrapper mAIUI;
    private ChatRepo mChatRepo;
    private AIUIConfigCenter mConfigCenter;
    private LiveData<Boolean> mTranslationMode;
    /**
     * Defaults for whichever side has not been chosen yet; both codes are always sent together.
     */
    private String mSrcLanguage = "cn";
    private String mDstLanguage = "en";

    @Inject
    public Translation(AIUIWrapper wrapper, ChatRepo chatRepo, AIUIConfigCenter configCenter) {
        mAIUI = wrapper;
        mChatRepo = chatRepo;
        mConfigCenter = configCenter;
        // Transformations.map recomputes on every scene change, but only while the result has an
        // active observer.
        mTranslationMode = Transformations.map(configCenter.getTransScene(),
                scene -> !TextUtils.isEmpty(scene));
    }

    /**
     * 设置了翻译场景时为true。
     */
    public LiveData<Boolean> isTranslationMode() {
        return mTranslationMode;
    }

    public void setSrcLanguage(String language) {
        mSrcLanguage = LANGUAGE_CODES.get(language);
        sendLanguages();
    }

    public void setDstLanguage(String language) {
        mDstLanguage = LANGUAGE_CODES.get(language);
        sendLanguages();
    }

    /**
     * Builds {"trans":{"from":src,"to":dst}} and sends it with CMD_SET_PARAMS; e.g. picking the
     * target 日语 while the source is still cn sends from cn, to ja.
     */
    private void sendLanguages() {
        try {
            JSONObject trans = new JSONObject();
            trans.put("from", mSrcLanguage);
            trans.put("to", mDstLanguage);
            JSONObject params = new JSONObject();
            params.put("trans", trans);
            mAIUI.sendMessage(new AIUIMessage(AIUIConstant.CMD_SET_PARAMS, 0, 0,
                    params.toString(), null));
        } catch (JSONException e) {
            // On a JSON error the stack trace is printed and nothing is sent.
            e.printStackTrace();
        }
    }
}
