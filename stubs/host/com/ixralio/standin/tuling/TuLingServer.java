/*
 * Stand-in written for this project: replaces the TuLing bot server (openapi/api/v2), an outside
 * service these builds cannot reach. A plain HTTP server on this machine; the setting
 * jiantin.tuling.url ("http://127.0.0.1:PORT/") points the app at it.
 */
package com.ixralio.standin.tuling;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixralio.common.web.tuling.TuLingApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * POST /openapi/api/v2 with {reqType, perception:{inputText:{text}}, userInfo:{apiKey, userId}}.
 * Answers {"results":[{"groupType":1,"resultType":"text","values":{"text":...}}]}, the reply made
 * from the text received; 400 when the text (or a blank one) or the apiKey is missing, or the key
 * is not the one the app sends (TuLingApi.API_KEY).
 */
public class TuLingServer {
    private final HttpServer server;
    /** While set, replies are held back (a slow network); cleared, they go out. */
    public volatile boolean hold;

    /**
     * @param port 0 picks a free port
     */
    public TuLingServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/" + TuLingApi.PATH, this::handle);
        server.start();
    }

    /**
     * The value for the setting jiantin.tuling.url.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String text = null;
        String apiKey = null;
        try {
            JsonObject req = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            text = string(member(member(member(req, "perception"), "inputText"), "text"));
            apiKey = string(member(member(req, "userInfo"), "apiKey"));
        } catch (RuntimeException e) {
            // not JSON: answered as a request without text
        }
        if (!"POST".equals(exchange.getRequestMethod()) || text == null || text.trim().isEmpty()
                || !TuLingApi.API_KEY.equals(apiKey)) {
            send(exchange, 400, "{\"error\":\"text and userInfo.apiKey are required\"}");
            return;
        }
        JsonObject values = new JsonObject();
        // the reply repeats what was received
        values.addProperty("text", "你说：" + text.trim());
        JsonObject result = new JsonObject();
        result.addProperty("groupType", 1);
        result.addProperty("resultType", "text");
        result.add("values", values);
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject body = new JsonObject();
        body.add("results", results);
        try {
            while (hold) Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        send(exchange, 200, new Gson().toJson(body));
    }

    private static JsonElement member(JsonElement obj, String name) {
        return obj != null && obj.isJsonObject() ? obj.getAsJsonObject().get(name) : null;
    }

    private static String string(JsonElement e) {
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Standalone: java ... com.ixralio.standin.tuling.TuLingServer PORT
     */
    public static void main(String[] args) throws IOException {
        TuLingServer s = new TuLingServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("TuLing stand-in at " + s.url() + TuLingApi.PATH);
    }
}
