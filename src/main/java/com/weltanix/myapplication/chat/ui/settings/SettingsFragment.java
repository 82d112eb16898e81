/*
 * Edits the translation scene in a single text field. The field is filled from the stored value
 * when the view is created. The text is written back through SettingViewModel when the keyboard's
 * done action fires and again whenever the page pauses, but only if it differs from what is
 * stored.
 */
package com.weltanix.myapplication.chat.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.weltanix.myapplication.chat.ui.common.ViewModelFactory;
import com.weltanix.myapplication.databinding.TransScenePreferenceBinding;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * 设置页面：编辑翻译场景。
 */
public class SettingsFragment extends Fragment {
    @Inject
    ViewModelFactory mViewModelFactory;

    private SettingViewModel mSettingViewModel;
    private TransScenePreferenceBinding mBinding;

    public SettingsFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach so the factory is set before onViewCreated builds
        // the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = TransScenePreferenceBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSettingViewModel = new ViewModelProvider(this, mViewModelFactory).get(SettingViewModel.class);
        // Reads the value only once, so later changes to the stored scene do not update the field;
        // a null value shows as an empty field.
        mBinding.transInput.setText(mSettingViewModel.getTransScene().getValue());
        mBinding.transInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveTransScene();
            }
            // Returning false keeps the default handling of the action.
            return false;
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // 离开设置页面时保存输入的场景
        saveTransScene();
    }

    private void saveTransScene() {
        String scene = mBinding.transInput.getText().toString();
        // TextUtils.equals treats two nulls as equal but null and "" as different, so an empty
        // field with no stored value still writes "".
        if (!TextUtils.equals(scene, mSettingViewModel.getTransScene().getValue())) {
            mSettingViewModel.setTransScene(scene);
        }
    }
}
