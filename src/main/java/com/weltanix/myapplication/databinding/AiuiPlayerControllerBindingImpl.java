/*
 * Binds a player control bar to a PlayerState and a PlayerViewModel. The setters record which
 * input changed as a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears that mask and updates only the affected views: the play button icon and the song-name
 * text follow the state. Prev, play and next clicks go through _internalCallbackOnClick by a
 * numeric source id, which reads the current player and state at click time. After construction,
 * each read and write of the mask happens inside synchronized(this).
 */
package com.weltanix.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltanix.myapplication.R;

public class AiuiPlayerControllerBindingImpl extends AiuiPlayerControllerBinding implements com.weltanix.myapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the 8-slot bindings array: play_control to 5, ivClear to 6 and
        // ll_playback_control to 7.
        sViewsWithIds.put(R.id.play_control, 5);
        sViewsWithIds.put(R.id.ivClear, 6);
        sViewsWithIds.put(R.id.ll_playback_control, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback wraps this binding with a source id (mCallback1 = 1, mCallback2 = 2,
     * mCallback3 = 3) that _internalCallbackOnClick switches on; executeBindings attaches 1 to
     * controlPrev, 2 to controlPlay and 3 to controlNext.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AiuiPlayerControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 slots (0 to 7), placing each id listed in
        // sViewsWithIds at its slot; sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AiuiPlayerControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle; slot 0 is the root CoordinatorLayout.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // These tags held the binding markers mapBindings read; they are reset once the views are
        // captured.
        this.controlContainer.setTag(null);
        this.controlNext.setTag(null);
        this.controlPlay.setTag(null);
        this.controlPrev.setTag(null);
        this.controlSongName.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.weltanix.myapplication.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.weltanix.myapplication.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.weltanix.myapplication.generated.callback.OnClickListener(this, 2);
        // Sets the mask to 0x4 so the first pass covers everything, as traced in invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed; 0x4 falls inside both the 0x5 test and the 0x4 test, so
            // one pass rebinds icon, text and listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 carries the PlayerState and id 4 the PlayerViewModel; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setState((com.weltanix.myapplication.chat.repository.player.PlayerState) variable);
        }
        else if (4 == variableId) {
            setPlayer((com.weltanix.myapplication.chat.ui.chat.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.weltanix.myapplication.chat.repository.player.PlayerState State) {
        // The field is written before the bit is OR-ed in, so a queued 0x2 or 0x4 is kept and the
        // next pass sees the new state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPlayer(@Nullable com.weltanix.myapplication.chat.ui.chat.PlayerViewModel Player) {
        // Sets only 0x2; no view reads the player during binding, so this changes which object
        // later clicks reach.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass sets fresh bits
        // for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statePlayingInfo = null;
        com.weltanix.myapplication.chat.repository.player.PlayerState state = mState;
        com.weltanix.myapplication.chat.ui.chat.PlayerViewModel player = mPlayer;
        boolean statePlaying = false;
        android.graphics.drawable.Drawable controlPlayStateCcPlayingCompatDrawableControlPlayControlPause = null;

        // 0x5 is a state change (0x1) or a full invalidation (0x4); a player-only change (0x2)
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null state, playing stays false and info null, so the button gets
                // ic_control_pause and the song name is set to null.
                if (state != null) {
                    // read state.playing
                    statePlaying = state.playing;
                    // read state.info
                    statePlayingInfo = state.info;
                }
            // The extra bits go only into the local copy; the drawable chosen below is
            // ic_control_play when state.playing is true, else ic_control_pause.
            if((dirtyFlags & 0x5L) != 0) {
                if(statePlaying) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read state.playing ? @drawable/ic_control_play : @drawable/ic_control_pause
                controlPlayStateCcPlayingCompatDrawableControlPlayControlPause = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.controlPlay.getContext(), statePlaying ? R.drawable.ic_control_play : R.drawable.ic_control_pause);
        }
        // Listeners are attached only on passes after invalidateAll; they read mPlayer and mState
        // at click time, so later state or player changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.controlNext.setOnClickListener(mCallback3);
            this.controlPlay.setOnClickListener(mCallback2);
            this.controlPrev.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.controlPlay.setImageDrawable(controlPlayStateCcPlayingCompatDrawableControlPlayControlPause);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlSongName, statePlayingInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // player
                com.weltanix.myapplication.chat.ui.chat.PlayerViewModel player = mPlayer;
                // player != null
                boolean playerJavaLangObjectNull = false;


                // A null player makes the click do nothing.
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {



                    player.prev();
                }
                break;
            }
            case 2: {
                // player != null
                boolean playerJavaLangObjectNull = false;
                // player
                com.weltanix.myapplication.chat.ui.chat.PlayerViewModel player = mPlayer;
                // state.playing
                boolean statePlaying = false;
                // state != null
                boolean stateJavaLangObjectNull = false;
                // state
                com.weltanix.myapplication.chat.repository.player.PlayerState state = mState;



                // Toggle: with state.playing true it calls manualPause, otherwise play; a null
                // state or null player makes the click do nothing.
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    statePlaying = state.playing;

                    if(statePlaying) {


                        playerJavaLangObjectNull = (player) != (null);
                        if (playerJavaLangObjectNull) {



                            player.manualPause();
                        }
                    }
                    else {


                        playerJavaLangObjectNull = (player) != (null);
                        if (playerJavaLangObjectNull) {



                            player.play();
                        }
                    }
                }
                break;
            }
            case 3: {
                // player
                com.weltanix.myapplication.chat.ui.chat.PlayerViewModel player = mPlayer;
                // player != null
                boolean playerJavaLangObjectNull = false;



                // Same null guard as prev, then next().
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {



                    player.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): player
        flag 2 (0x4L): null
    flag mapping end*/
}
