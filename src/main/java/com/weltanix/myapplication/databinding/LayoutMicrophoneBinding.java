/*
 * Binds R.layout.layout_microphone, a LinearLayout with a recording icon ImageView and a recording
 * TextView. inflate creates the tree and passes the root to bind, which collects the two children
 * by ID. Every field of a returned binding is therefore non-null. If a child is missing, a
 * NullPointerException is thrown instead.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;

public final class LayoutMicrophoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRecordingIcon;

    @NonNull
    public final TextView tvRecordingText;

    private LayoutMicrophoneBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRecordingIcon, @NonNull TextView tvRecordingText) {
        this.rootView = rootView;
        this.ivRecordingIcon = ivRecordingIcon;
        this.tvRecordingText = tvRecordingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens once, through addView below, when
        // attachToParent is true, so that flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_microphone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMicrophoneBinding bind(@NonNull View rootView) {
        // Lookups run icon first, then text. If iv_recording_icon is missing, the text view is
        // never searched and the message names iv_recording_icon.
        int id;
        missingId: {
            id = R.id.iv_recording_icon;
            ImageView ivRecordingIcon = rootView.findViewById(id);
            if (ivRecordingIcon == null) {
                break missingId;
            }

            id = R.id.tv_recording_text;
            TextView tvRecordingText = rootView.findViewById(id);
            if (tvRecordingText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; otherwise this cast throws ClassCastException after
            // both children were found.
            return new LayoutMicrophoneBinding((LinearLayout) rootView, ivRecordingIcon,
                    tvRecordingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
