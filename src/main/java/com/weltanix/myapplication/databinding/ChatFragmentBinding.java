/*
 * Declares the binding type for the chat_fragment layout. It exposes its views as final fields and
 * holds three bindable variables, an int state, a PlayerState and a PlayerViewModel, whose setters
 * a subclass implements. Its static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.chat_fragment, using DataBindingUtil's default component
 * when none is passed. The included player controller is itself a binding, linked as contained to
 * this one.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.repository.player.PlayerState;
import com.weltanix.myapplication.chat.ui.chat.PlayerViewModel;
import com.weltanix.myapplication.widget.AttachButton;

import jaygoo.widget.wlv.WaveLineView;

public abstract class ChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final AttachButton changeOverAttachButton;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ConstraintLayout chatPage;

  @NonNull
  public final MaterialSpinner dstLanguegeSpinner;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button emotionSend;

  @NonNull
  public final ImageView emotionVoice;

  @NonNull
  public final AiuiPlayerControllerBinding playControlBar;

  @NonNull
  public final LinearLayout replyBar;

  @NonNull
  public final MaterialSpinner srcLanguegeSpinner;

  @NonNull
  public final FrameLayout transContainer;

  @NonNull
  public final WaveLineView visualizer;

  @NonNull
  public final TextView voiceText;

  @NonNull
  public final TextView wakeupTip;

  @Bindable
  protected int mState;

  @Bindable
  protected PlayerState mPlayState;

  @Bindable
  protected PlayerViewModel mPlayer;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 1, for the controller
   * bar.
   */
  protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomBar, AttachButton changeOverAttachButton, RecyclerView chatList,
      ConstraintLayout chatPage, MaterialSpinner dstLanguegeSpinner, EditText editText,
      Button emotionSend, ImageView emotionVoice, AiuiPlayerControllerBinding playControlBar,
      LinearLayout replyBar, MaterialSpinner srcLanguegeSpinner, FrameLayout transContainer,
      WaveLineView visualizer, TextView voiceText, TextView wakeupTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.changeOverAttachButton = changeOverAttachButton;
    this.chatList = chatList;
    this.chatPage = chatPage;
    this.dstLanguegeSpinner = dstLanguegeSpinner;
    this.editText = editText;
    this.emotionSend = emotionSend;
    this.emotionVoice = emotionVoice;
    this.playControlBar = playControlBar;
    // Must follow the field assignment, since it links the stored child binding to this parent.
    setContainedBinding(this.playControlBar);
    this.replyBar = replyBar;
    this.srcLanguegeSpinner = srcLanguegeSpinner;
    this.transContainer = transContainer;
    this.visualizer = visualizer;
    this.voiceText = voiceText;
    this.wakeupTip = wakeupTip;
  }

  /**
   * Subclass setters store the value, mark it dirty and request a rebind; the getters just return
   * the last stored value.
   */
  public abstract void setState(int state);

  public int getState() {
    return mState;
  }

  public abstract void setPlayState(PlayerState playState);

  public PlayerState getPlayState() {
    return mPlayState;
  }

  public abstract void setPlayer(PlayerViewModel player);

  public PlayerViewModel getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, null, false, component);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a chat_fragment layout, because the result is cast to
    // this type.
    return (ChatFragmentBinding)bind(component, view, R.layout.chat_fragment);
  }
}
