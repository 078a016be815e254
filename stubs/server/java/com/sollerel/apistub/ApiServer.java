package com.sollerel.apistub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's API server. It answers every path of the app's Retrofit interfaces
 * (Service, HomeService) under /api/ in the envelope of ResponseEntity, from state held in memory
 * and seeded from stubs/server/seed.json at each start, and serves the media behind the URLs it
 * hands out under /media/. It listens on 127.0.0.1 on a free port, and over HTTPS on a second one,
 * whose URLs are the media URLs it hands out, as the app's attachment downloads ask for https. Its
 * certificate (stand-in.p12, self-signed for 127.0.0.1) is trusted through {@link #tls()}.
 * <p>
 * In-process: {@link #start()} starts it and points the app at it through the system property
 * {@value #API_URL_PROPERTY}; {@link #stop()} stops it and clears that property. On its own:
 * {@link #main(String[])} (see README), which prints the API URL to give the app.
 */
public final class ApiServer {

    /** The setting read by URLFactory: the API base URL the app talks to. */
    public static final String API_URL_PROPERTY = "sollerel.api.url";

    private static ApiServer running;

    private final HttpServer http;
    private final HttpsServer https;
    private final SSLContext tls;
    private final ExecutorService threads;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    /** Paths that need no TOKEN header. */
    private final Set<String> open = new HashSet<>();

    interface Route {
        Reply handle(Req req) throws IOException;
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        tls = tls("stand-in".toCharArray());
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        store = Store.seeded("https://127.0.0.1:" + https.getAddress().getPort() + "/");
        AccountApi.register(this);
        CultureBookApi.register(this);
        NewsPollsApi.register(this);
        ForumApi.register(this);
        TopSpeakApi.register(this);
        BookmarkApi.register(this);
        http.createContext("/", this::serve);
        https.createContext("/", this::serve);
        threads = Executors.newFixedThreadPool(4);
        http.setExecutor(threads);
        https.setExecutor(threads);
        http.start();
        https.start();
    }

    /** The key and certificate of stand-in.p12, which the server offers and its clients trust. */
    private static SSLContext tls(char[] password) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/apistub/stand-in.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(keys);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("stand-in.p12 could not be read", e);
        }
    }

    /** TLS that trusts this server's certificate, for the device that talks to it. */
    public SSLContext tls() {
        return tls;
    }

    /** Starts the stand-in (or returns the running one) and points the app at it. */
    public static synchronized ApiServer start() {
        if (running == null) {
            try {
                running = new ApiServer(0);
            } catch (IOException e) {
                throw new IllegalStateException("The API stand-in could not start", e);
            }
        }
        System.setProperty(API_URL_PROPERTY, running.apiUrl());
        return running;
    }

    /** Stops the running stand-in, forgets its state and uploads, and clears the setting. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.https.stop(0);
            running.threads.shutdownNow();
            running.store.deleteUploads();
            running = null;
        }
        System.clearProperty(API_URL_PROPERTY);
    }

    /** Base URL of the API, e.g. http://127.0.0.1:41234/api/ (the value of the setting). */
    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** Base URL of the served media, e.g. https://127.0.0.1:41235/media/. */
    public String mediaUrl() {
        return store.baseUrl + "media/";
    }

    /** Runs the stand-in on its own until the process ends; an optional argument is the port. */
    public static void main(String[] args) throws IOException, InterruptedException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in running. Point the app at it with -D" + API_URL_PROPERTY + "=" + server.apiUrl());
        System.out.println("Media: " + server.mediaUrl() + "   Stop with Ctrl+C.");
        Runtime.getRuntime().addShutdownHook(new Thread(server.store::deleteUploads));
        Thread.currentThread().join();
    }

    void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    void openRoute(String method, String path, Route route) {
        route(method, path, route);
        open.add(path);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(exchange, path.substring("/api/".length()));
            } else if (path.startsWith("/media/")) {
                media(exchange, path.substring("/media/".length()));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String path) throws IOException {
        // The app's paths differ only in a trailing slash from one interface to another.
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        Route route = routes.get(method + " " + path);
        if (route == null) {
            boolean known = false;
            for (String key : routes.keySet()) {
                known |= key.endsWith(" " + path);
            }
            reply(exchange, known ? Reply.status(405, "Method not allowed") : Reply.status(404, "No such API path: " + path));
            return;
        }
        Req req = Req.parse(exchange, path);
        Reply reply;
        synchronized (store) {
            if (!store.apiKey.equals(exchange.getRequestHeaders().getFirst("API-KEY"))) {
                reply = Reply.error("Invalid API key");
            } else {
                JsonObject employee = store.employeeByToken(exchange.getRequestHeaders().getFirst("TOKEN"));
                if (employee == null && !open.contains(path)) {
                    reply = Reply.status(401, "Your session has expired. Please log in again.");
                } else {
                    req.store = store;
                    req.employee = employee;
                    req.token = exchange.getRequestHeaders().getFirst("TOKEN");
                    reply = route.handle(req);
                }
            }
        }
        reply(exchange, reply);
    }

    private void reply(HttpExchange exchange, Reply reply) throws IOException {
        send(exchange, reply.http, "application/json; charset=utf-8", reply.toJson().getBytes(StandardCharsets.UTF_8));
    }

    private void media(HttpExchange exchange, String rel) throws IOException {
        InputStream in = store.openMedia(rel);
        if (in == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] data;
        try {
            data = Req.readAll(in);
        } finally {
            in.close();
        }
        send(exchange, 200, Store.contentType(rel), exchange.getRequestMethod().equalsIgnoreCase("HEAD") ? null : data);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // 0 would mean a chunked body to HttpServer; -1 means none.
        exchange.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
