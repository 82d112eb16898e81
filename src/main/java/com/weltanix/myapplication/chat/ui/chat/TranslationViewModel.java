/*
 * Gives the chat screen the translation state and a way to pick the language pair, passing every
 * call straight to the injected Translation repository and keeping no state here.
 */
package com.weltanix.myapplication.chat.ui.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.weltanix.myapplication.chat.repository.translation.Translation;

import javax.inject.Inject;

public class TranslationViewModel extends ViewModel {

    private Translation mTranslationRepo;

    @Inject
    public TranslationViewModel(Translation translationRepo) {
        this.mTranslationRepo = translationRepo;
    }

    /**
     * 设置了翻译场景时为true，聊天页面据此显示语言选择。
     */
    public LiveData<Boolean> isTranslationMode() {
        return mTranslationRepo.isTranslationMode();
    }

    /**
     * Source and destination are set by separate calls, and nothing here checks or pairs them.
     */
    public void setSrcLanguage(String language) {
        mTranslationRepo.setSrcLanguage(language);
    }

    public void setDstLanguage(String language) {
        mTranslationRepo.setDstLanguage(language);
    }
}
