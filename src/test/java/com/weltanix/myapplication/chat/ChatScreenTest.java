/*
 * Drives the launched ChatActivity through its chat fragment's data binding and list rows the way
 * a user would: typing and sending, tapping rows and fold toggles, and holding the voice button
 * with synthesized touches. AIUI replies are scripted with AIUIAgent.answerNextTextWith or pushed
 * with serviceSends. settle() then drains posted work so the RecyclerView holds the new rows
 * before rows(), last() and text() read them. The screen state is checked as 2 for text input, 3
 * for idle voice mode, 1 while recording and 4 after a sleep event.
 */
package com.weltanix.myapplication.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iflytek.aiui.AIUIAgent;
import com.iflytek.aiui.AIUIConstant;
import com.iflytek.aiui.AIUIEvent;
import com.weltanix.myapplication.MainActivity;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.repository.chat.RawMessage;
import com.weltanix.myapplication.chat.ui.chat.ChatFragment;
import com.weltanix.myapplication.chat.ui.chat.courseModel;
import com.weltanix.myapplication.chat.ui.detail.DetailFragment;
import com.weltanix.myapplication.databinding.ChatFragmentBinding;
import com.weltanix.myapplication.databinding.ChatItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Chatting through the launched chat screen: typed questions and their replies, what reply
 * rows show, the greeting's suggestions, and speaking by holding the voice button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ChatScreenTest {
    private ChatActivity activity;
    private ChatFragmentBinding screen;

    /**
     * Once the AsyncTask executor is overridden, background work runs inline on the calling
     * thread. The binding is taken from the fragment in the container, which holds the chat screen
     * at launch, so every test starts from its greeting and instructions rows.
     */
    @Before
    public void startApp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        settle();
        screen = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView());
    }

    /** Runs posted work; the list's diffs run at once on the main thread instead of a pool thread. */
    private void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Only attached children, in screen order. The tall screen in the class config keeps every row
     * of a test laid out, since RecyclerView creates no children for rows off screen.
     */
    private List<ChatItemBinding> rows() {
        RecyclerView list = activity.findViewById(R.id.chat_list);
        List<ChatItemBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(DataBindingUtil.getBinding(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * fromEnd 0 is the newest row and 1 the one above it; with four rows, last(1) returns index 2.
     */
    private ChatItemBinding last(int fromEnd) {
        List<ChatItemBinding> rows = rows();
        return rows.get(rows.size() - 1 - fromEnd);
    }

    private static String text(ChatItemBinding row) {
        return row.chatItemContentText.getText().toString();
    }

    /**
     * Uses the real send button, then settles so both the user's row and the reply are in the
     * list.
     */
    private void send(String text) {
        screen.editText.setText(text);
        screen.emotionSend.performClick();
        settle();
    }

    /**
     * Builds an nlp result with the given intent and a result array of items named item0, item1
     * and so on. Each item's playUrl is registered with ShadowMediaPlayer as 1000 ms of media so
     * the player can prepare it. With rows 2 the array holds item0 and item1; with rows 0 it is
     * empty.
     */
    private static String reply(String intent, int rows) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            String url = "http://127.0.0.1/" + i + ".mp3";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
            result.append(i == 0 ? "" : ",").append("{\"name\":\"item").append(i)
                    .append("\",\"playUrl\":\"").append(url).append("\"}");
        }
        return "{\"rc\":0,\"service\":\"svc\",\"answer\":{\"text\":\"好的\"},\"semantic\":[{\"intent\":\""
                + intent + "\",\"slots\":[]}],\"data\":{\"result\":[" + result + "]}}";
    }

    /**
     * The cast exposes item counts and typed items, which change as a list folds and unfolds.
     */
    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void typedQuestionShowsAsUserMessageThenReply() {
        // The screen opens in text mode with the input box visible.
        assertEquals(2, screen.getState());
        assertEquals(View.VISIBLE, screen.editText.getVisibility());
        // An empty send adds no rows, so the count stays at the greeting and instructions.
        send("");
        assertEquals(2, rows().size());

        // The question adds two rows, the user's and the reply. The input is cleared, and only the
        // bot reply offers the manual service button.
        send("你好");
        assertEquals("", screen.editText.getText().toString());
        assertEquals(4, rows().size());
        ChatItemBinding mine = last(1);
        assertTrue(mine.getMsg().getMessage().isFromUser());
        assertEquals("你好", text(mine));
        assertEquals(View.GONE, mine.manualCustomerService.getVisibility());
        ChatItemBinding answer = last(0);
        assertFalse(answer.getMsg().getMessage().isFromUser());
        assertEquals("抱歉，我没有理解您的意思。", text(answer));
        assertEquals(View.VISIBLE, answer.manualCustomerService.getVisibility());

        // Replies without a semantic array, or with an operation and no slots, still show their
        // answer without tags, and no course list.
        AIUIAgent.answerNextTextWith("{\"rc\":0,\"service\":\"svc\",\"answer\":{\"text\":\"好的[k3]\"}}");
        send("你好");
        assertEquals("好的", text(last(0)));
        assertEquals(View.GONE, last(0).courseList.getVisibility());
        AIUIAgent.answerNextTextWith("{\"rc\":0,\"operation\":\"QUERY\",\"service\":\"svc\","
                + "\"answer\":{\"text\":\"好的[k3]\"},\"semantic\":{}}");
        send("你好");
        assertEquals("好的", text(last(0)));
    }

    @Test
    public void replyRowsFollowTheIntent() {
        // Five law-course items show folded as four rows, the first marked as a catalogue entry.
        // The toggle unfolds all five and folds back to four, switching its label each time.
        AIUIAgent.answerNextTextWith(reply("learn_law_course", 5));
        send("法律课程");
        ChatItemBinding law = last(0);
        assertEquals(4, adapter(law.courseList).getItemCount());
        assertTrue(((courseModel) adapter(law.courseList).getItem(0)).isCatalogue());
        assertEquals(View.VISIBLE, law.llMoreOpenClose.getVisibility());
        law.llMoreOpenClose.performClick();
        assertEquals(5, adapter(law.courseList).getItemCount());
        assertEquals("收起", law.moreOpenClose.getText().toString());
        law.llMoreOpenClose.performClick();
        assertEquals(4, adapter(law.courseList).getItemCount());
        assertEquals("查看更多", law.moreOpenClose.getText().toString());
        // Settling first lays out the folded list again; tapping its third row sends item2 as a
        // user message, which then sits just above the reply.
        settle();
        law.courseList.getChildAt(2).performClick();
        settle();
        assertEquals("item2", text(last(1)));

        // learn_machine_explain hides the normal content and shows the instructions view instead.
        AIUIAgent.answerNextTextWith(reply("learn_machine_explain", 0));
        send("说明");
        assertEquals(View.GONE, last(0).contentView.getVisibility());
        assertEquals(View.VISIBLE, last(0).learningMachineInstructions.getVisibility());

        // PLAY with three items shows them all with no fold toggle. Only the first item is marked
        // playing, and none is a catalogue entry.
        AIUIAgent.answerNextTextWith(reply("PLAY", 3));
        send("播放");
        ChatItemBinding play = last(0);
        assertEquals(View.VISIBLE, play.contentView.getVisibility());
        assertEquals(3, adapter(play.courseList).getItemCount());
        assertEquals(View.GONE, play.llMoreOpenClose.getVisibility());
        assertTrue(((courseModel) adapter(play.courseList).getItem(0)).isPlaying());
        assertFalse(((courseModel) adapter(play.courseList).getItem(1)).isPlaying());
        assertFalse(((courseModel) adapter(play.courseList).getItem(0)).isCatalogue());
    }

    @Test
    public void greetingSuggestionsFoldAndTapsSend() {
        // The greeting row shows four suggestions folded and nine unfolded, and its toggle label
        // switches with each tap.
        ChatItemBinding hello = rows().get(0);
        assertTrue(hello.getMsg().getMessage().isHello());
        assertEquals(4, adapter(hello.helloList).getItemCount());
        hello.llSkillOpenClose.performClick();
        assertEquals(9, adapter(hello.helloList).getItemCount());
        assertEquals("收起", hello.skillOpenClose.getText().toString());
        hello.llSkillOpenClose.performClick();
        assertEquals(4, adapter(hello.helloList).getItemCount());
        assertEquals("查看更多技能", hello.skillOpenClose.getText().toString());
        settle();

        // Tapping the second suggestion sends its text as the user's message; the reply follows,
        // so that message is the second-to-last row.
        hello.helloList.getChildAt(1).performClick();
        settle();
        assertEquals("我想听新闻", text(last(1)));

        ChatItemBinding instructions = rows().get(1);
        assertTrue(instructions.getMsg().getMessage().isInstructions());
        // Tapping the instructions row sends a fixed question as the user's text.
        instructions.chatItemLayoutContent.performClick();
        settle();
        assertEquals("三好律师法律学习机配对使用说明", text(last(1)));
    }

    @Test
    public void serviceButtonOpensMainActivityAndTappedReplyOpensDetail() {
        // Default 0 in getIntExtra makes a missing type extra fail the check for 10.
        rows().get(0).manualCustomerService.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(10, started.getIntExtra("type", 0));

        send("你好");
        // Tapping the user's own row keeps the chat fragment. Tapping the reply replaces it with
        // DetailFragment, whose WebView receives the reply's answer through loadDataWithBaseURL.
        last(1).chatItemLayoutContent.performClick();
        settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChatFragment);
        last(0).chatItemLayoutContent.performClick();
        settle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof DetailFragment);
        String page = shadowOf((android.webkit.WebView) shown.requireView().findViewById(R.id.detail_js_view))
                .getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("抱歉，我没有理解您的意思。"));
    }

    /**
     * One touch at (1,1) on the voice button, stamped with the current uptime, then a settle so
     * state changes are visible.
     */
    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
        screen.voiceText.dispatchTouchEvent(event);
        event.recycle();
        settle();
    }

    @Test
    public void holdingToSpeakShowsSpeechThenReply() {
        // Granting the permission before the first press lets recording start without a permission
        // request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.emotionVoice.performClick();
        settle();
        assertEquals(3, screen.getState());
        assertEquals("按住说话", screen.voiceText.getText().toString());
        assertEquals(View.GONE, screen.editText.getVisibility());

        // Pressing starts recording: state 1, visualizer shown and reply bar hidden. A VAD volume
        // of 40 then reaches the visualizer unchanged.
        touch(MotionEvent.ACTION_DOWN);
        assertEquals(1, screen.getState());
        assertEquals(View.VISIBLE, screen.visualizer.getVisibility());
        assertEquals(View.GONE, screen.replyBar.getVisibility());
        AIUIAgent.serviceSends(new AIUIEvent(AIUIConstant.EVENT_VAD, AIUIConstant.VAD_VOL, 40, "", null));
        settle();
        assertEquals(40, screen.visualizer.getVolume());
        AIUIAgent.serviceSends(AIUIAgent.resultEvent("iat", "{\"text\":\"今天天气\"}"));
        // The iat text arrives before release and the nlp reply after it. That gives a voice row
        // whose duration label is a positive whole number of seconds, such as 3s, followed by the
        // reply row.
        touch(MotionEvent.ACTION_UP);
        AIUIAgent.serviceSends(AIUIAgent.resultEvent("nlp", reply("weather", 0)));
        settle();

        ChatItemBinding mine = last(1);
        assertTrue(mine.getMsg().getMessage().isFromUser());
        assertEquals("今天天气", text(mine));
        assertEquals(View.VISIBLE, mine.chatItemVoiceTime.getVisibility());
        assertTrue(mine.chatItemVoiceTime.getText().toString().matches("[1-9][0-9]*s"));
        assertEquals("好的", text(last(0)));
        assertEquals(3, screen.getState());
    }

    @Test
    public void voiceStatesAndRefusedPermission() {
        screen.emotionVoice.performClick();
        settle();
        touch(MotionEvent.ACTION_DOWN);
        // Without the permission, pressing requests RECORD_AUDIO. Denying it sends the screen back
        // to idle voice mode on release and adds no row.
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_DENIED});
        settle();
        touch(MotionEvent.ACTION_UP);
        assertEquals(3, screen.getState());
        assertEquals(2, rows().size());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        touch(MotionEvent.ACTION_DOWN);
        assertEquals(1, screen.getState());
        // A sleep event while recording switches to state 4 with the release prompt, and a wake-up
        // event returns to state 1. Releasing without speech then adds no row.
        AIUIAgent.serviceSends(new AIUIEvent(AIUIConstant.EVENT_SLEEP, 0, 0, "", null));
        settle();
        assertEquals(4, screen.getState());
        assertEquals("松开结束", screen.voiceText.getText().toString());
        AIUIAgent.serviceSends(new AIUIEvent(AIUIConstant.EVENT_WAKEUP, 0, 0, "", null));
        settle();
        assertEquals(1, screen.getState());
        touch(MotionEvent.ACTION_UP);
        assertEquals(3, screen.getState());
        assertEquals(2, rows().size());

        // The mode button toggles back to text input.
        screen.emotionVoice.performClick();
        settle();
        assertEquals(2, screen.getState());
        assertEquals(View.VISIBLE, screen.editText.getVisibility());
    }
}
