/*
 * Holds typed references to the views of R.layout.layout_toolbar_white_bg: a back image, a title
 * text and the toolbar. The root LinearLayout is exposed again as llTitle. Inflation goes through
 * bind, which looks the three views up in order and throws if any is absent, naming the first
 * missing one.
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

public final class LayoutToolbarWhiteBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView BarBack;

  @NonNull
  public final TextView BarTitle;

  @NonNull
  public final Toolbar BarToolbar;

  @NonNull
  public final LinearLayout llTitle;

  private LayoutToolbarWhiteBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView BarBack,
      @NonNull TextView BarTitle, @NonNull Toolbar BarToolbar, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.BarBack = BarBack;
    this.BarTitle = BarTitle;
    this.BarToolbar = BarToolbar;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the returned view is the layout root. It is attached only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWhiteBgBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the missing view. If the back image
    // is absent, the title and toolbar lookups never run.
    missingId: {
      id = R.id._barBack;
      ImageView BarBack = rootView.findViewById(id);
      if (BarBack == null) {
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

      // This is the same object as the root, and a root that is not a LinearLayout fails this
      // cast.
      final LinearLayout llTitle = (LinearLayout) rootView;

      return new LayoutToolbarWhiteBgBinding((LinearLayout) rootView, BarBack, BarTitle, BarToolbar,
          llTitle);
    }
    // Reached only after a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
