/*
 * Binds R.layout.item_template, whose root is a MyRelativeLayout, and its title TextView into one
 * object. inflate builds the tree and passes the root to bind, which returns a binding only when
 * tvTitle is found.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.widget.MyRelativeLayout;

public final class ItemTemplateBinding implements ViewBinding {
    @NonNull
    private final MyRelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemTemplateBinding(@NonNull MyRelativeLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MyRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle != null) {
                // The cast needs the layout's root to be a MyRelativeLayout or a subclass. Any
                // other root type throws ClassCastException here, after tvTitle was already found.
                return new ItemTemplateBinding((MyRelativeLayout) rootView, tvTitle);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
