package com.weltanix.myapplication.http;

import java.io.File;

/**
 * Receives download progress, then either the finished File or an exception thrown while starting
 * the request.
 */
public interface HttpFileCallBack {
    public void inProgress(long currentSize, long totalSize, float progress, long networkSpeed);

    public void onSuccess(File mFile);

    public void onError(Exception e);
}
