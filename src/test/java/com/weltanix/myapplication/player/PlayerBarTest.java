/*
 * Tests playing a music play list two ways: end to end through ChatActivity, where a text question
 * answered by AIUIAgent with a built play-list reply starts playback, drives the control bar and
 * highlights rows in the chat list; and directly on AIUIPlayerWrapper for prev, next, pause and
 * end-of-item edges. setUp registers media info for each song URL with ShadowMediaPlayer so those
 * data sources can be set and prepared, and a create listener collects every MediaPlayer so tests
 * can reach the one playback uses. playListReply builds the reply whose data.result pairs each
 * name with its URL. The rows are found by walking the view tree and waited for, because the chat
 * list fills asynchronously.
 */
package com.weltanix.myapplication.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.iflytek.aiui.AIUIAgent;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.ChatActivity;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerWrapper;
import com.weltanix.myapplication.chat.repository.player.PlayerState;
import com.weltanix.myapplication.chat.ui.chat.adapter.CourseListAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** A play list reply plays; the player bar and the play list rows follow it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerBarTest {
    /**
     * Index i pairs with url(i), so positions in the list, the bar text and the data source can be
     * compared.
     */
    private static final String[] NAMES = {"小星星", "两只老虎", "找朋友"};

    /**
     * Tests take element 0 and expect that one player to switch data sources from song to song.
     */
    private final List<MediaPlayer> mPlayers = new ArrayList<>();

    @Before
    public void setUp() {
        for (int i = 0; i < NAMES.length; i++) {
            // 60000 ms duration and a preparation delay of 0, so each song prepares as soon as the
            // looper runs.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(i)),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayers.add(player));
    }

    @Test
    public void playListReplyPlaysThroughTheBar() throws Exception {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // The user asks by text; the service answers with a play list.
        AIUIAgent.answerNextTextWith(playListReply());
        ((EditText) activity.findViewById(R.id.edit_text)).setText("我想听儿歌");
        activity.findViewById(R.id.emotion_send).performClick();
        ShadowLooper.idleMainLooper();

        TextView name = activity.findViewById(R.id.control_song_name);
        ImageButton play = activity.findViewById(R.id.control_play);
        assertEquals(NAMES[0], name.getText().toString());
        // While playing the bar shows ic_control_play; after a pause it shows ic_control_pause.
        assertEquals(R.drawable.ic_control_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        MediaPlayer player = mPlayers.get(0);
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(url(0)), shadowOf(player).getDataSource());
        // Null would mean no visible row list appeared within the wait.
        CourseListAdapter rows = waitForRows(activity.findViewById(R.id.chat_list));
        assertNotNull(rows);
        assertTrue(rows.getData().get(0).isPlaying());

        activity.findViewById(R.id.control_next).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(NAMES[1], name.getText().toString());
        // The same MediaPlayer now has the second song's source.
        assertEquals(DataSource.toDataSource(url(1)), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertFalse(rows.getData().get(0).isPlaying());
        assertTrue(rows.getData().get(1).isPlaying());

        // Pressing the play button while playing pauses.
        play.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_control_pause, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Tapping a row plays that row and moves the highlight to it.
        RecyclerView list = rowsView(activity.findViewById(R.id.chat_list));
        // The row at position 2 is the third song.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(NAMES[2], name.getText().toString());
        assertEquals(DataSource.toDataSource(url(2)), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(rows.getData().get(2).isPlaying());
        assertFalse(rows.getData().get(1).isPlaying());
    }

    @Test
    public void prevNextPauseAndEndOfItems() throws Exception {
        // Built directly with null as the second argument; only playback state is checked here.
        AIUIPlayerWrapper wrapper = new AIUIPlayerWrapper(ApplicationProvider.getApplicationContext(), null);
        // Hands the wrapper the reply's result array and its service name.
        wrapper.playList(new JSONObject(playListReply()).getJSONObject("data").getJSONArray("result"), "musicX");
        ShadowLooper.idleMainLooper();
        MediaPlayer player = mPlayers.get(0);

        // prev at the first item stays there, still playing
        wrapper.prev();
        ShadowLooper.idleMainLooper();
        assertState(wrapper, true, NAMES[0]);
        assertEquals(DataSource.toDataSource(url(0)), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        // pause, then resume the same item where it was
        wrapper.pause();
        assertState(wrapper, false, NAMES[0]);
        assertFalse(player.isPlaying());
        wrapper.play();
        assertState(wrapper, true, NAMES[0]);
        assertTrue(player.isPlaying());

        // the end of an item moves to the next one
        shadowOf(player).invokeCompletionListener();
        ShadowLooper.idleMainLooper();
        assertState(wrapper, true, NAMES[1]);
        assertEquals(DataSource.toDataSource(url(1)), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        // next at the last item stays there; the end of the last item stops
        wrapper.next();
        // The second next finds the last item already playing and changes nothing.
        wrapper.next();
        ShadowLooper.idleMainLooper();
        assertState(wrapper, true, NAMES[2]);
        assertEquals(DataSource.toDataSource(url(2)), shadowOf(player).getDataSource());
        // The last item ending leaves the wrapper stopped on that item.
        shadowOf(player).invokeCompletionListener();
        ShadowLooper.idleMainLooper();
        assertState(wrapper, false, NAMES[2]);

        // play while the next item is still being prepared starts it once prepared
        wrapper.playIndex(0);
        // Paused before the looper runs, so the item is still being prepared.
        wrapper.pause();
        assertState(wrapper, false, NAMES[0]);
        // Preparation completes here, yet the paused state keeps the player silent until play.
        ShadowLooper.idleMainLooper();
        assertFalse(player.isPlaying());
        wrapper.play();
        assertTrue(player.isPlaying());
    }

    private static void assertState(AIUIPlayerWrapper wrapper, boolean playing, String info) {
        // The wrapper publishes its state through getState; getValue reads the latest one.
        PlayerState state = wrapper.getState().getValue();
        assertEquals(info, state.info);
        assertEquals(playing, state.playing);
    }

    private static String url(int i) {
        // Never fetched; ShadowMediaPlayer answers for these addresses from the registered info.
        return "http://127.0.0.1/song" + i + ".mp3";
    }

    private static String playListReply() throws Exception {
        JSONArray result = new JSONArray();
        for (int i = 0; i < NAMES.length; i++) {
            result.put(new JSONObject().put("name", NAMES[i]).put("playUrl", url(i)));
        }
        // An empty slots object and the PLAY intent accompany the result list in the reply.
        JSONObject semantic = new JSONObject().put("intent", "PLAY").put("slots", new JSONObject());
        return new JSONObject().put("rc", 0).put("text", "我想听儿歌").put("service", "musicX")
                .put("answer", new JSONObject().put("text", "为您播放儿歌").put("type", "T"))
                .put("semantic", new JSONArray().put(semantic))
                .put("data", new JSONObject().put("result", result)).toString();
    }

    /** The play list rows of the reply in the chat list. */
    private static RecyclerView rowsView(View view) {
        // Only a visible list backed by CourseListAdapter counts, so other lists in the chat are
        // skipped.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof CourseListAdapter
                && view.getVisibility() == View.VISIBLE) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = rowsView(group.getChildAt(i));
                // Depth-first: the first match in child order is returned.
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The chat list diffs its messages on a background task: wait (bounded) for the reply's rows. */
    private static CourseListAdapter waitForRows(View chatList) throws InterruptedException {
        // Up to 100 tries about 10 ms apart, draining the looper each time; returns null if no
        // rows appeared.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            RecyclerView rows = rowsView(chatList);
            if (rows != null) {
                return (CourseListAdapter) rows.getAdapter();
            }
            Thread.sleep(10);
        }
        return null;
    }
}
