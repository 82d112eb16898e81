/*
 * Wraps the row layout R.layout.item_case_library so callers reach its views without their own
 * lookups. The inflate overloads build the view tree and pass its root to bind. bind finds the
 * title TextView and keeps it and the root as final references. Callers use getRoot() as the item
 * view and tvTitle for its text.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;

/**
 * 案例库
 */
public final class ItemCaseLibraryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemCaseLibraryBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaseLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCaseLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only so it can create matching layout params. Attaching stays
        // false here and is done by addView below, so the root is added at most once.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_case_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaseLibraryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle != null) {
                return new ItemCaseLibraryBinding((RelativeLayout) rootView, tvTitle);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
