/*
 * Reads bundled asset files into strings through the context's asset manager. AIUIConfigCenter
 * uses it to load the AIUI config file.
 */
package com.weltanix.myapplication.chat.repository;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 读取应用自带的文件（assets）。
 */
@Singleton
public class Storage {
    private Context mContext;

    @Inject
    public Storage(Context context) {
        this.mContext = context;
    }

    /**
     * Reads a file from the app's assets as UTF-8 text; null when it cannot be read.
     */
    public String readAssetFile(String path) {
        // try-with-resources closes the asset stream on success and on failure.
        try (InputStream in = mContext.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4 KB chunks until read returns -1, because a single read may return fewer
            // bytes than the file holds.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decodes only once all bytes are collected, so a multi-byte UTF-8 character split
            // across two chunks stays whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // Callers must handle null; AIUIConfigCenter treats it like an empty file.
            return null;
        }
    }
}
