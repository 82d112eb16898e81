/*
 * Wraps the video call screen layout, exposing thirteen child views: five buttons, a back image, a
 * controller row, three TXCloudVideoView surfaces and three text views. bind looks each one up by
 * id in the order they are declared and builds the binding only when all thirteen are present. The
 * first null lookup ends the search and becomes the exception message. inflate never attaches
 * during inflation, so the view handed to bind is the layout root.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 视频通话中
 */
public final class ActivityVideoCallingBinding implements ViewBinding {
  /**
   * Layout root: getRoot returns it, and bind fills it by casting the root view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAudioRoute;

  @NonNull
  public final Button btnMuteAudio;

  @NonNull
  public final Button btnMuteVideo;

  @NonNull
  public final Button btnRotation;

  @NonNull
  public final Button btnSwitchCamera;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final TXCloudVideoView trtcView1;

  @NonNull
  public final TXCloudVideoView trtcView2;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TXCloudVideoView txcvvMain;

  /**
   * Takes views that are already resolved and non-null; it is private, so instances come only from
   * bind, which enforces that.
   */
  private ActivityVideoCallingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAudioRoute, @NonNull Button btnMuteAudio, @NonNull Button btnMuteVideo,
      @NonNull Button btnRotation, @NonNull Button btnSwitchCamera, @NonNull ImageView ivBack,
      @NonNull LinearLayout llController, @NonNull TXCloudVideoView trtcView1,
      @NonNull TXCloudVideoView trtcView2, @NonNull TextView tvRoomNumber, @NonNull TextView tvTips,
      @NonNull TextView tvTips2, @NonNull TXCloudVideoView txcvvMain) {
    this.rootView = rootView;
    this.btnAudioRoute = btnAudioRoute;
    this.btnMuteAudio = btnMuteAudio;
    this.btnMuteVideo = btnMuteVideo;
    this.btnRotation = btnRotation;
    this.btnSwitchCamera = btnSwitchCamera;
    this.ivBack = ivBack;
    this.llController = llController;
    this.trtcView1 = trtcView1;
    this.trtcView2 = trtcView2;
    this.tvRoomNumber = tvRoomNumber;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.txcvvMain = txcvvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent.
    // Attaching is done afterwards, and a true flag with a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.activity_video_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallingBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if all five buttons resolve but iv_back is absent, id is R.id.iv_back and the
    // message reports that resource name.
    int id;
    missingId: {
      id = R.id.btn_audio_route;
      Button btnAudioRoute = rootView.findViewById(id);
      if (btnAudioRoute == null) {
        break missingId;
      }

      id = R.id.btn_mute_audio;
      Button btnMuteAudio = rootView.findViewById(id);
      if (btnMuteAudio == null) {
        break missingId;
      }

      id = R.id.btn_mute_video;
      Button btnMuteVideo = rootView.findViewById(id);
      if (btnMuteVideo == null) {
        break missingId;
      }

      id = R.id.btn_rotation;
      Button btnRotation = rootView.findViewById(id);
      if (btnRotation == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      Button btnSwitchCamera = rootView.findViewById(id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_controller;
      LinearLayout llController = rootView.findViewById(id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.trtc_view_1;
      TXCloudVideoView trtcView1 = rootView.findViewById(id);
      if (trtcView1 == null) {
        break missingId;
      }

      id = R.id.trtc_view_2;
      TXCloudVideoView trtcView2 = rootView.findViewById(id);
      if (trtcView2 == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = rootView.findViewById(id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.txcvv_main;
      TXCloudVideoView txcvvMain = rootView.findViewById(id);
      if (txcvvMain == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several of them share a type,
      // so swapping two would still compile.
      return new ActivityVideoCallingBinding((RelativeLayout) rootView, btnAudioRoute, btnMuteAudio,
          btnMuteVideo, btnRotation, btnSwitchCamera, ivBack, llController, trtcView1, trtcView2,
          tvRoomNumber, tvTips, tvTips2, txcvvMain);
    }
    // Runs only after a break; getResourceName yields the full resource name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
