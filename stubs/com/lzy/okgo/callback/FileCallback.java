// Stand-in for OkGo 3.x's FileCallback: saves the response body as a file named after the URL's
// last path segment, in destFileDir or, by default, the public Downloads folder; progress is
// reported on the main thread after each chunk.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;

    public FileCallback() {
        this(null);
    }

    public FileCallback(String destFileDir) {
        this.destFileDir = destFileDir;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = destFileDir != null ? new File(destFileDir)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        List<String> segments = response.request().url().pathSegments();
        // The name comes only from the URL's last segment, while OkGo's FileCallback first takes a
        // name from the Content-Disposition header.
        String name = segments.get(segments.size() - 1);
        File file = new File(dir, name.isEmpty() ? "download" : name);

        ResponseBody body = response.body();
        Handler main = new Handler(Looper.getMainLooper());
        long total = body.contentLength();
        long current = 0;
        long start = System.nanoTime();
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                final Progress progress = new Progress();
                progress.currentSize = current;
                progress.totalSize = total;
                progress.fraction = total > 0 ? (float) current / total : 0;
                long elapsed = Math.max(1, System.nanoTime() - start);
                progress.speed = current * 1000000000L / elapsed;
                // Posted after every chunk, while OkGo limits progress updates to a fixed refresh
                // interval.
                main.post(() -> downloadProgress(progress));
            }
        }
        return file;
    }
}
