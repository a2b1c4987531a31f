/*
 * Wraps one shared Gson instance, built once in a static block, for turning objects into JSON and
 * back. Serialization writes whole-valued Doubles as integers, formats dates with DATE_FORMAT and
 * pretty-prints the output. toObj accepts either a Type or a Class and returns null instead of
 * throwing on failure. getAssetsJson reads a file from the app assets through AbsApp's context and
 * parses it with toObj, so both share the same Gson settings.
 */
package com.ixralio.common.utils;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.orhanobut.logger.Logger;
import com.ixralio.common.AbsApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public class GsonUtil {
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    private static Gson gson;

    static {
        gson = new GsonBuilder()
                .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (src, typeOfSrc, context) -> {
                    // A Double equal to its long value is written without a fraction, so 3.0
                    // becomes 3 while 3.5 stays 3.5.
                    if (src == src.longValue()) {
                        return new JsonPrimitive(src.longValue());
                    }
                    return new JsonPrimitive(src);
                })
                .setDateFormat(DATE_FORMAT)
                .setPrettyPrinting()
                .create();
    }

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object obj) {
        // A null object gives an empty string rather than JSON null; output spans several lines
        // because of pretty printing.
        return obj == null ? "" : gson.toJson(obj);
    }

    /**
     * @param json 要序列化的Json字符串
     * @param type 要序列化的类型,可为Type|Class
     */
    public static <T> T toObj(String json, Object type) {
        try {
            // Any exception, including malformed JSON or a type argument of the wrong kind, is
            // logged and turned into a null return.
            return type instanceof Type ? gson.fromJson(json, (Type) type) : gson.fromJson(json, (Class<T>) type);
        } catch (Exception e) {
            Logger.e(e.getMessage() + "");
            return null;
        }
    }


    /**
     * @param fileName assets目录下的文件名,如config.json
     * @param type     要序列化的类型,可为Type|Class
     * @return 该文件序列化后的对象
     */
    public static <T> T getAssetsJson(String fileName, Object type) {
        StringBuilder stringBuilder = new StringBuilder();
        //得到资源中的asset数据流
        AssetManager assetManager = AbsApp.getContext().getAssets();
        // The reader is closed by try-with-resources even when parsing fails.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            // readLine strips line endings, so lines are joined with no separator; JSON whitespace
            // between tokens tolerates this.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            return toObj(stringBuilder.toString(), type);
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e(e.getLocalizedMessage());
        }
        // Reached only after an IOException, such as a missing asset.
        return null;
    }
}
