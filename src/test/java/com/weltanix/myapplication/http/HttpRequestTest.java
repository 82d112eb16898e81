/*
 * Tests HttpRequest's GET and download calls end to end against a JDK HttpServer on a free port of
 * 127.0.0.1. The test class is itself both callback types, so each callback only appends to a
 * list, and the tests poll those lists with await, which also drains the Robolectric main looper
 * so callbacks posted there can run. setUp must run before any request: it fills the download
 * payload, registers fixed responses, starts the server and installs in OkGo a client whose
 * interceptor sends every request to that server. Each handler records the query string it
 * received, so tests can check which parameters went out.
 */
package com.weltanix.myapplication.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.widget.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/** HttpRequest against a JDK server on 127.0.0.1; requests for the fixed host are redirected there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequestTest implements HttpStringCallBack, HttpFileCallBack {
    /**
     * Target type for the parsed-object GET; the "/bean" body {"name":"a"} is expected to arrive
     * with name set to "a".
     */
    public static class Bean {
        public String name;
    }

    private HttpServer server;
    /**
     * Synchronized because the server's handler threads append while the test thread reads; each
     * entry is the request's query, or null when none was sent.
     */
    private final List<String> queries = Collections.synchronizedList(new ArrayList<>());
    /**
     * Payload served at "/files/data.bin" and compared byte for byte with every saved download.
     */
    private final byte[] file = new byte[20000];
    /**
     * Filled only by the callbacks below; tests read the lists after await has seen the expected
     * count.
     */
    private final List<Object> results = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();

    /**
     * Each entry is {currentSize, totalSize, fraction} stored as floats; networkSpeed is not kept.
     */
    private final List<float[]> progress = new ArrayList<>();
    private final List<File> saved = new ArrayList<>();
    private final List<Exception> errors = new ArrayList<>();

    @Override
    public void onSuccess(Object result) {
        results.add(result);
    }

    @Override
    public void onFailure(int code, String errMsg) {
        // Joined as "code message", so a 500 reported with code 1 reads "1 接口异常500" in the
        // assertions.
        failures.add(code + " " + errMsg);
    }

    @Override
    public void inProgress(long currentSize, long totalSize, float fraction, long networkSpeed) {
        progress.add(new float[]{currentSize, totalSize, fraction});
    }

    @Override
    public void onSuccess(File mFile) {
        saved.add(mFile);
    }

    @Override
    public void onError(Exception e) {
        errors.add(e);
    }

    @Before
    public void setUp() throws Exception {
        // The cast keeps the low 8 bits, so values run 0 to 255 and wrap, giving a payload whose
        // bytes vary.
        for (int i = 0; i < file.length; i++) {
            file[i] = (byte) i;
        }
        // Port 0 lets the system choose a free port; url() and local() read the chosen one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        reply("/ok", 200, "hello".getBytes("UTF-8"));
        reply("/bean", 200, "{\"name\":\"a\"}".getBytes("UTF-8"));
        reply("/empty", 200, new byte[0]);
        reply("/fail", 500, "boom".getBytes("UTF-8"));
        reply("/files/data.bin", 200, file);
        server.start();
        // Replaces OkGo's shared client, so every request made through OkGo in a test reaches the
        // local server until a test installs another client.
        OkGo.getInstance().setOkHttpClient(local());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void reply(String path, int code, byte[] body) {
        server.createContext(path, exchange -> {
            // Recorded before replying, so the query is already in the list when the client sees
            // the response.
            queries.add(exchange.getRequestURI().getQuery());
            // For an empty body -1 means no body follows; HttpServer would take 0 as a chunked
            // body of unknown length.
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            // Closing the response stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** A client that sends every request to the local server instead of its own host. */
    private OkHttpClient local() {
        int port = server.getAddress().getPort();
        // Only scheme, host and port are swapped; path and query are kept, so a request for any
        // host, e.g. ".../ok?q=1", hits the "/ok" context with query "q=1".
        return new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build())
                .build())).build();
    }

    private String url(String path) {
        // Full address for the download calls, which take an absolute URL.
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s; each round idles the main looper so posted
        // callbacks run, and the final assert fails the test if done never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static final Map<String, String> PARAMS = Collections.singletonMap("q", "1");

    @Test
    public void getShowsLoadingDialogWhileRunningAndReturnsBody() throws Exception {
        // An Activity context is used because the loading dialog is expected only when the request
        // is made from one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty message is expected to show the default loading text checked below.
        new HttpRequest(activity).doGet("/ok", "", PARAMS, this);

        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.loading),
                ((TextView) dialog.findViewById(R.id.tv_loading)).getText().toString());
        ImageView image = dialog.findViewById(R.id.img_loading);
        assertTrue(((AnimationDrawable) image.getDrawable()).isRunning());

        // PARAMS travel as the query, so the handler records "q=1".
        await(() -> !results.isEmpty());
        assertEquals(Collections.singletonList("hello"), results);
        assertEquals(Collections.singletonList("q=1"), queries);
        // The dialog is dismissed once the response is delivered.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void getWithClassPassesParsedObjectOrFailsWithoutToast() throws Exception {
        HttpRequest request = new HttpRequest(Robolectric.buildActivity(Activity.class).setup().get());
        // The class variant parses the body into a Bean and shows the given message in the dialog.
        request.doGet("/bean", "正在查询", PARAMS, Bean.class, this);
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在查询", ((TextView) dialog.findViewById(R.id.tv_loading)).getText().toString());
        await(() -> !results.isEmpty());
        assertEquals("a", ((Bean) results.get(0)).name);
        assertFalse(dialog.isShowing());

        // With a null message no loading text is set; only the failure path is checked here.
        request.doGet("/fail", null, PARAMS, Bean.class, this);
        await(() -> failures.size() == 1);
        assertEquals("1 接口异常500", failures.get(0));
        // The class variant reports the failure to onFailure without showing a toast.
        assertEquals(0, ShadowToast.shownToastCount());

        // A body that parses to nothing reaches neither callback; the dismissed dialog shows it ended.
        request.doGet("/empty", "", PARAMS, Bean.class, this);
        // Taken right after the call, so this is the dialog of the "/empty" request, not the first
        // one.
        LoadingDialog second = (LoadingDialog) ShadowDialog.getLatestDialog();
        await(() -> !second.isShowing());
        assertEquals(1, results.size());
        assertEquals(1, failures.size());
    }

    @Test
    public void plainGetFailuresReachOnFailureAndShowTheirToasts() throws Exception {
        // An application context is used, so no loading dialog is involved.
        HttpRequest request = new HttpRequest(ApplicationProvider.getApplicationContext());

        request.doGet("/fail", null, PARAMS, this);
        await(() -> failures.size() == 1);
        assertEquals("1 接口异常500", failures.get(0));
        // An HTTP error status is expected to show this toast alongside the failure callback.
        assertEquals("未知异常", ShadowToast.getTextOfLatestToast());

        // This client has no redirecting interceptor and a DNS that always throws, so the request
        // fails before connecting and reports code -1 with the network toast.
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder().dns(host -> {
            throw new UnknownHostException(host);
        }).build());
        request.doGet("/ok", null, PARAMS, this);
        await(() -> failures.size() == 2);
        assertEquals("1 接口异常-1", failures.get(1));
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());

        // A port that is no number makes the URL unparsable, so the request never starts.
        request.doGet(":port", null, PARAMS, this);
        // The failure arrives during the call itself, so no await is needed before reading it.
        assertEquals("-101 接口异常", failures.get(2));
        assertTrue(results.isEmpty());
    }

    @Test
    public void downloadSavesFileInGivenOrDefaultFolderReportingProgress() throws Exception {
        // A fresh temporary folder keeps the saved file apart from other runs.
        File dir = Files.createTempDirectory("h2-download").toFile();
        HttpRequest request = new HttpRequest(ApplicationProvider.getApplicationContext());

        request.doDownloadFile(url("/files/data.bin"), dir.getPath(), this);
        await(() -> saved.size() == 1);
        // The saved file is named after the last path segment of the URL.
        assertEquals(new File(dir, "data.bin"), saved.get(0));
        assertArrayEquals(file, Files.readAllBytes(saved.get(0).toPath()));
        // The last progress entry reports all 20000 of 20000 bytes at fraction 1.
        assertArrayEquals(new float[]{20000, 20000, 1f}, progress.get(progress.size() - 1), 0f);

        request.doDownloadFile(url("/files/data.bin"), this);
        await(() -> saved.size() == 2);
        // Without a folder the file is expected in the public Downloads directory.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(new File(downloads, "data.bin"), saved.get(1));
        assertArrayEquals(file, Files.readAllBytes(saved.get(1).toPath()));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void downloadThatCannotStartOrFailsReachesOnError() throws Exception {
        HttpRequest request = new HttpRequest(ApplicationProvider.getApplicationContext());
        // An unparsable address fails during the call with IllegalArgumentException, so errors is
        // checked without waiting.
        request.doDownloadFile("no url", this);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof IllegalArgumentException);

        request.doDownloadFile(url("/fail"), this);
        await(() -> errors.size() == 2);
        // A 500 response reaches onError with the status in the message.
        assertEquals("接口异常500", errors.get(1).getMessage());
        request.doDownloadFile(url("/fail"), Files.createTempDirectory("h2-download").toString(), this);
        await(() -> errors.size() == 3);
        // Neither failing download reported a saved file.
        assertTrue(saved.isEmpty());
    }
}
