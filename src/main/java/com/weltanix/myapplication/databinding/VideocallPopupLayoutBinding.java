/*
 * Binds R.layout.videocall_popup_layout, exposing its ImageView ivReturn under a LinearLayout
 * root. The inflate overloads build the tree and hand it to bind. bind looks up R.id.iv_return and
 * throws, naming that ID, if it is absent.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;

public final class VideocallPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  private VideocallPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReturn) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.videocall_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only on failure, so the message after the block always names iv_return.
    missingId: {
      ImageView ivReturn = rootView.findViewById(R.id.iv_return);
      if (ivReturn == null) {
        id = R.id.iv_return;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VideocallPopupLayoutBinding((LinearLayout) rootView, ivReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
