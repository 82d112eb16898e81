/*
 * Covers the floating mode started from the chat screen. Its switch button starts ChatService,
 * which adds an overlay holding the floating chat view to the window manager. Taps on that overlay
 * drive AIUI speech and the service's foreground notice until the service is destroyed and the
 * overlay is removed. Also checks ChatService.checkPermission and how the AttachButton drags and
 * then snaps to an edge. Overlays are found through Robolectric's window manager shadow by looking
 * for the speech button.
 */
package com.weltanix.myapplication.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.iflytek.aiui.AIUIAgent;
import com.iflytek.aiui.AIUIConstant;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.ChatActivity;
import com.weltanix.myapplication.chat.ChatService;
import com.weltanix.myapplication.widget.AttachButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The app as the user starts it, then the chat screen's switch to the floating window. */
    private ServiceController<ChatService> startFromChatScreen() {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // Overlay drawing is allowed before the switch is clicked, so that click starts the
        // service.
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.change_over_attach_button).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ChatService.class.getName(), started.getComponent().getClassName());
        // The service is built from the exact intent the activity sent, then created and given one
        // start command. Idling lets its posted work, including adding the overlay, run before
        // tests look.
        ServiceController<ChatService> controller =
                Robolectric.buildService(ChatService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The overlay views added to the window manager that hold the floating chat view. */
    private List<View> overlays() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        List<View> found = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            // Matching on the speech button counts only the floating chat overlay among all views
            // the shadow tracks.
            if (view.findViewById(R.id.btn_speech) != null) found.add(view);
        }
        return found;
    }

    @Test
    public void floatingWindowTalksToAiuiUntilTheServiceEnds() {
        ServiceController<ChatService> controller = startFromChatScreen();
        assertEquals(1, overlays().size());
        View overlay = overlays().get(0);
        TextView speech = overlay.findViewById(R.id.btn_speech);
        TextView iat = overlay.findViewById(R.id.tv_iat);
        // Not selected means the button is idle.
        assertFalse(speech.isSelected());

        // Tap: speaking, in the foreground with the recording notice.
        speech.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(speech.isSelected());
        assertEquals(app.getString(R.string.floating_speaking), speech.getText().toString());
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());

        // Tap again with nothing said: back to idle, the notice gone, and the user is told.
        speech.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(speech.isSelected());
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        assertEquals("您好像并没有开始说话", ShadowToast.getTextOfLatestToast());

        // Speak: the recognized text shows, and the reply to it ends speaking.
        speech.performClick();
        // No idle between the click and the event: the one idle that follows processes both.
        AIUIAgent.serviceSends(AIUIAgent.resultEvent(AIUIConstant.SUB_IAT, "{\"text\":\"明天天气怎么样\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("明天天气怎么样", iat.getText().toString());
        assertTrue(speech.isSelected());
        AIUIAgent.serviceSends(AIUIAgent.resultEvent(AIUIConstant.SUB_NLP,
                "{\"rc\":0,\"text\":\"明天天气怎么样\",\"service\":\"weather\",\"answer\":{\"text\":\"明天晴\"}}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(speech.isSelected());
        assertEquals(app.getString(R.string.floating_speak), speech.getText().toString());
        assertTrue(shadowOf(controller.get()).isForegroundStopped());

        // Destroying the service must also remove its overlay.
        controller.destroy();
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void checkPermissionGrantsOnlyTheOverlay() {
        ChatService service = startFromChatScreen().get();
        // Counters rather than flags, so a callback that ran twice would show as 2.
        int[] calls = new int[2];
        Runnable success = () -> calls[0]++;
        Runnable fail = () -> calls[1]++;

        // With overlays allowed, the overlay permission calls success only and shows no toast.
        // RECORD_AUDIO calls fail and shows the insufficient-permission toast.
        service.checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, success, fail);
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
        assertNull(ShadowToast.getLatestToast());

        service.checkPermission(Manifest.permission.RECORD_AUDIO, success, fail);
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        assertEquals("权限不足", ShadowToast.getTextOfLatestToast());
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void attachButtonDragsThenAttachesToTheRightEdge() {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        AttachButton button = activity.findViewById(R.id.change_over_attach_button);
        ViewGroup parent = (ViewGroup) button.getParent();
        int[] clicks = new int[1];
        button.setOnClickListener(v -> clicks[0]++);
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        // The drag covers a quarter of the parent's height, toward whichever half the button is
        // not in, so clamping never cancels it. For example, with height 800, a button at y 600
        // and maxY 700, startY is above 350, so dY is -200 and y should end at 400. The press
        // starts halfway down the parent, in window coordinates.
        int height = parent.getMeasuredHeight();
        float maxY = height - button.getHeight();
        float startY = button.getY();
        float dY = startY > maxY / 2 ? -height / 4f : height / 4f;
        float downRawY = location[1] + height / 2f;

        touch(button, MotionEvent.ACTION_DOWN, 1, downRawY);
        touch(button, MotionEvent.ACTION_MOVE, 1, downRawY + dY);
        touch(button, MotionEvent.ACTION_UP, 1, downRawY + dY);
        // The 600 ms idle lets the snap to the edge finish before positions are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // Expected y is the start plus the drag, clamped to 0..maxY. x must sit against the right
        // edge, and a drag must not count as a click.
        assertEquals(Math.max(0, Math.min(maxY, startY + dY)), button.getY(), 0.01f);
        assertEquals(parent.getMeasuredWidth() - button.getWidth(), button.getX(), 0.01f);
        assertEquals(0, clicks[0]);

        // A tap is a click, and leaves the button where it is.
        button.setX(0);
        touch(button, MotionEvent.ACTION_DOWN, 1, 1);
        touch(button, MotionEvent.ACTION_UP, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, clicks[0]);
        assertEquals(0, button.getX(), 0.01f);
    }
}
