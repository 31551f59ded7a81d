// Stand-in for the app's backend (which cannot be had): part of a small in-memory test server.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Route table. Paths are written as the app's Retrofit annotations write them; a leading "/" and
 * the "prod-api/" prefix are dropped, so "srm/api/x" and "/tms/x" both match with or without the
 * prefix. A segment "{name}" matches any one segment, read with {@link Ctx#pathParam(String)}.
 */
public final class Router {

    public interface Handler {
        Reply handle(Ctx ctx) throws Exception;
    }

    static final class Match {
        final Handler handler;
        final Map<String, String> params;

        Match(Handler handler, Map<String, String> params) {
            this.handler = handler;
            this.params = params;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String path, Handler h) { return add("GET", path, h); }

    public Router post(String path, Handler h) { return add("POST", path, h); }

    public Router put(String path, Handler h) { return add("PUT", path, h); }

    public Router delete(String path, Handler h) { return add("DELETE", path, h); }

    private Router add(String method, String path, Handler h) {
        String p = normalize(path);
        for (Route r : routes) {
            if (r.method.equals(method) && String.join("/", r.segments).equals(p)) {
                throw new IllegalStateException("stand-in route registered twice: " + method + " " + p);
            }
        }
        routes.add(new Route(method, p.split("/", -1), h));
        return this;
    }

    /** Drops a leading "/" and the "prod-api/" prefix. */
    static String normalize(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        if (p.equals("prod-api")) return "";
        if (p.startsWith("prod-api/")) p = p.substring("prod-api/".length());
        return p;
    }

    Match find(String method, String path) {
        String[] segs = normalize(path).split("/", -1);
        Match withVars = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segments.length != segs.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String s = r.segments[i];
                if (s.startsWith("{") && s.endsWith("}")) params.put(s.substring(1, s.length() - 1), segs[i]);
                else ok = s.equals(segs[i]);
            }
            if (!ok) continue;
            if (params.isEmpty()) return new Match(r.handler, params); // an exact path wins
            if (withVars == null) withVars = new Match(r.handler, params);
        }
        return withVars;
    }
}
