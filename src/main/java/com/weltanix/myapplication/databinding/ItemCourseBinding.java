/*
 * Binds R.layout.item_course, a LinearLayout row with two ImageViews, a nested LinearLayout and a
 * title TextView. inflate creates the views, and bind resolves the four children by ID in a fixed
 * order. A caller gets either a binding whose every field is non-null or a NullPointerException
 * naming the first ID not found.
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

public final class ItemCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icCatalogueDecoration;

    @NonNull
    public final ImageView icMore;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvTitle;

    private ItemCourseBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView icCatalogueDecoration, @NonNull ImageView icMore,
            @NonNull LinearLayout llTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.icCatalogueDecoration = icCatalogueDecoration;
        this.icMore = icMore;
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout params. The view is attached by addView below, and only
        // when attachToParent is true, which in turn needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id before testing the result. If ic_more and tvTitle are
        // both absent, the block breaks at ic_more. The message then reads "Missing required view
        // with ID: " followed by the full resource name from getResourceName, in
        // package:type/entry form.
        int id;
        missingId: {
            id = R.id.icCatalogueDecoration;
            ImageView icCatalogueDecoration = rootView.findViewById(id);
            if (icCatalogueDecoration == null) {
                break missingId;
            }

            id = R.id.ic_more;
            ImageView icMore = rootView.findViewById(id);
            if (icMore == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemCourseBinding((LinearLayout) rootView, icCatalogueDecoration, icMore,
                    llTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
