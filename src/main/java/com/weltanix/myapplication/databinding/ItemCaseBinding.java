/*
 * Binds the four text views of a single case list item to typed fields. The inflate overloads
 * create the item layout and pass its root to bind. bind looks up each child by ID and builds the
 * binding only when all four are found; otherwise it throws with the name of the first missing ID.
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

public final class ItemCaseBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so the item layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAnyou;

    @NonNull
    public final TextView tvFayuan;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind once every lookup has succeeded.
     */
    private ItemCaseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnyou,
            @NonNull TextView tvFayuan, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAnyou = tvAnyou;
        this.tvFayuan = tvFayuan;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the item gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view to parent only when attachToParent is true, which
        // requires a non-null parent. Passing parent lets its layout params apply to the root.
        View root = inflater.inflate(R.layout.item_case, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaseBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID before searching. For example, if tvTime is missing, the
        // first two lookups succeed and the third breaks with id set to R.id.tvTime.
        missingId: {
            id = R.id.tvAnyou;
            TextView tvAnyou = rootView.findViewById(id);
            if (tvAnyou == null) {
                break missingId;
            }

            id = R.id.tvFayuan;
            TextView tvFayuan = rootView.findViewById(id);
            if (tvFayuan == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemCaseBinding((LinearLayout) rootView, tvAnyou, tvFayuan, tvTime, tvTitle);
        }
        // The numeric ID is converted to its resource name for the error; that conversion throws
        // its own exception if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
