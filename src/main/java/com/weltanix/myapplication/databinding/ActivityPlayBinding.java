/*
 * Wraps the play screen layout, giving typed access to its root and its one player view. inflate
 * builds the view tree and hands the root to bind. bind looks up the player by id and throws if it
 * is absent, so every binding it builds holds non-null views.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ezvizuikit.open.EZUIPlayer;
import com.weltanix.myapplication.R;

/**
 * 摄像播放页
 */
public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EZUIPlayer playerUi;

  private ActivityPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull EZUIPlayer playerUi) {
    this.rootView = rootView;
    this.playerUi = playerUi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is the view bind needs. Attaching happens by hand below, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_ui;
      EZUIPlayer playerUi = rootView.findViewById(id);
      if (playerUi == null) {
        break missingId;
      }

      return new ActivityPlayBinding((RelativeLayout) rootView, playerUi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
