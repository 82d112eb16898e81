/*
 * Binds R.layout.layout_search_edit: a LinearLayout root, also exposed as llSearch, with an
 * EditText and a TextView inside. inflate builds the tree, and bind looks up etContent and then
 * tvSearch. bind returns a binding only when both exist; otherwise a NullPointerException names
 * the first one missing.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;

public final class LayoutSearchEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    /**
     * Refers to the same LinearLayout as getRoot(). bind fills it by casting the root, not by an
     * ID lookup.
     */
    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final TextView tvSearch;

    private LayoutSearchEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull LinearLayout llSearch, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.llSearch = llSearch;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etContent;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            // Placed between the two lookups, this cast runs only once etContent is found. A root
            // of another type therefore throws ClassCastException before tvSearch is checked.
            LinearLayout llSearch = (LinearLayout) rootView;

            // id is overwritten here, so if tvSearch is missing the message names tvSearch, not
            // etContent.
            id = R.id.tvSearch;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            return new LayoutSearchEditBinding((LinearLayout) rootView, etContent, llSearch,
                    tvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
