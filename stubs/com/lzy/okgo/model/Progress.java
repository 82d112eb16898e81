// Stand-in for OkGo 3.x's Progress: how far a download has got.
package com.lzy.okgo.model;

public class Progress {
    /** Bytes received so far. */
    public long currentSize;
    /** Bytes expected, or -1 when the server does not say. */
    public long totalSize;
    /** currentSize / totalSize, from 0 to 1 (0 while the total is unknown). */
    public float fraction;
    /** Bytes per second since the download started. */
    public long speed;
}
