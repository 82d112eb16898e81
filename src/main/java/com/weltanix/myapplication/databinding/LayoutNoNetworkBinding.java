/*
 * Binds R.layout.layout_no_network: a LinearLayout root, exposed as both getRoot() and mErrorView,
 * and the clickRefresh TextView. inflate builds the views and passes the root to bind. bind yields
 * a binding only if clickRefresh is found.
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

/**
 * 无网络
 */
public final class LayoutNoNetworkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clickRefresh;

    @NonNull
    public final LinearLayout mErrorView;

    private LayoutNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView clickRefresh,
            @NonNull LinearLayout mErrorView) {
        this.rootView = rootView;
        this.clickRefresh = clickRefresh;
        this.mErrorView = mErrorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only. Attaching is done once, by addView, when attachToParent
        // is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_no_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clickRefresh;
            TextView clickRefresh = rootView.findViewById(id);
            if (clickRefresh == null) {
                break missingId;
            }

            // The root itself becomes mErrorView, so it needs no lookup or null check, and both
            // fields refer to one LinearLayout. The cast runs only after clickRefresh was found,
            // so a wrong root type throws ClassCastException rather than the missing-view error.
            LinearLayout mErrorView = (LinearLayout) rootView;

            return new LayoutNoNetworkBinding((LinearLayout) rootView, clickRefresh, mErrorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
