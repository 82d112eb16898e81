/*
 * Turns a ChatMessage into the look of one chat row and routes the row's clicks to an
 * ItemListener. Setters record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits, derives visibility, duration text, avatar, bubble
 * colour, arrow side and layout direction from the message, and writes them to the views. Bit 0x1
 * marks a new message, 0x2 a new handler and 0x4 a full invalidation, which also attaches the two
 * click listeners. Both listeners lead into _internalCallbackOnClick, which reads the handler and
 * the message at click time.
 */
package com.weltanix.myapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.weltanix.myapplication.R;

public class ChatItemBindingImpl extends ChatItemBinding implements com.weltanix.myapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that is located by id to its slot in the bindings array; slots 8 to 20 are
     * filled this way, while slots 0 to 7 hold the root and the views whose values or listeners
     * are set in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 8);
        sViewsWithIds.put(R.id.chat_item_voice, 9);
        sViewsWithIds.put(R.id.course_list, 10);
        sViewsWithIds.put(R.id.manualCustomerService, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.response_time_text, 14);
        sViewsWithIds.put(R.id.skillOpenClose, 15);
        sViewsWithIds.put(R.id.iconSkillOpenClose, 16);
        sViewsWithIds.put(R.id.llMoreOpenClose, 17);
        sViewsWithIds.put(R.id.moreOpenClose, 18);
        sViewsWithIds.put(R.id.iconMoreOpenClose, 19);
        sViewsWithIds.put(R.id.learningMachineInstructions, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container with no public field, hidden for text messages and shown otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Starts at -1L so every bit is set until the constructor's invalidateAll overwrites it with
     * 0x4L; every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 21 slots, one more than the highest index 20 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor expects; passes 0 local
     * fields because nothing observable is tracked, which is why onFieldChange always returns
     * false.
     */
    private ChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.weltanix.myapplication.chat.ui.view.ChatBubbleLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // The views that executeBindings writes to have their tags reset to null once they have
        // been located.
        this.chatItemContentText.setTag(null);
        this.chatItemHeader.setTag(null);
        this.chatItemLayoutContent.setTag(null);
        this.chatItemVoiceTime.setTag(null);
        this.helloList.setTag(null);
        this.llSkillOpenClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.weltanix.myapplication.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.weltanix.myapplication.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone covers everything, because executeBindings tests 0x4
        // for the listeners and the mask 0x5 for all message-derived views.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the handler bit 0x2, which no view
            // update tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 match the ids passed to notifyPropertyChanged in setMsg and setHandler; any
        // other id is left alone and reported as false, so callers can tell the variable is
        // unknown.
        if (2 == variableId) {
            setMsg((com.weltanix.myapplication.chat.model.ChatMessage) variable);
        }
        else if (1 == variableId) {
            setHandler((com.weltanix.myapplication.chat.ui.chat.adapter.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.weltanix.myapplication.chat.model.ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // OR keeps bits that are still pending, such as 0x4, from being lost before the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.weltanix.myapplication.chat.ui.chat.adapter.ItemListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler as changed, yet executeBindings has no work for this bit: clicks
            // read mHandler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass marks fresh
            // bits for the following pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one consistent message and handler.
        com.weltanix.myapplication.chat.model.ChatMessage msg = mMsg;
        com.weltanix.myapplication.chat.ui.chat.adapter.ItemListener handler = mHandler;
        boolean msgIsText = false;
        int msgAudioLen = 0;
        int msgIsTextViewGONEViewVISIBLE = 0;
        com.weltanix.myapplication.chat.repository.chat.RawMessage msgMessage = null;
        boolean msgMessageIsEmptyContent = false;
        boolean msgMessageIsFromUser = false;
        int msgMessageIsEmptyContentViewGONEViewVISIBLE = 0;
        java.lang.String msgString = null;
        int msgMessageIsFromUserLayoutDirection = 0;
        boolean msgMessageIsHello = false;
        android.graphics.drawable.Drawable msgMessageIsFromUserChatItemHeaderAndroidContentContextContext = null;
        boolean msgMessageIsEmptyAudio = false;
        boolean msgIsTextOrEmptyAudio = false;
        int msgIsTextOrEmptyAudioViewGONEViewVISIBLE = 0;
        com.daasuu.bl.ArrowDirection msgMessageIsFromUserRIGHTLEFT = null;
        int msgMessageIsHelloViewVISIBLEViewGONE = 0;
        int msgMessageIsFromUserGetColorFromResourceChatItemLayoutContentR_color_user_bubble_colorGetColorFromResourceChatItemLayoutContentR_color_aiui_bubble_color = 0;

        // 0x5 combines the message bit 0x1 with the full-invalidation bit 0x4, so a change to the
        // handler alone skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null message or null inner message leaves every flag false and the length 0,
                // giving visible content text and bubble container, a hidden duration reading 0s,
                // the aiui avatar and colour, a left arrow, left-to-right direction and hidden
                // hello widgets.
                if (msg != null) {
                    // read msg.message
                    msgMessage = msg.getMessage();
                }


                if (msgMessage != null) {
                    // read msg.message.text
                    msgIsText = msgMessage.isText();
                    // read msg.message.emptyContent
                    msgMessageIsEmptyContent = msgMessage.isEmptyContent();
                    // read msg.message.audioLen
                    msgAudioLen = msgMessage.getAudioLen();
                    // read msg.message.fromUser
                    msgMessageIsFromUser = msgMessage.isFromUser();
                    // read msg.message.hello
                    msgMessageIsHello = msgMessage.isHello();
                }
            // These branches OR bits into the local snapshot only; of those bits, only 0x80000,
            // set when the message is not text, is tested below.
            if((dirtyFlags & 0x5L) != 0) {
                if(msgIsText) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(msgMessageIsEmptyContent) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(msgMessageIsFromUser) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(msgMessageIsHello) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (msgIsText) {
                    msgIsTextViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    msgIsTextViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                if (msgMessageIsEmptyContent) {
                    msgMessageIsEmptyContentViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    msgMessageIsEmptyContentViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }


                // read Integer.toString(msg.message.audioLen)+"s"
                msgString = (java.lang.Integer.toString(msgAudioLen))+("s");
                // read AppCompatResources.getDrawable(msg.message.fromUser ? chatItemHeader.getContext() : chatItemHeader.getContext(), msg.message.fromUser ? R.drawable.user : R.drawable.aiui)
                msgMessageIsFromUserChatItemHeaderAndroidContentContextContext = AppCompatResources.getDrawable(msgMessageIsFromUser ? chatItemHeader.getContext() : chatItemHeader.getContext(), msgMessageIsFromUser ? R.drawable.user : R.drawable.aiui);
                // read msg.message.fromUser ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR
                msgMessageIsFromUserLayoutDirection = msgMessageIsFromUser ? android.view.View.LAYOUT_DIRECTION_RTL : android.view.View.LAYOUT_DIRECTION_LTR;
                if (msgMessageIsFromUser) {
                    msgMessageIsFromUserRIGHTLEFT = com.daasuu.bl.ArrowDirection.RIGHT;
                } else {
                    msgMessageIsFromUserRIGHTLEFT = com.daasuu.bl.ArrowDirection.LEFT;
                }
                if (msgMessageIsHello) {
                    msgMessageIsHelloViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    msgMessageIsHelloViewVISIBLEViewGONE = android.view.View.GONE;
                }
                // The bubble colour is resolved from a colour resource through the bubble view:
                // user_bubble_color for the user, aiui_bubble_color otherwise.
                if (msgMessageIsFromUser) {
                    msgMessageIsFromUserGetColorFromResourceChatItemLayoutContentR_color_user_bubble_colorGetColorFromResourceChatItemLayoutContentR_color_aiui_bubble_color = getColorFromResource(chatItemLayoutContent, R.color.user_bubble_color);
                } else {
                    msgMessageIsFromUserGetColorFromResourceChatItemLayoutContentR_color_user_bubble_colorGetColorFromResourceChatItemLayoutContentR_color_aiui_bubble_color = getColorFromResource(chatItemLayoutContent, R.color.aiui_bubble_color);
                }
            // Audio length is checked only for non-text messages; for text the combined flag is
            // already true, so a text message with audioLen 0 or 5 hides the duration either way.
            if((dirtyFlags & 0x80000L) != 0) {
                    msgMessageIsEmptyAudio = (msgAudioLen == 0);
            }
                // the voice duration is hidden for text messages and for audio without length
                msgIsTextOrEmptyAudio = msgIsText || msgMessageIsEmptyAudio;
            if((dirtyFlags & 0x5L) != 0) {
                if(msgIsTextOrEmptyAudio) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                msgIsTextOrEmptyAudioViewGONEViewVISIBLE = msgIsTextOrEmptyAudio ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full invalidation, which the constructor triggers
            // once; later message changes leave them in place.
            this.chatItemContentText.setOnClickListener(mCallback5);
            this.chatItemLayoutContent.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Content text hides when the inner message reports empty content, independently of
            // whether the message is text or audio.
            this.chatItemContentText.setVisibility(msgMessageIsEmptyContentViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chatItemHeader, msgMessageIsFromUserChatItemHeaderAndroidContentContextContext);
            this.chatItemLayoutContent.setChatArrowDirection(msgMessageIsFromUserRIGHTLEFT);
            this.chatItemLayoutContent.setChatBubbleColor(msgMessageIsFromUserGetColorFromResourceChatItemLayoutContentR_color_user_bubble_colorGetColorFromResourceChatItemLayoutContentR_color_aiui_bubble_color);
            // The duration is rendered as the length followed by s, so audioLen 12 gives 12s, even
            // while the view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatItemVoiceTime, msgString);
            this.chatItemVoiceTime.setVisibility(msgIsTextOrEmptyAudioViewGONEViewVISIBLE);
            this.helloList.setVisibility(msgMessageIsHelloViewVISIBLEViewGONE);
            // The hello list and the skill toggle row share one visibility value, so they always
            // appear together.
            this.llSkillOpenClose.setVisibility(msgMessageIsHelloViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(msgIsTextViewGONEViewVISIBLE);
            // setLayoutDirection exists only from API level 17, so on older devices user messages
            // keep the default direction.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 17) {
                this.mboundView0.setLayoutDirection(msgMessageIsFromUserLayoutDirection);
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.weltanix.myapplication.chat.ui.chat.adapter.ItemListener handler;
        com.weltanix.myapplication.chat.model.ChatMessage msg;
        boolean handlerNotNull;
        // Id 1 (bubble layout) and id 2 (content text) behave alike: the current handler, if any,
        // receives the current message, which may be null, and with no handler the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // handler
                handler = mHandler;
                // msg
                msg = mMsg;
                // handler != null
                handlerNotNull = (handler) != (null);

                if (handlerNotNull) {


                    handler.onMessageClick(msg);
                }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;
                // msg
                msg = mMsg;
                // handler != null
                handlerNotNull = (handler) != (null);

                if (handlerNotNull) {


                    handler.onMessageClick(msg);
                }
                break;
            }
        }
    }
}
