/*
 * Binds R.layout.layout_no_data: a LinearLayout root and its tvNoData TextView. inflate builds the
 * views and bind wraps them. The root is exposed twice, as getRoot() and as llNoData.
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
 * 无数据
 */
public final class LayoutNoDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final TextView tvNoData;

    private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoDataBinding bind(@NonNull View rootView) {
        // The root is cast first and reused for both rootView and llNoData. A root that is not a
        // LinearLayout therefore throws ClassCastException before the TextView is searched.
        LinearLayout llNoData = (LinearLayout) rootView;

        int id = R.id.tvNoData;
        TextView tvNoData = rootView.findViewById(id);
        // Only one child is required, so the check throws straight away instead of breaking out of
        // a labelled block. The message carries the full resource name of tvNoData.
        if (tvNoData == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutNoDataBinding(llNoData, llNoData, tvNoData);
    }
}
