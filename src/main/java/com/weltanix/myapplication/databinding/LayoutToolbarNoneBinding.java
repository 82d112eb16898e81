/*
 * Binds R.layout.layout_toolbar_none, whose only required child is the toolbar. inflate builds the
 * tree and passes it to bind, which checks that _barToolbar is present and that the root is a
 * LinearLayout. The root is returned both by getRoot() and as llTitle.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;

public final class LayoutToolbarNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar BarToolbar;

  @NonNull
  public final LinearLayout llTitle;

  private LayoutToolbarNoneBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar BarToolbar, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.BarToolbar = BarToolbar;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens below. A non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarNoneBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup to report, id is set only inside the failure branch, just before the
    // break.
    missingId: {
      Toolbar BarToolbar = rootView.findViewById(R.id._barToolbar);
      if (BarToolbar == null) {
        id = R.id._barToolbar;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the same object then fills
      // both root and llTitle.
      final LinearLayout llTitle = (LinearLayout) rootView;

      return new LayoutToolbarNoneBinding((LinearLayout) rootView, BarToolbar, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
