/*
 * Binds R.layout.item_chat_hello, a LinearLayout holding an icon ImageView and a title TextView.
 * inflate builds the tree and passes its root to bind. bind finds both children by ID and returns
 * them, with the root, as final fields. A missing child stops construction with an exception, so
 * no field is left null.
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

public final class ItemChatHelloBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvTitle;

    private ItemChatHelloBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatHelloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatHelloBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_hello, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatHelloBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so when a check fails and breaks out of the
        // labelled block, the thrown message names that view. With both icon and tvTitle missing,
        // it names icon because icon is checked first.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemChatHelloBinding((LinearLayout) rootView, icon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
