/*
 * Passes the translation scene setting between the settings page and the injected
 * AIUIConfigCenter, reading it as LiveData and writing it back with no checks of its own.
 */
package com.weltanix.myapplication.chat.ui.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import javax.inject.Inject;

public class SettingViewModel extends ViewModel {

    private AIUIConfigCenter mConfigCenter;

    @Inject
    public SettingViewModel(AIUIConfigCenter configCenter) {
        this.mConfigCenter = configCenter;
    }

    public LiveData<String> getTransScene() {
        return mConfigCenter.getTransScene();
    }

    /**
     * 保存翻译场景，空字符串表示不使用翻译场景。
     */
    public void setTransScene(String scene) {
        mConfigCenter.setTransScene(scene);
    }
}
