package com.ixralio.common.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileSizeUtil {

    /**
     * Size in bytes of a file or of everything under a folder; a missing path is 0 and -1 means
     * the size could not be read.
     */
    public long getTotalSizeofFile(String path) {
        try {
            return getSize(new File(path));
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    private long getSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * 转换成 B、KB、MB、GB
     */
    public static String getPrintSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        }
    }
}
