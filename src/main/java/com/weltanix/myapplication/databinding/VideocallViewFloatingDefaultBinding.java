/*
 * Binds R.layout.videocall_view_floating_default, which has no bound child views. The binding
 * holds only the LinearLayout root returned by getRoot().
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;

public final class VideocallViewFloatingDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VideocallViewFloatingDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallViewFloatingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallViewFloatingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videocall_view_floating_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallViewFloatingDefaultBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored. A root of another view
    // type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideocallViewFloatingDefaultBinding((LinearLayout) rootView);
  }
}
