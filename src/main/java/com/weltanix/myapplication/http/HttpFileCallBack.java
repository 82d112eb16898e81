package com.weltanix.myapplication.http;

import java.io.File;

/**
 * Receives download progress, then either the finished File or the exception of a request that
 * could not start or failed.
 */
public interface HttpFileCallBack {
    public void inProgress(long currentSize, long totalSize, float progress, long networkSpeed);

    public void onSuccess(File mFile);

    public void onError(Exception e);
}
