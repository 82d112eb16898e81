/*
 * Runs a repeating latency test over a list of addresses on one background thread and reports each
 * request's outcome to the caller on the main thread. start stops any earlier run, copies the list
 * and schedules rounds, and stop shuts the executor down. mTestId is the shared guard: results
 * posted for an earlier run are dropped when they reach the main thread. start and stop must both
 * be called on the main thread, because mTestId is only read there.
 */
package com.weltanix.myapplication.chat.repository.ping;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Times repeated requests to a few addresses: one round of requests, one address after the
 * other, every INTERVAL_MS until stopped. Results reach the callback on the main thread.
 */
public class HttpTestRepo {

    /**
     * The delay runs from the end of one round to the start of the next, because the schedule uses
     * a fixed delay.
     */
    private static final long INTERVAL_MS = 1000;
    /**
     * Applies to the connect and to each read, so a single request can fail after about 5 s.
     */
    private static final long TIMEOUT_SECONDS = 5;

    /**
     * One request: the address's index, the round, and either the time it took or the error.
     */
    public static class Result {
        public final int index;
        public final int round;
        /**
         * Milliseconds with fractions; -1 when the request failed.
         */
        public final float costMillis;
        /**
         * Null on success. On failure it holds the HTTP status or the exception message.
         */
        public final String error;

        Result(int index, int round, float costMillis, String error) {
            this.index = index;
            this.round = round;
            this.costMillis = costMillis;
            this.error = error;
        }

        public boolean isSuccess() {
            return error == null;
        }
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    private final Handler mMainHandler;
    private final OkHttpClient mClient;
    private ScheduledExecutorService mExecutor;
    // Results of a stopped test are dropped: each start and stop moves this on (main thread only).
    private int mTestId;

    @Inject
    public HttpTestRepo(Context context) {
        // Bound to the main looper, so callbacks run on the main thread whichever thread built
        // this object.
        mMainHandler = new Handler(context.getMainLooper());
        mClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public void start(List<String> urls, final ResultCallback callback) {
        // Bumps mTestId and kills the previous executor first, so only one run reports at a time.
        stop();
        // The captured id is compared with the current one when each result is delivered.
        final int testId = mTestId;
        // Copied, so later changes to the caller's list do not affect a running test.
        final List<String> targets = new ArrayList<>(urls);
        mExecutor = Executors.newSingleThreadScheduledExecutor();
        // Fixed delay with a start of 0: round 0 begins at once, and each later round starts 1000
        // ms after the previous one finished, so slow requests spread the rounds out.
        mExecutor.scheduleWithFixedDelay(new Runnable() {
            // Only the executor thread touches this counter.
            private int mRound = 0;

            @Override
            public void run() {
                for (int i = 0; i < targets.size(); i++) {
                    final Result result = request(i, mRound, targets.get(i));
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A stop or a new start between posting and running makes the ids
                            // differ, so stale results never reach the callback.
                            if (testId == mTestId) {
                                callback.onResult(result);
                            }
                        }
                    });
                }
                mRound++;
            }
        }, 0, INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        mTestId++;
        if (mExecutor != null) {
            // shutdownNow interrupts the current round. Results that round already posted are
            // filtered out by mTestId.
            mExecutor.shutdownNow();
            mExecutor = null;
        }
    }

    private Result request(int index, int round, String url) {
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        long start = System.nanoTime();
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = mClient.newCall(request).execute()) {
                // Measures the time until the response arrives. The body is never read before the
                // response is closed.
                float cost = (System.nanoTime() - start) / 1e6f;
                // Non-2xx statuses count as failures, for example HTTP 404 with a cost of -1.
                if (!response.isSuccessful()) {
                    return new Result(index, round, -1, "HTTP " + response.code());
                }
                return new Result(index, round, cost, null);
            }
        } catch (IOException | IllegalArgumentException e) {
            String reason = e.getMessage();
            // Falls back to the exception's class name when it has no message.
            return new Result(index, round, -1, reason != null ? reason : e.getClass().getSimpleName());
        }
    }
}
