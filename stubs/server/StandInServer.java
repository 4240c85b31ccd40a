/*
 * Stand-in for the app's backend: the REST API under /api/v2/ (the endpoints that api/*.kt declare,
 * answering in the JSON shapes of app/dto and com/gardenor/app/domain/model) and the live-carousel
 * WebSocket that LiveWebSocketClient opens. Everything is held in memory and computed from what
 * earlier requests did. It runs inside the JVM of the tests and of the start command on a free
 * localhost port, or on its own: see main(). It is not the real backend and checks no signatures.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class StandInServer {
    /** A one-time code that the server "sent by SMS" to link a mobile number. */
    public record OtpMessage(String mobile, String code, String username, long expiresAt, String text) {}

    final State state = new State();
    private final Http.Router router = new Http.Router();
    private final Playlists playlists;
    private final Live live;
    private HttpServer http;
    private ExecutorService executor;
    private final CountDownLatch socketStarted = new CountDownLatch(1);
    private final java.util.Set<String> failing = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private StandInServer() {
        Views views = new Views(state);
        Posts posts = new Posts(state, views);
        playlists = new Playlists(state, views, posts);
        live = new Live(state, views, posts);
        new Users(state, views).register(router); // before Posts: /tags/personalize/ before /tags/{tag}/
        posts.register(router);
        new Comments(state, views, posts).register(router);
        new Stations(state, views).register(router);
        playlists.register(router);
        new Notifications(state, views).register(router);
        new Search(state, views, posts).register(router);
        new Carousels(state, views, posts, live).register(router);
        live.register(router);
        router.open("GET", "/media/{id}", q -> {
            State.Media m = state.media.get(q.p("id"));
            if (m == null) throw Http.notFound("Media");
            return m;
        });
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with a few seeded users, posts and stations. */
    public static StandInServer start(int port) { return start(port, true); }

    /** The WebSocket listens on port + 1, or on a free port when port is 0. */
    public static StandInServer start(int port, boolean seed) {
        if (System.getProperty("slf4j.internal.verbosity") == null) System.setProperty("slf4j.internal.verbosity", "ERROR");
        StandInServer server = new StandInServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            server.http.setExecutor(server.executor);
            server.http.createContext("/", server::handle);
            server.http.start();
            server.state.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort();
            server.live.socket = server.live.new Socket(port == 0 ? 0 : port + 1) {
                @Override public void onStart() { server.socketStarted.countDown(); }
                @Override public void onError(org.java_websocket.WebSocket conn, Exception ex) {
                    if (conn == null) { ex.printStackTrace(); server.socketStarted.countDown(); }
                }
            };
            server.live.socket.setDaemon(true);
            server.live.socket.start();
            if (!server.socketStarted.await(10, TimeUnit.SECONDS)) throw new IOException("WebSocket server did not start");
            if (seed) Seed.run(server);
        } catch (IOException | InterruptedException e) {
            server.stop();
            throw new IllegalStateException("stand-in server failed to start: " + e, e);
        }
        return server;
    }

    public String baseUrl() { return state.baseUrl; }

    public String webSocketUrl() { return "ws://127.0.0.1:" + live.socket.getPort() + "/live_ws"; }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        try {
            if (live.socket != null) live.socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---------------------------------------------------------------- hooks for tests and the start command

    /** Every one-time code sent so far and not yet used, oldest first. */
    public List<OtpMessage> outbox() {
        synchronized (state) { return new ArrayList<>(state.outbox); }
    }

    /** The newest unused code sent to this mobile number, or null. */
    public String lastOtpFor(String mobile) {
        String m = mobile.replaceAll("[\\s()-]", "");
        synchronized (state) {
            for (int i = state.outbox.size() - 1; i >= 0; i--) if (state.outbox.get(i).mobile().equals(m)) return state.outbox.get(i).code();
        }
        return null;
    }

    /** Confirms the payment of an order, as the payment gateway would; false if unknown or already paid. */
    public boolean payOrder(String receiptId) {
        synchronized (state) { return playlists.pay(receiptId); }
    }

    /** Pays the newest unpaid order of this user for this playlist; false if there is none. */
    public boolean payOrder(String username, String playlistSlug) {
        synchronized (state) {
            State.User u = state.userByName(username);
            String receipt = null;
            for (State.Order o : state.orders.values())
                if (u != null && o.userId == u.id && o.playlistSlug.equals(playlistSlug) && !"paid".equals(o.status)) receipt = o.receipt;
            return receipt != null && playlists.pay(receipt);
        }
    }

    /** Lifetime of access tokens issued from now on (default one day). */
    public void setAccessTokenLifetime(Duration lifetime) {
        synchronized (state) { state.accessLifetime = lifetime; }
    }

    /** The next request whose path ends with this suffix gets 503, as from a server that is down for a moment. */
    public void failNext(String pathSuffix) {
        failing.add(pathSuffix);
    }

    /** Moves the server's clock forward, e.g. past the expiry of the tokens it issued. */
    public void advanceClock(Duration by) {
        synchronized (state) { state.clockOffsetMs += by.toMillis(); }
    }

    /** A Google ID token as the sign-in stand-in gives it: an unsigned JWT with sub, email, name, picture. */
    public static String googleIdToken(String sub, String email, String name, String picture) {
        // Google's real ID tokens are JWTs signed with RS256 that also carry aud, iat and exp
        // claims. This token instead has alg none, a fixed third segment in place of a signature,
        // and none of those three claims.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(Http.GSON.toJson(Http.J.obj("iss", "https://accounts.google.com", "sub", sub,
                "email", email, "name", name, "picture", picture)).getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + ".unsigned";
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            Http.Req req = new Http.Req(ex, ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getRawPath(),
                    Http.parseQuery(ex.getRequestURI().getRawQuery()), Http.readAll(ex.getRequestBody()));
            for (String suffix : failing)
                if (req.path.endsWith(suffix) && failing.remove(suffix)) throw new Http.ApiError(503, "unavailable", "Service unavailable");
            boolean[] open = {false};
            Http.Handler h = router.match(req, open);
            if (h == null) throw new Http.ApiError(404, "not_found", "Not found: " + req.path);
            synchronized (state) {
                String token = Users.bearer(req.header("Authorization"));
                if (token != null && !open[0]) {
                    req.user = state.authenticate(token);
                    if (req.user == null) throw new Http.ApiError(401, "token_not_valid", "Given token not valid for any token type");
                }
                body = h.handle(req);
            }
            if (body instanceof Http.Res res) { status = res.status(); body = res.body(); }
        } catch (Http.ApiError e) {
            status = e.status;
            body = Http.errorBody(e.status, e.code, e.getMessage());
        } catch (NumberFormatException | com.google.gson.JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            status = 400;
            body = Http.errorBody(400, "invalid", "Malformed value: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = Http.errorBody(500, "server_error", String.valueOf(e));
        }
        byte[] out;
        if (body instanceof State.Media m) {
            out = m.data();
            ex.getResponseHeaders().set("Content-Type", m.contentType() == null ? "application/octet-stream" : m.contentType());
        } else {
            out = Http.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        if (status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer realm=\"api\"");
        ex.sendResponseHeaders(status, "HEAD".equals(ex.getRequestMethod()) ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** Runs on its own: the port comes from args[0] (default 8080); the WebSocket is on the next port. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = start(port);
        synchronized (server.state) {
            server.state.otpListener = m -> System.out.println("OTP for " + m.mobile() + " (" + m.username() + "): " + m.code());
        }
        System.out.println("Stand-in server (REST API): " + server.baseUrl());
        System.out.println("Stand-in server (live WebSocket): " + server.webSocketUrl());
        for (Map.Entry<String, String> e : Seed.SIGN_IN.entrySet())
            System.out.println("Sign in as " + e.getKey() + " with Google ID token: " + googleIdToken(e.getValue(), e.getKey() + "@example.com", e.getKey(), null));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
