package com.ixralio.common.utils;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpUtil {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * A plain GET on the shared client. The call is not run yet; callers enqueue it.
     */
    public static Call getRequest(String url) {
        Request request = new Request.Builder().url(url).get().build();
        return client.newCall(request);
    }

    /**
     * HttpUrl only parses http and https addresses; null and anything else give false.
     */
    public static boolean isUrl(String url) {
        return url != null && HttpUrl.parse(url) != null;
    }
}
