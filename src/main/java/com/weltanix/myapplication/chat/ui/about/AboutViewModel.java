/*
 * Exposes the AIUIWrapper's live UID to observers; the wrapper comes in through Dagger constructor
 * injection.
 */
package com.weltanix.myapplication.chat.ui.about;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.weltanix.myapplication.chat.repository.AIUIWrapper;

import javax.inject.Inject;

public class AboutViewModel extends ViewModel {

    private AIUIWrapper mAIUI;

    @Inject
    public AboutViewModel(AIUIWrapper wrapper) {
        this.mAIUI = wrapper;
    }

    /**
     * Delegates to the wrapper on each call; this class keeps no copy or cache of the UID.
     */
    public LiveData<String> getUID() {
        return mAIUI.getLiveUID();
    }

}
