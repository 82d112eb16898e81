/*
 * Binds the dialog_download_progress layout: a background image, a NumberProgressBar from the
 * appupdate library and a title text, under a LinearLayout root. Both inflate methods go through
 * bind, which checks each view in turn and throws NullPointerException naming the first id it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.weltanix.myapplication.R;

/**
 * View binding for the dialog_download_progress layout.
 *
 * It also contains binding creation methods:
 * <ol>
 * <li>an inflation method for use with LayoutInflater</li>
 * <li>a method for use with a View hierarchy that has already been inflated.</li>
 * </ol>
 */
public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NumberProgressBar npBar;

  @NonNull
  public final TextView tvTitle;

  private DialogDownloadProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull NumberProgressBar npBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.npBar = npBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent by hand,
    // so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id; for example, a layout
    // lacking np_bar reports np_bar even if tv_title is missing too.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.np_bar;
      NumberProgressBar npBar = rootView.findViewById(id);
      if (npBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogDownloadProgressBinding((LinearLayout) rootView, ivBg, npBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
