package com.ixralio.common.utils;

public class TextUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Only http and https addresses count, the same check as OkHttpUtil.isUrl.
     */
    public static boolean isUrl(String str) {
        return OkHttpUtil.isUrl(str);
    }

    /**
     * True only for one or more ASCII digits; null and "" are not numbers.
     */
    public static boolean isNum(String str) {
        return str != null && str.matches("[0-9]+");
    }
}
