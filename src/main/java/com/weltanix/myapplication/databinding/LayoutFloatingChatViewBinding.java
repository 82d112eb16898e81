/*
 * Binds R.layout.layout_floating_chat_view: a LinearLayout root with the btn_speech TextView, the
 * iat_container LinearLayout, the tv_iat TextView and a VoiceLineView. inflate turns the layout
 * into views and hands the root to bind. bind checks the four children one by one and builds the
 * binding only if all are present. Callers reach the children through the public final fields and
 * the root through getRoot().
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.ui.view.VoiceLineView;

public final class LayoutFloatingChatViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSpeech;

    @NonNull
    public final LinearLayout iatContainer;

    @NonNull
    public final TextView tvIat;

    /**
     * Typed as VoiceLineView, so bind needs the view with ID voiceLine to be that class. The
     * result of findViewById is cast on assignment, and a different class throws
     * ClassCastException.
     */
    @NonNull
    public final VoiceLineView voiceLine;

    private LayoutFloatingChatViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnSpeech, @NonNull LinearLayout iatContainer, @NonNull TextView tvIat,
            @NonNull VoiceLineView voiceLine) {
        this.rootView = rootView;
        this.btnSpeech = btnSpeech;
        this.iatContainer = iatContainer;
        this.tvIat = tvIat;
        this.voiceLine = voiceLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFloatingChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFloatingChatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_floating_chat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFloatingChatViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a break leaves it pointing at the view that was
        // not found. getResourceName turns it into the resource name put in the message. With
        // btn_speech present and iat_container absent, the message names iat_container, and the
        // later two IDs are never looked up.
        int id;
        missingId: {
            id = R.id.btn_speech;
            TextView btnSpeech = rootView.findViewById(id);
            if (btnSpeech == null) {
                break missingId;
            }

            id = R.id.iat_container;
            LinearLayout iatContainer = rootView.findViewById(id);
            if (iatContainer == null) {
                break missingId;
            }

            id = R.id.tv_iat;
            TextView tvIat = rootView.findViewById(id);
            if (tvIat == null) {
                break missingId;
            }

            id = R.id.voiceLine;
            VoiceLineView voiceLine = rootView.findViewById(id);
            if (voiceLine == null) {
                break missingId;
            }

            return new LayoutFloatingChatViewBinding((LinearLayout) rootView, btnSpeech,
                    iatContainer, tvIat, voiceLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
