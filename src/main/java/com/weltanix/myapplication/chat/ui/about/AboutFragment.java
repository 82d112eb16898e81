/*
 * Shows the AIUI uid: the fragment is injected with a view model factory when it is attached,
 * inflates about_fragment, and observes AboutViewModel's uid to fill the about_uid text.
 */
package com.weltanix.myapplication.chat.ui.about;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.weltanix.myapplication.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * 关于页面：显示AIUI的uid。
 */
public class AboutFragment extends Fragment {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    public AboutFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, so mViewModelFactory is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.about_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView uidText = view.findViewById(R.id.about_uid);
        // Scoped to this fragment, so the view model lives as long as the fragment rather than its
        // activity.
        AboutViewModel aboutViewModel = new ViewModelProvider(this, mViewModelFactory).get(AboutViewModel.class);
        // Observing with the view's lifecycle drops the observer when the view is destroyed, so
        // uidText never refers to a dead view; each uid is formatted into the about_uid string.
        aboutViewModel.getUID().observe(getViewLifecycleOwner(),
                uid -> uidText.setText(getString(R.string.about_uid, uid)));
    }
}
