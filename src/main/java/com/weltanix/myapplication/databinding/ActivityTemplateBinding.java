/*
 * Wraps the template list layout, holding the root, an inner LinearLayout and two RecyclerViews.
 * bind resolves the three children by id in order and throws a NullPointerException naming the
 * first one missing. inflate only builds the tree and delegates to bind.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;

/**
 * 模版列表
 */
public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mMainView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSidebar;

  private ActivityTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mMainView, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvSidebar) {
    this.rootView = rootView;
    this.mMainView = mMainView;
    this.rvList = rvList;
    this.rvSidebar = rvSidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the tree is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the constructor. Only a
    // full set of views falls through to the return, so the code after the block runs solely on
    // failure.
    missingId: {
      id = R.id.mMainView;
      LinearLayout mMainView = rootView.findViewById(id);
      if (mMainView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvSidebar;
      RecyclerView rvSidebar = rootView.findViewById(id);
      if (rvSidebar == null) {
        break missingId;
      }

      return new ActivityTemplateBinding((LinearLayout) rootView, mMainView, rvList, rvSidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
