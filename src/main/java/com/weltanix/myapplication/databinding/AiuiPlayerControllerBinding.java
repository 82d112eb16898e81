/*
 * Declares the data-binding contract for the player controller layout: eight child views held as
 * final fields plus two bindable variables, a PlayerViewModel and a PlayerState. The static
 * inflate and bind methods go through ViewDataBinding with R.layout.aiui_player_controller and
 * cast the result to this type. The setters are abstract, so any instance is a subclass that
 * implements them. The getters return the protected fields directly.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.repository.player.PlayerState;
import com.weltanix.myapplication.chat.ui.chat.PlayerViewModel;

public abstract class AiuiPlayerControllerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout controlContainer;

  @NonNull
  public final ImageButton controlNext;

  @NonNull
  public final ImageButton controlPlay;

  @NonNull
  public final ImageButton controlPrev;

  @NonNull
  public final TextView controlSongName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llPlaybackControl;

  @NonNull
  public final LinearLayout playControl;

  @Bindable
  protected PlayerViewModel mPlayer;

  @Bindable
  protected PlayerState mState;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor. The views arrive already
   * resolved, so this class does no lookups of its own.
   */
  protected AiuiPlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout controlContainer, ImageButton controlNext, ImageButton controlPlay,
      ImageButton controlPrev, TextView controlSongName, ImageView ivClear,
      LinearLayout llPlaybackControl, LinearLayout playControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlContainer = controlContainer;
    this.controlNext = controlNext;
    this.controlPlay = controlPlay;
    this.controlPrev = controlPrev;
    this.controlSongName = controlSongName;
    this.ivClear = ivClear;
    this.llPlaybackControl = llPlaybackControl;
    this.playControl = playControl;
  }

  /**
   * Abstract, so the concrete binding decides how a new state reaches the views; getState only
   * reads mState.
   */
  public abstract void setState(@Nullable PlayerState state);

  @Nullable
  public PlayerState getState() {
    return mState;
  }

  public abstract void setPlayer(@Nullable PlayerViewModel player);

  @Nullable
  public PlayerViewModel getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static AiuiPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component and
    // delegate to the deprecated ones that take it explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiuiPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates inflation and binding to ViewDataBinding.inflateInternal for this layout id; the
    // type argument fixes the return type.
    return ViewDataBinding.<AiuiPlayerControllerBinding>inflateInternal(inflater, R.layout.aiui_player_controller, parent, attachToParent, component);
  }

  @NonNull
  public static AiuiPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiuiPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment.
    return ViewDataBinding.<AiuiPlayerControllerBinding>inflateInternal(inflater, R.layout.aiui_player_controller, null, false, component);
  }

  public static AiuiPlayerControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiuiPlayerControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind and casts the returned binding to this type.
    return (AiuiPlayerControllerBinding)bind(component, view, R.layout.aiui_player_controller);
  }
}
