/*
 * Drives the HTTP timing screen through ChatActivity: setUp opens it from the menu, checks that
 * HttpTestFragement fills the container and takes its data binding, so tests type into the two
 * address fields, press the test button and read the chart. A local HttpServer answers "/ok" with
 * a two-byte body and counts hits, while "/flaky" answers 500 on its first hit and 200 after.
 * Requests finish on other threads, so settle drains the main looper and flushes pending bindings,
 * and waitFor repeats that until a condition holds. The tests expect one chart line per address
 * labelled with it, points per round, and errors on the input layouts instead of points.
 */
package com.weltanix.myapplication.httptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.sun.net.httpserver.HttpServer;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.ChatActivity;
import com.weltanix.myapplication.chat.ui.test.HttpTestFragement;
import com.weltanix.myapplication.databinding.HttpTestFragmentBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The HTTP test screen, opened from ChatActivity's menu, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class HttpTestScreenTest {

    private HttpServer server;
    private String base;
    /**
     * Atomic because server threads increment it while the test thread reads it.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Counts "/flaky" hits; only the value 0 selects the 500 reply.
     */
    private final AtomicInteger flakyHits = new AtomicInteger();
    private ActivityController<ChatActivity> controller;
    private HttpTestFragmentBinding b;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", ex -> {
            hits.incrementAndGet();
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("ok".getBytes());
            ex.close();
        });
        // Fails the first time, answers after.
        server.createContext("/flaky", ex -> {
            // -1 sends no body with either status.
            ex.sendResponseHeaders(flakyHits.getAndIncrement() == 0 ? 500 : 200, -1);
            ex.close();
        });
        server.start();
        base = "127.0.0.1:" + server.getAddress().getPort();
        controller = Robolectric.buildActivity(ChatActivity.class).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.menu_http_test);
        // The menu click commits the fragment on the main looper, so it must be drained before the
        // container is looked up.
        settle();
        Fragment screen = controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(screen instanceof HttpTestFragement);
        b = DataBindingUtil.getBinding(screen.requireView());
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop(0);
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        // b is still null during the settle in setUp, before the binding is taken.
        if (b != null) {
            b.executePendingBindings();
        }
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s, settling each time so results posted to the main
        // thread reach the views.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void type(android.widget.TextView view, String text) {
        view.setText(text);
        settle();
    }

    private void click(View view) {
        view.performClick();
        settle();
    }

    /**
     * Data set 0 is the first address, data set 1 the second.
     */
    private LineDataSet line(int i) {
        return b.dataChart.getData().getDataSetByIndex(i);
    }

    private String text(View button) {
        return ((android.widget.Button) button).getText().toString();
    }

    @Test
    public void timesBothAddressesAndPlotsThemUntilStopped() throws Exception {
        // The clear button shows only while its field has text, and clearing hides it again.
        assertEquals(View.GONE, b.firstClearBtn.getVisibility());
        type(b.firstUrlText, "typo");
        assertEquals(View.VISIBLE, b.firstClearBtn.getVisibility());
        click(b.firstClearBtn);
        assertEquals("", b.firstUrlText.getText().toString());
        assertEquals(View.GONE, b.firstClearBtn.getVisibility());

        type(b.firstUrlText, base + "/ok");            // no scheme: taken as http
        type(b.secondUrlText, "http://" + base + "/ok?second");
        assertEquals(View.VISIBLE, b.secondClearBtn.getVisibility());
        assertEquals("开始测试", text(b.testBtn));
        assertEquals(View.GONE, b.dataChart.getVisibility());
        click(b.testBtn);

        assertEquals("停止测试", text(b.testBtn));
        assertEquals(View.VISIBLE, b.dataChart.getVisibility());
        assertFalse(b.firstUrlText.isEnabled());
        assertFalse(b.secondUrlText.isEnabled());
        assertFalse(b.firstClearBtn.isEnabled());
        // At least two rounds per address before the chart is inspected.
        waitFor(() -> line(0).getEntryCount() >= 2 && line(1).getEntryCount() >= 2);
        LineData data = b.dataChart.getData();
        assertEquals(2, data.getDataSetCount());
        assertEquals(base + "/ok", line(0).getLabel());
        // Successive points of a line move right along x.
        assertTrue(line(0).getEntryForIndex(1).getX() > line(0).getEntryForIndex(0).getX());
        assertTrue(line(1).getEntryForIndex(0).getY() >= 0);
        assertNull(b.firstInputContainer.getError());
        // Two rounds for each of two addresses give at least 4 hits on "/ok".
        assertTrue(hits.get() >= 4);
    }

    @Test
    public void stopEndsTheRequestsAndUnlocksTheFields() throws Exception {
        type(b.firstUrlText, "http://" + base + "/ok");
        click(b.testBtn);
        waitFor(() -> line(0).getEntryCount() >= 1);
        click(b.testBtn);
        assertEquals("开始测试", text(b.testBtn));
        assertEquals(View.GONE, b.dataChart.getVisibility());
        assertTrue(b.firstUrlText.isEnabled());
        assertTrue(b.secondUrlText.isEnabled());
        // Gives a request that was already under way time to finish before the counts are taken.
        Thread.sleep(200);
        settle();
        int count = hits.get();
        int points = line(0).getEntryCount();
        for (int i = 0; i < 12; i++) {                 // longer than the 1 s between rounds
            Thread.sleep(100);
            settle();
        }
        // Any further round would have raised the hit count or added a point.
        assertEquals(count, hits.get());
        assertEquals(points, line(0).getEntryCount());
    }

    @Test
    public void emptyFirstAddressStartsNoTest() throws Exception {
        // A blank-only address counts as empty.
        type(b.firstUrlText, "   ");
        type(b.secondUrlText, "http://" + base + "/ok");
        click(b.testBtn);
        assertEquals("开始测试", text(b.testBtn));
        assertEquals(View.GONE, b.dataChart.getVisibility());
        assertNotNull(b.firstInputContainer.getError());
        Thread.sleep(200);
        settle();
        // Not even the filled second address was requested.
        assertEquals(0, hits.get());
    }

    @Test
    public void failedRequestShowsAsErrorNotAsTime() throws Exception {
        int closedPort;
        // The socket is bound and closed at once, so the port was free and nothing listens on it;
        // requests to it are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        type(b.firstUrlText, "http://127.0.0.1:" + closedPort + "/");
        type(b.secondUrlText, "http://" + base + "/flaky");
        click(b.testBtn);
        waitFor(() -> b.firstInputContainer.getError() != null
                && b.secondInputContainer.getError() != null);
        assertEquals(0, line(0).getEntryCount());
        assertEquals(0, line(1).getEntryCount());
        // The error text carries the HTTP status of the failed reply.
        assertTrue(b.secondInputContainer.getError().toString().contains("500"));
        // The next round answers: a time, and the error goes.
        waitFor(() -> line(1).getEntryCount() == 1 && b.secondInputContainer.getError() == null);
        // The point plots at x 1: the failed first round left no point.
        assertEquals(1f, line(1).getEntryForIndex(0).getX(), 0f);
        // The first address keeps failing and keeps its error while the test keeps running.
        assertNotNull(b.firstInputContainer.getError());
        assertEquals("停止测试", text(b.testBtn));
    }
}
