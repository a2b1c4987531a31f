package com.ixralio.common.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class HttpProxyCacheUtils {
    private static final String MEDIA_CACHE_PATH = "media";

    /**
     * Under the external cache dir, or the internal one when no external storage is mounted.
     */
    public static File getMediaCacheDir(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, MEDIA_CACHE_PATH);
    }

    /**
     * Deletes everything inside the media cache dir; the dir itself stays.
     */
    public static void cleanMediaCacheDir(Context context) throws IOException {
        cleanDirectory(getMediaCacheDir(context));
    }

    private static void cleanDirectory(File directory) throws IOException {
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                cleanDirectory(file);
            }
            if (file.exists() && !file.delete())
                throw new IOException(String.format("File %s can't be deleted", file.getAbsolutePath()));
        }
    }
}
