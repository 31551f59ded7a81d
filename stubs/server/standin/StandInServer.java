// Stand-in for the app's backend (which cannot be had): a small in-memory HTTP server for tests.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in server on 127.0.0.1. State comes from the seed file {@code stubs/server/seed.json}
 * (relative to the working directory; system property {@code standin.seed} overrides it). Every
 * answer is HTTP 200 with the envelope {"code","msg","data"}, except 404 for a path no part serves.
 * Paths are served both under "/prod-api/" and at the host root.
 *
 * <p>Endpoint groups: every class in package {@code standin} whose simple name ends in
 * "Endpoints" and that implements {@link Endpoints} (public, no-argument constructor), taken in
 * name order from the class-path folder that holds this class.
 */
public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Router router = new Router();

    private StandInServer(int port) throws IOException {
        state = new State(State.seedPath());
        for (Endpoints e : findEndpoints()) e.register(router);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts on the port (0 = any free port). */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** For the app's Port.BASE_URL: http://127.0.0.1:&lt;port&gt;/prod-api/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/prod-api/"; }

    public State state() { return state; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = Router.normalize(ex.getRequestURI().getPath());
        int status = 200;
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Router.Match m = router.find(method, path);
            if (m == null) {
                status = 404;
                reply = Reply.fail(404, "stand-in server has no route " + method + " " + path);
            } else {
                Ctx ctx = new Ctx(method, path, ex.getRequestURI().getRawQuery(), m.params,
                        ex.getRequestHeaders(), body, state);
                synchronized (state) {
                    reply = m.handler.handle(ctx);
                }
            }
        } catch (ApiError e) {
            reply = Reply.fail(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "stand-in server error: " + e);
        }
        System.out.println("[stand-in] " + method + " " + path + " -> " + reply.code
                + (reply.code == 200 ? "" : " " + reply.msg));
        byte[] out = reply.raw != null ? reply.raw : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        if (reply.raw != null) status = reply.rawStatus;
        ex.getResponseHeaders().set("Content-Type", reply.raw != null ? reply.rawType : "application/json;charset=UTF-8");
        // No kept-alive connections: a test's new server on the same port must not meet the
        // client's pooled connections to the last one.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static List<Endpoints> findEndpoints() {
        URL here = StandInServer.class.getResource("StandInServer.class");
        if (here == null || !"file".equals(here.getProtocol())) {
            throw new IllegalStateException("stand-in endpoints are looked up in a class folder, not in " + here);
        }
        File dir;
        try {
            dir = new File(here.toURI()).getParentFile();
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        String[] names = dir.list((d, n) -> n.endsWith("Endpoints.class") && !n.contains("$"));
        List<Endpoints> list = new ArrayList<>();
        if (names == null) return list;
        java.util.Arrays.sort(names);
        for (String n : names) {
            String cls = "standin." + n.substring(0, n.length() - ".class".length());
            try {
                Class<?> c = Class.forName(cls);
                if (c.isInterface() || !Endpoints.class.isAssignableFrom(c)) continue;
                list.add((Endpoints) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make stand-in endpoints " + cls, e);
            }
        }
        return list;
    }
}
