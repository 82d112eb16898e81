/*
 * Wraps the document screen layout, exposing the root, a NiceImageView, a TextView and a WebView
 * from the com.tencent.smtt.sdk package rather than android.webkit. inflate builds the view tree
 * and hands the root to bind. bind resolves the three children by id and throws if any is absent.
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

import com.shehuan.niv.NiceImageView;
import com.weltanix.myapplication.R;
import com.tencent.smtt.sdk.WebView;

/**
 * 文档
 */
public final class ActivityTemplateDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivQrcode;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final WebView webView;

  private ActivityTemplateDocBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivQrcode, @NonNull TextView tvShare, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.tvShare = tvShare;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_template_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDocBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception can name it.
    int id;
    missingId: {
      id = R.id.ivQrcode;
      NiceImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.webView;
      // The view with this id must be the com.tencent.smtt.sdk WebView type. A platform WebView
      // here fails with ClassCastException, because the result of findViewById is cast to the
      // declared type.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Any root type other than LinearLayout makes this cast throw.
      return new ActivityTemplateDocBinding((LinearLayout) rootView, ivQrcode, tvShare, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
