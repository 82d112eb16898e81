/*
 * Binds R.layout.item_template_types: a RelativeLayout root plus two TextViews, one for the title
 * and one for a sidebar tip. inflate builds the views and bind resolves them. bind fails with a
 * NullPointerException that names the first child it cannot find.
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

public final class ItemTemplateTypesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView. bind assigns the root to it, so it is never a separate
     * child view.
     */
    @NonNull
    public final RelativeLayout rlSidebar;

    @NonNull
    public final TextView tvSidebarTip;

    @NonNull
    public final TextView tvTitle;

    private ItemTemplateTypesBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlSidebar, @NonNull TextView tvSidebarTip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlSidebar = rlSidebar;
        this.tvSidebarTip = tvSidebarTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_template_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateTypesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any ID lookup, so a root of another type throws
            // ClassCastException before any missing child is reported.
            RelativeLayout rlSidebar = (RelativeLayout) rootView;

            // Order matters for the error: with tvSidebarTip and tvTitle both missing, id still
            // holds R.id.tvSidebarTip when the block breaks, so that name is reported.
            id = R.id.tvSidebarTip;
            TextView tvSidebarTip = rootView.findViewById(id);
            if (tvSidebarTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTemplateTypesBinding((RelativeLayout) rootView, rlSidebar, tvSidebarTip,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
