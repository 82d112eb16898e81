/*
 * Plays a list of URLs one after another through a single lazily created MediaPlayer and publishes
 * a PlayerState after each change. playList fills parallel name and URL lists and starts item 0.
 * playIndex, prev, next and the completion listener all end in start(), which resets the player
 * and prepares the new URL asynchronously. mPlaying is the wanted state and mPrepared says whether
 * the player may be started, so a play() issued during preparation is carried out by the prepared
 * listener.
 */
package com.weltanix.myapplication.chat.repository.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Plays the items of a reply's result list (their playUrl) one after another with a MediaPlayer.
 * Keeps the list and the current index; the state says whether it plays and the current item's
 * name. All work runs on the main thread, since AIUI hands replies over on its own thread.
 */
public class AIUIPlayerWrapper {
    private static final String TAG = "AIUIPlayerWrapper";

    private final Context mContext;
    private final AIUIConfigCenter mConfigCenter;
    /**
     * Bound to the main Looper; runOnMain posts work here when a caller is on another thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds no value until the first publish(), so observers receive nothing before an item has
     * been started.
     */
    private final MutableLiveData<PlayerState> mState = new MutableLiveData<>();

    /**
     * mNames and mUrls are always filled together, so index i in one list matches index i in the
     * other.
     */
    private final List<String> mNames = new ArrayList<>();
    private final List<String> mUrls = new ArrayList<>();
    private String mService;
    /**
     * Stays -1 until start() runs for the first time; play() and next() do nothing while it is -1.
     */
    private int mIndex = -1;

    private MediaPlayer mMediaPlayer;
    /**
     * Set by the prepared listener and cleared by start() and the error listener;
     * MediaPlayer.start() is only called while it is true.
     */
    private boolean mPrepared;
    /**
     * Can be true before preparation finishes; the prepared listener starts playback only if it is
     * still true at that point.
     */
    private boolean mPlaying;

    @Inject
    public AIUIPlayerWrapper(Context context, AIUIConfigCenter configCenter) {
        mContext = context;
        mConfigCenter = configCenter;
    }

    public LiveData<PlayerState> getState() {
        return mState;
    }

    /**
     * Takes a result list (each item with name and playUrl) and plays its first item.
     */
    public void playList(JSONArray list, String service) {
        // Items that are not JSON objects are skipped in both lists at once, so names and URLs
        // stay aligned.
        runOnMain(() -> {
            mNames.clear();
            mUrls.clear();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) continue;
                mNames.add(item.optString("name"));
                mUrls.add(item.optString("playUrl"));
            }
            mService = service;
            if (!mUrls.isEmpty()) {
                start(0);
            }
        });
    }

    public void playIndex(int index) {
        runOnMain(() -> {
            // Out-of-range indices are ignored, e.g. playIndex(3) on a 3-item list does nothing.
            if (index >= 0 && index < mUrls.size()) {
                start(index);
            }
        });
    }

    /** At the first item it stays there. */
    public void prev() {
        runOnMain(() -> {
            if (mIndex > 0) {
                start(mIndex - 1);
            }
        });
    }

    /** At the last item it stays there. */
    public void next() {
        runOnMain(() -> {
            // With 3 items, next() from index 1 starts index 2; from index 2 the test 2 < 2 fails.
            if (mIndex >= 0 && mIndex < mUrls.size() - 1) {
                start(mIndex + 1);
            }
        });
    }

    /** Resumes the current item; before it is prepared, it starts once it is. */
    public void play() {
        runOnMain(() -> {
            // Before any item has started there is nothing to resume, and a second play() while
            // playing would publish a duplicate state.
            if (mIndex < 0 || mPlaying) return;
            mPlaying = true;
            // Starting an unprepared MediaPlayer is an illegal state, so before preparation only
            // the flag is set and the prepared listener starts playback.
            if (mPrepared) {
                mMediaPlayer.start();
            }
            publish();
        });
    }

    public void pause() {
        runOnMain(() -> {
            if (!mPlaying) return;
            mPlaying = false;
            // If the item has ended or is still preparing, there is nothing to pause in
            // MediaPlayer; the cleared flag alone keeps the prepared listener from starting it.
            if (mPrepared && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            publish();
        });
    }

    private void start(int index) {
        mIndex = index;
        mPrepared = false;
        mPlaying = true;
        MediaPlayer player = mediaPlayer();
        // reset() returns the reused player to the idle state from any state, which setDataSource
        // requires before a second item can be loaded.
        player.reset();
        try {
            player.setDataSource(mUrls.get(index));
            // Preparing a network URL can take a while, so it runs asynchronously and the prepared
            // listener finishes the job.
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + mUrls.get(index), e);
            // A URL that cannot be set leaves the item selected but not playing; the state is
            // still published, so the bar shows its name as paused.
            mPlaying = false;
        }
        // Publishes playing=true at once, before preparation ends, so the bar switches to the new
        // item immediately.
        publish();
    }

    private MediaPlayer mediaPlayer() {
        // Created from start(), which runs on the main thread, so MediaPlayer delivers these
        // callbacks on the main looper as well.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mp -> {
                // If pause() ran during preparation, mPlaying is false and the item only stays
                // prepared for a later play().
                mPrepared = true;
                if (mPlaying) {
                    mp.start();
                }
            });
            // With 3 items, completion at index 0 starts 1, at 1 starts 2, and at 2 it stops.
            mMediaPlayer.setOnCompletionListener(mp -> {
                // The end of an item moves on to the next one; the end of the last item stops.
                if (mIndex < mUrls.size() - 1) {
                    start(mIndex + 1);
                } else {
                    mPlaying = false;
                    publish();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not call the
            // completion listener and the list does not skip ahead.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.e(TAG, "error " + what + "/" + extra + " playing " + mUrls.get(mIndex));
                mPrepared = false;
                mPlaying = false;
                publish();
                return true;
            });
        }
        return mMediaPlayer;
    }

    private void publish() {
        // setValue is only allowed on the main thread, which runOnMain ensures; mIndex must point
        // into mNames when this runs.
        mState.setValue(new PlayerState(mPlaying, mNames.get(mIndex)));
    }

    private void runOnMain(Runnable work) {
        // On the main thread the work runs inline, so a UI call has taken effect when it returns;
        // work from other threads runs later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.run();
        } else {
            mMainHandler.post(work);
        }
    }
}
