/*
 * Holds typed references to the nineteen views of the chat_item layout and to two layout
 * variables, a chat message and a click handler, that drive the row. Each static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind with the chat_item layout id, using
 * DataBindingUtil's default component unless one is passed. The variable setters are abstract:
 * ChatItemBindingImpl stores the value into mMsg or mHandler and schedules a rebind, and the
 * getters here read those fields back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.model.ChatMessage;
import com.weltanix.myapplication.chat.ui.chat.adapter.ItemListener;
import com.weltanix.myapplication.chat.ui.view.ChatBubbleLayout;

/**
 * Binding for the chat_item layout, holding references to its views and layout variables.
 * <p>
 * It also contains binding creation methods:
 * <ol>
 * <li>an inflation method for use with LayoutInflater</li>
 * <li>a method for use with a View hierarchy that has already been inflated.</li>
 * </ol>
 */
public abstract class ChatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatItemContentText;

  @NonNull
  public final ImageView chatItemHeader;

  @NonNull
  public final ChatBubbleLayout chatItemLayoutContent;

  @NonNull
  public final ImageView chatItemVoice;

  @NonNull
  public final TextView chatItemVoiceTime;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final RecyclerView helloList;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconMoreOpenClose;

  @NonNull
  public final ImageView iconSkillOpenClose;

  @NonNull
  public final ImageView learningMachineInstructions;

  @NonNull
  public final LinearLayout llMoreOpenClose;

  @NonNull
  public final LinearLayout llSkillOpenClose;

  @NonNull
  public final LinearLayout manualCustomerService;

  @NonNull
  public final TextView moreOpenClose;

  @NonNull
  public final TextView responseTimeText;

  @NonNull
  public final TextView skillOpenClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Message currently bound to the row; in the code shown it is written only by setMsg, and it is
   * read both when bindings execute and when a click is dispatched.
   */
  @Bindable
  protected ChatMessage mMsg;

  /**
   * Click target for the row; it is read at click time rather than during binding, so replacing it
   * changes which listener receives the next click.
   */
  @Bindable
  protected ItemListener mHandler;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; ChatItemBindingImpl
   * passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatItemContentText, ImageView chatItemHeader, ChatBubbleLayout chatItemLayoutContent,
      ImageView chatItemVoice, TextView chatItemVoiceTime, LinearLayout contentView,
      RecyclerView courseList, RecyclerView helloList, ImageView icon, ImageView iconMoreOpenClose,
      ImageView iconSkillOpenClose, ImageView learningMachineInstructions,
      LinearLayout llMoreOpenClose, LinearLayout llSkillOpenClose,
      LinearLayout manualCustomerService, TextView moreOpenClose, TextView responseTimeText,
      TextView skillOpenClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatItemContentText = chatItemContentText;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemVoice = chatItemVoice;
    this.chatItemVoiceTime = chatItemVoiceTime;
    this.contentView = contentView;
    this.courseList = courseList;
    this.helloList = helloList;
    this.icon = icon;
    this.iconMoreOpenClose = iconMoreOpenClose;
    this.iconSkillOpenClose = iconSkillOpenClose;
    this.learningMachineInstructions = learningMachineInstructions;
    this.llMoreOpenClose = llMoreOpenClose;
    this.llSkillOpenClose = llSkillOpenClose;
    this.manualCustomerService = manualCustomerService;
    this.moreOpenClose = moreOpenClose;
    this.responseTimeText = responseTimeText;
    this.skillOpenClose = skillOpenClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in ChatItemBindingImpl, which also marks the message-derived views for refresh;
   * null is accepted and renders the row as a non-user, non-hello message.
   */
  public abstract void setMsg(@Nullable ChatMessage msg);

  @Nullable
  public ChatMessage getMsg() {
    return mMsg;
  }

  public abstract void setHandler(@Nullable ItemListener handler);

  @Nullable
  public ItemListener getHandler() {
    return mHandler;
  }

  /**
   * Delegates with the default component; root, when given, supplies layout parameters and is the
   * parent that is attached to when attachToRoot is true.
   */
  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemBinding>inflateInternal(inflater, R.layout.chat_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemBinding>inflateInternal(inflater, R.layout.chat_item, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from chat_item; the layout id is passed along, so the view
   * must come from that layout.
   */
  public static ChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemBinding)bind(component, view, R.layout.chat_item);
  }
}
