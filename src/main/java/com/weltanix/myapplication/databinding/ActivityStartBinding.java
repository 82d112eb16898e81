/*
 * Wraps the welcome screen layout, exposing the root plus a nested RelativeLayout and two image
 * views. Each inflate overload funnels into bind, which checks the three children in declaration
 * order. It throws on the first one absent, so a missing later view is reported only once the
 * earlier ones are present.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;

/**
 * 欢迎
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout defaultRl;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView startImg;

  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout defaultRl, @NonNull ImageView ivLogo, @NonNull ImageView startImg) {
    this.rootView = rootView;
    this.defaultRl = defaultRl;
    this.ivLogo = ivLogo;
    this.startImg = startImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. With
    // attachToParent true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.defaultRl;
      RelativeLayout defaultRl = rootView.findViewById(id);
      if (defaultRl == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.startImg;
      ImageView startImg = rootView.findViewById(id);
      if (startImg == null) {
        break missingId;
      }

      return new ActivityStartBinding((RelativeLayout) rootView, defaultRl, ivLogo, startImg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
