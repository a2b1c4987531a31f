/*
 * Stand-in written for this project: replaces HttpProxyCacheServer of the library
 * com.danikula:videocache, which no registry these builds reach serves. Only the members the app
 * calls, written from its callers.
 */
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Local caching proxy: getProxyUrl(url) gives http://127.0.0.1:port/<encoded url>. A request to it
 * is answered from the cache directory (file name = MD5 of the url); a url not cached yet is first
 * downloaded from its origin into the cache. Requests with "Range: bytes=N-" get the rest of the
 * file from N.
 */
public class HttpProxyCacheServer {
    private static final String PROXY_HOST = "127.0.0.1";

    private final File cacheRoot;
    private final ServerSocket serverSocket;
    private final int port;
    private final Object downloadLock = new Object();

    private HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
        cacheRoot.mkdirs();
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName(PROXY_HOST));
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        port = serverSocket.getLocalPort();
        startThread(this::waitForRequest, "ProxyCacheServer");
    }

    public String getProxyUrl(String url) {
        try {
            return "http://" + PROXY_HOST + ":" + port + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void startThread(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void waitForRequest() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                startThread(() -> processSocket(socket), "ProxyCacheRequest");
            } catch (IOException e) {
                return;
            }
        }
    }

    private void processSocket(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String request = readRequest(in);
            // "GET /<encoded url> HTTP/1.1"
            String[] requestLine = request.substring(0, request.indexOf("\r\n")).split(" ");
            String url = URLDecoder.decode(requestLine[1].substring(1), "UTF-8");
            File file;
            try {
                file = cachedFile(url);
            } catch (IOException e) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("UTF-8"));
                return;
            }
            long length = file.length();
            long start = rangeStart(request);
            if (start < 0 || start > length) start = 0;
            String contentType = URLConnection.guessContentTypeFromName(new URL(url).getPath());
            StringBuilder header = new StringBuilder()
                    .append(start > 0 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                    .append("Accept-Ranges: bytes\r\n")
                    .append("Content-Type: ").append(contentType != null ? contentType : "application/octet-stream").append("\r\n")
                    .append("Content-Length: ").append(length - start).append("\r\n");
            if (start > 0) {
                header.append("Content-Range: bytes ").append(start).append('-').append(length - 1)
                        .append('/').append(length).append("\r\n");
            }
            header.append("Connection: close\r\n\r\n");
            out.write(header.toString().getBytes("UTF-8"));
            if ("HEAD".equals(requestLine[0])) return;
            try (InputStream fileIn = new FileInputStream(file)) {
                fileIn.skip(start);
                copy(fileIn, out);
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // The player closed the connection or sent a request this proxy cannot read.
        }
    }

    /**
     * Reads the request head, up to the empty line.
     */
    private static String readRequest(InputStream in) throws IOException {
        StringBuilder request = new StringBuilder();
        int b;
        while ((b = in.read()) != -1) {
            request.append((char) b);
            if (request.length() >= 4 && request.lastIndexOf("\r\n\r\n") == request.length() - 4) break;
        }
        return request.toString();
    }

    private static long rangeStart(String request) {
        for (String line : request.split("\r\n")) {
            if (line.toLowerCase().startsWith("range:")) {
                String range = line.substring(6).trim();
                if (range.startsWith("bytes=")) {
                    try {
                        return Long.parseLong(range.substring(6, range.indexOf('-')).trim());
                    } catch (RuntimeException e) {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * The cache file of url, downloaded from the origin first when missing. The download goes to a
     * temporary file renamed at the end, so a broken download leaves no cache file.
     */
    private File cachedFile(String url) throws IOException {
        // The name is the bare MD5 hex; the library's default name generator also adds the url's
        // file extension.
        File file = new File(cacheRoot, md5(url));
        if (file.exists()) return file;
        // All urls share this one lock, and the whole file is fetched before the player gets a
        // byte; the library downloads different urls at once and streams to the player while it
        // caches.
        synchronized (downloadLock) {
            if (file.exists()) return file;
            File tmp = new File(cacheRoot, file.getName() + ".download");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Origin answered " + connection.getResponseCode() + " for " + url);
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                    copy(in, out);
                }
            } finally {
                connection.disconnect();
            }
            if (!tmp.renameTo(file)) {
                tmp.delete();
                throw new IOException("Error renaming " + tmp);
            }
            return file;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private static String md5(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private File cacheRoot;

        public Builder(Context context) {
            // Nothing limits this directory's size here; the library's default evicts least
            // recently used files beyond 512 MB.
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot);
        }
    }
}
