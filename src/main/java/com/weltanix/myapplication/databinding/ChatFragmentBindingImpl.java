/*
 * Binds the chat_fragment layout. An int state chooses which input and status views show, while a
 * PlayerState and a PlayerViewModel are passed down to the included player controller binding.
 * Setters OR a bit into mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * mask, recomputes only the groups whose bits are set, then runs the child's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the controller bar, so
 * parent and child stay in step.
 */
package com.weltanix.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltanix.myapplication.R;

public class ChatFragmentBindingImpl extends ChatFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 16-slot bindings array; the include under root index 0 puts the
        // aiui_player_controller binding into slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"aiui_player_controller"},
            new int[] {8},
            new int[] {com.weltanix.myapplication.R.layout.aiui_player_controller});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 9 to 15; slots 1 to 7 come from the layout's binding tags rather than
        // from this table.
        sViewsWithIds.put(R.id.trans_container, 9);
        sViewsWithIds.put(R.id.src_languege_spinner, 10);
        sViewsWithIds.put(R.id.dst_languege_spinner, 11);
        sViewsWithIds.put(R.id.chat_list, 12);
        sViewsWithIds.put(R.id.bottom_bar, 13);
        sViewsWithIds.put(R.id.emotion_send, 14);
        sViewsWithIds.put(R.id.change_over_attach_button, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ChatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the controller bar, which onFieldChange watches as field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (com.weltanix.myapplication.widget.AttachButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.weltanix.myapplication.databinding.AiuiPlayerControllerBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (jaygoo.widget.wlv.WaveLineView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.chatPage.setTag(null);
        this.editText.setTag(null);
        this.emotionVoice.setTag(null);
        // Slot 5 has no public field; it is kept here so executeBindings can set its visibility.
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.replyBar.setTag(null);
        this.visualizer.setTag(null);
        this.voiceText.setTag(null);
        this.wakeupTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside the 0x12, 0x14 and 0x18 tests, so one pass reapplies every
                // state view and pushes player and playState down.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its listeners, icon and text are rebound.
        playControlBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the controller bar counts as pending for this binding.
        if (playControlBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // A null value for id 5 throws NullPointerException when unboxed; ids 3 and 4 go to
            // playState and player.
            setState((int) variable);
        }
        else if (3 == variableId) {
            setPlayState((com.weltanix.myapplication.chat.repository.player.PlayerState) variable);
        }
        else if (4 == variableId) {
            setPlayer((com.weltanix.myapplication.chat.ui.chat.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            // Bits: 0x2 state, 0x4 playState, 0x8 player, each OR-ed so earlier pending bits
            // survive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPlayState(@Nullable com.weltanix.myapplication.chat.repository.player.PlayerState PlayState) {
        this.mPlayState = PlayState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPlayer(@Nullable com.weltanix.myapplication.chat.ui.chat.PlayerViewModel Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The controller bar gets the same lifecycle owner.
        this.playControlBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the controller bar.
            case 0 :
                return onChangePlayControlBar((com.weltanix.myapplication.databinding.AiuiPlayerControllerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayControlBar(com.weltanix.myapplication.databinding.AiuiPlayerControllerBinding PlayControlBar, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which lets the base class schedule a rebind;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters that run during the pass queue another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int state = mState;
        java.lang.String playerStateMStateVoiceTextAndroidStringUpCancelVoiceTextAndroidStringTouchSpeak = null;
        boolean playerStateMStateRun = false;
        boolean playerStateMStateListening = false;
        boolean playerStateMStateSpeaking = false;
        boolean playerStateMStateOnState2 = false;
        boolean playerStateMStateNotSpeaking = false;
        com.weltanix.myapplication.chat.repository.player.PlayerState playState = mPlayState;
        com.weltanix.myapplication.chat.ui.chat.PlayerViewModel player = mPlayer;
        boolean playerStateMStateOnState2Int2 = false;
        android.graphics.drawable.Drawable emotionVoiceAndroidDrawableIconKeyboardEmotionVoiceAndroidDrawableIconChatVoice = null;
        int stateRunVISIBLEGONE = 0;
        int stateListeningVISIBLEINVISIBLE = 0;
        int stateSpeakingVISIBLEGONE = 0;
        int stateNotSpeakingVISIBLEGONE = 0;
        boolean stateListeningOrStateRun = false;
        int stateListeningOrStateRunVISIBLEGONE = 0;
        boolean stateNotListeningAndStateNotRun = false;
        int stateNotListeningAndStateNotRunVISIBLEGONE = 0;

        // 0x12 is a state change (0x2) or a full invalidation (0x10); all the comparisons below
        // are recomputed together from the one int.
        if ((dirtyFlags & 0x12L) != 0) {


            // read state == 0
            playerStateMStateRun = (state) == (0);
            // read state == 1
            playerStateMStateListening = (state) == (1);
            // read state == 2
            playerStateMStateSpeaking = (state) == (2);
            // read state != 1
            playerStateMStateOnState2 = !((state) == (1));
            // read state == 3
            playerStateMStateOnState2Int2 = (state) == (3);
            // read state != 2
            playerStateMStateNotSpeaking = !((state) == (2));
        // These branch bits are OR-ed only into the local copy; the view updates below test just
        // 0x12, 0x18 and 0x14.
        if((dirtyFlags & 0x12L) != 0) {
            if(playerStateMStateRun) {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(playerStateMStateListening) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(playerStateMStateSpeaking) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(playerStateMStateOnState2) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
                // State 3 selects icon_keyboard and touch_speak; any other value selects
                // icon_chat_voice and up_cancel.
                if((dirtyFlags & 0x12L) != 0) {
                    if(playerStateMStateOnState2Int2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        if((dirtyFlags & 0x12L) != 0) {
            if(playerStateMStateOnState2Int2) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(playerStateMStateNotSpeaking) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


                // read state == 0 ? VISIBLE : GONE
                stateRunVISIBLEGONE = (playerStateMStateRun) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read state == 1 ? VISIBLE : INVISIBLE
                stateListeningVISIBLEINVISIBLE = (playerStateMStateListening) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read state == 2 ? VISIBLE : GONE
                stateSpeakingVISIBLEGONE = (playerStateMStateSpeaking) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read state == 3 ? @drawable/icon_keyboard : @drawable/icon_chat_voice
                emotionVoiceAndroidDrawableIconKeyboardEmotionVoiceAndroidDrawableIconChatVoice = androidx.appcompat.content.res.AppCompatResources.getDrawable(emotionVoice.getContext(), (playerStateMStateOnState2Int2) ? (R.drawable.icon_keyboard) : (R.drawable.icon_chat_voice));
                // read state == 3 ? @string/touch_speak : @string/up_cancel
                playerStateMStateVoiceTextAndroidStringUpCancelVoiceTextAndroidStringTouchSpeak = voiceText.getResources().getString((playerStateMStateOnState2Int2) ? (R.string.touch_speak) : (R.string.up_cancel));
                // read state != 2 ? VISIBLE : GONE
                stateNotSpeakingVISIBLEGONE = (playerStateMStateNotSpeaking) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // mboundView5 is visible for states 0 and 1 and gone otherwise.
        if ((dirtyFlags & 0x12L) != 0) {


                // read (state == 0) || (state == 1)
                stateListeningOrStateRun = ((playerStateMStateRun) ? (true) : (playerStateMStateListening));
            if((dirtyFlags & 0x12L) != 0) {
                if(stateListeningOrStateRun) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (state == 0) || (state == 1) ? VISIBLE : GONE
                stateListeningOrStateRunVISIBLEGONE = (stateListeningOrStateRun) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Only true when state is neither 1 nor 0. For example, 2, 3 or 4 show replyBar, while 0
        // and 1 hide it.
        if ((dirtyFlags & 0x12L) != 0) {


                // read (state != 1) && (state != 0)
                stateNotListeningAndStateNotRun = ((playerStateMStateOnState2) ? (!((state) == (0))) : (false));
            if((dirtyFlags & 0x12L) != 0) {
                if(stateNotListeningAndStateNotRun) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read (state != 1) && (state != 0) ? VISIBLE : GONE
                stateNotListeningAndStateNotRunVISIBLEGONE = (stateNotListeningAndStateNotRun) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Trace for state 2: editText visible, voiceText gone, replyBar visible, mboundView5 gone,
        // visualizer invisible, wakeupTip gone. For state 0: wakeupTip and mboundView5 visible,
        // visualizer invisible, editText gone.
        if ((dirtyFlags & 0x12L) != 0) {

            this.editText.setVisibility(stateSpeakingVISIBLEGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emotionVoice, emotionVoiceAndroidDrawableIconKeyboardEmotionVoiceAndroidDrawableIconChatVoice);
            this.mboundView5.setVisibility(stateListeningOrStateRunVISIBLEGONE);
            this.replyBar.setVisibility(stateNotListeningAndStateNotRunVISIBLEGONE);
            this.visualizer.setVisibility(stateListeningVISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceText, playerStateMStateVoiceTextAndroidStringUpCancelVoiceTextAndroidStringTouchSpeak);
            this.voiceText.setVisibility(stateNotSpeakingVISIBLEGONE);
            this.wakeupTip.setVisibility(stateRunVISIBLEGONE);
        }
        // 0x18 is a player change or invalidation; the child stores it and requests its own
        // rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            this.playControlBar.setPlayer(player);
        }
        // 0x14 is a playState change or invalidation; it becomes the child's state.
        if ((dirtyFlags & 0x14L) != 0) {

            this.playControlBar.setState(playState);
        }
        // Runs after the two setters, so the child applies the new player and state in this same
        // pass.
        executeBindingsOn(playControlBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playControlBar
        flag 1 (0x2L): state
        flag 2 (0x4L): playState
        flag 3 (0x8L): player
        flag 4 (0x10L): null
    flag mapping end*/
}
