/*
 * Binds R.layout.layout_toolbar_blue_bg: a LinearLayout root, also exposed as llTitle, holding a
 * Toolbar, a back ImageView and two TextViews. inflate builds the views and passes the root to
 * bind, which finds the four children by ID in order. A binding is returned only when all four
 * exist; otherwise the first ID not found is named in a NullPointerException. Callers then reach
 * each view through a public final field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;

public final class LayoutToolbarBlueBgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set from the view with ID _barBack. The field names here start with Bar while the IDs start
     * with _bar, so searching the code for one spelling will not find the other.
     */
    @NonNull
    public final ImageView BarBack;

    @NonNull
    public final TextView BarTitle;

    @NonNull
    public final Toolbar BarToolbar;

    @NonNull
    public final TextView BarTvRight;

    @NonNull
    public final LinearLayout llTitle;

    private LayoutToolbarBlueBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView BarBack,
            @NonNull TextView BarTitle, @NonNull Toolbar BarToolbar, @NonNull TextView BarTvRight,
            @NonNull LinearLayout llTitle) {
        this.rootView = rootView;
        this.BarBack = BarBack;
        this.BarTitle = BarTitle;
        this.BarToolbar = BarToolbar;
        this.BarTvRight = BarTvRight;
        this.llTitle = llTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarBlueBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarBlueBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_toolbar_blue_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarBlueBgBinding bind(@NonNull View rootView) {
        int id;
        // Checks run _barBack, _barTitle, _barToolbar, then _barTvRight, and id holds the one
        // being tested. With _barTitle and _barTvRight both missing, the message names _barTitle
        // and the later lookups are skipped.
        missingId: {
            id = R.id._barBack;
            ImageView _barBack = rootView.findViewById(id);
            if (_barBack == null) {
                break missingId;
            }

            id = R.id._barTitle;
            TextView _barTitle = rootView.findViewById(id);
            if (_barTitle == null) {
                break missingId;
            }

            id = R.id._barToolbar;
            Toolbar _barToolbar = rootView.findViewById(id);
            if (_barToolbar == null) {
                break missingId;
            }

            id = R.id._barTvRight;
            TextView _barTvRight = rootView.findViewById(id);
            if (_barTvRight == null) {
                break missingId;
            }

            // There is no lookup for llTitle: the root itself fills it, so llTitle and getRoot()
            // are one LinearLayout. A root of another type throws ClassCastException here, after
            // all four children were found.
            LinearLayout llTitle = (LinearLayout) rootView;

            return new LayoutToolbarBlueBgBinding((LinearLayout) rootView, _barBack, _barTitle,
                    _barToolbar, _barTvRight, llTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
