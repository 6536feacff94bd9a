/*
 * Stand-in for The Movie Database's API (TMDB, API version 3) and its image host, serving invented
 * data: an HTTP server on this machine (JDK com.sun.net.httpserver) that answers the API under
 * /3/ from tmdb-data.json and every image under /t/p/ with placeholder.png.
 */
package tmdbserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves the stand-in API on the loopback address. In a test:
 * {@code TmdbStubServer server = new TmdbStubServer().start(0);} then point the client at
 * {@link #getBaseUrl()} (API) and {@link #getImageBaseUrl()} (images), and {@code server.stop()}.
 * From a shell: {@code main} with the port as its argument.
 */
public final class TmdbStubServer {

    private static final String API = "/3/";
    private static final String IMAGES = "/t/p/";

    private final TmdbApi api = new TmdbApi(TmdbData.load());
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final byte[] placeholder = readPlaceholder();
    private HttpServer server;

    private static byte[] readPlaceholder() {
        try (InputStream in = TmdbStubServer.class.getResourceAsStream("placeholder.png")) {
            if (in == null) {
                throw new IllegalStateException("tmdbserver/placeholder.png is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts serving on the loopback address at port (0: a free port); returns this server. */
    public synchronized TmdbStubServer start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Stops serving, at once. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The port served on. */
    public synchronized int getPort() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return server.getAddress().getPort();
    }

    private synchronized String root() {
        InetAddress address = server == null ? null : server.getAddress().getAddress();
        String host = address == null ? null : address.getHostAddress();
        if (address instanceof Inet6Address) {
            host = "[" + host + "]";
        }
        return "http://" + host + ":" + getPort();
    }

    /** The API's base URL, ending in /3/, e.g. http://127.0.0.1:8089/3/. */
    public String getBaseUrl() {
        return root() + API;
    }

    /** The image base URL, ending in /t/p/: a size and a file path follow it. */
    public String getImageBaseUrl() {
        return root() + IMAGES;
    }

    /**
     * The request method is not looked at, so a POST or DELETE is answered as a GET would be,
     * unlike TMDB, whose write endpoints take other methods.
     */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(IMAGES)) {
                // Every path under /t/p/ gets the same PNG with status 200, whatever its size or
                // file name; the real image host returns the stored image and an error for an
                // unknown file.
                send(exchange, 200, "image/png", placeholder);
                return;
            }
            TmdbApi.Reply reply;
            if (!path.startsWith(API)) {
                reply = TmdbApi.notFound();
            } else {
                Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
                String key = params.get("api_key");
                // Any non-empty api_key is accepted, and a key in an Authorization bearer header
                // is not read; TMDB checks the key and accepts a bearer token, answering an
                // invalid key with this 401 and code 7.
                reply = key == null || key.isEmpty()
                        ? TmdbApi.error(401, 7, "Invalid API key: You must be granted a valid key.")
                        : api.get(path.substring(API.length()), params);
            }
            send(exchange, reply.status, "application/json;charset=utf-8",
                    gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json;charset=utf-8",
                    gson.toJson(TmdbApi.error(500, 11, "Internal error: " + e).body).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The decoded query parameters; of a repeated name, the first. */
    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (!params.containsKey(name)) {
                    params.put(name, value);
                }
            }
        }
        return params;
    }

    /** Serves on the port given as the only argument (default 8089) until the process is ended. */
    public static void main(String[] args) throws IOException {
        TmdbStubServer server = new TmdbStubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("TMDB stand-in: API at " + server.getBaseUrl() + ", images at " + server.getImageBaseUrl());
    }
}
