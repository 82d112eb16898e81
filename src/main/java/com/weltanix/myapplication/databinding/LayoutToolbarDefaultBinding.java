/*
 * Wraps the R.layout.layout_toolbar_default view tree so callers use typed fields instead of
 * looking views up by ID. Both inflate overloads build the tree and pass it to bind, which can
 * also be called on a tree inflated elsewhere. bind finds the five child views, checks each one
 * exists and builds the instance. The root must be a LinearLayout, and it is stored both as the
 * private root and as the public llTitle field, so the two refer to one view.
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

public final class LayoutToolbarDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView BarBack;

  @NonNull
  public final ImageView BarIvRight;

  @NonNull
  public final TextView BarTitle;

  @NonNull
  public final Toolbar BarToolbar;

  @NonNull
  public final TextView BarTvRight;

  @NonNull
  public final LinearLayout llTitle;

  private LayoutToolbarDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView BarBack,
      @NonNull ImageView BarIvRight, @NonNull TextView BarTitle, @NonNull Toolbar BarToolbar,
      @NonNull TextView BarTvRight, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.BarBack = BarBack;
    this.BarIvRight = BarIvRight;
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
  public static LayoutToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, and the parent
    // only supplies layout parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_toolbar_default, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first view not found.
    // For example, if BarBack and BarIvRight exist but BarTitle does not, the exception reports
    // R.id._barTitle.
    missingId: {
      id = R.id._barBack;
      ImageView BarBack = rootView.findViewById(id);
      if (BarBack == null) {
        break missingId;
      }

      id = R.id._barIvRight;
      ImageView BarIvRight = rootView.findViewById(id);
      if (BarIvRight == null) {
        break missingId;
      }

      id = R.id._barTitle;
      TextView BarTitle = rootView.findViewById(id);
      if (BarTitle == null) {
        break missingId;
      }

      id = R.id._barToolbar;
      Toolbar BarToolbar = rootView.findViewById(id);
      if (BarToolbar == null) {
        break missingId;
      }

      id = R.id._barTvRight;
      TextView BarTvRight = rootView.findViewById(id);
      if (BarTvRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and again below, so any other root type throws
      // ClassCastException.
      final LinearLayout llTitle = (LinearLayout) rootView;

      return new LayoutToolbarDefaultBinding((LinearLayout) rootView, BarBack, BarIvRight, BarTitle,
          BarToolbar, BarTvRight, llTitle);
    }
    // Reached only through a break, and turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
