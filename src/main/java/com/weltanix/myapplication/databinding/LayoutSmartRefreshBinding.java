/*
 * Binds R.layout.layout_smart_refresh, whose root is a SmartRefreshLayout with the RecyclerView
 * mRecyclerView somewhere inside. inflate builds the tree, and bind finds the list and reuses the
 * root as smartLayout. getRoot() and smartLayout are therefore the same object.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltanix.myapplication.R;

public final class LayoutSmartRefreshBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    private LayoutSmartRefreshBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout smartLayout) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.smartLayout = smartLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        // Typed as SmartRefreshLayout, so callers can use the refresh layout's own methods on the
        // root without casting.
        return rootView;
    }

    @NonNull
    public static LayoutSmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_smart_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartRefreshBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The RecyclerView is the only child looked up. If it is absent, the block breaks and
            // the message names mRecyclerView via getResourceName.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = rootView.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The root serves as smartLayout. This cast runs after the list was found, so a root
            // of another type throws ClassCastException here.
            SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

            return new LayoutSmartRefreshBinding((SmartRefreshLayout) rootView, mRecyclerView,
                    smartLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
