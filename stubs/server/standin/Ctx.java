// Stand-in for the app's backend (which cannot be had): part of a small in-memory test server.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request as a handler sees it, with helpers for query, path params, JSON body and the user. */
public final class Ctx {
    private static final Gson GSON = new Gson();

    public final String method;
    /** The path without the leading "/" and without "prod-api/". */
    public final String path;
    private final Map<String, List<String>> query;
    private final Map<String, String> pathParams;
    private final Headers headers;
    private final byte[] body;
    private final State state;
    private JsonObject json;

    Ctx(String method, String path, String rawQuery, Map<String, String> pathParams,
        Headers headers, byte[] body, State state) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.pathParams = pathParams;
        this.headers = headers;
        this.body = body;
        this.state = state;
    }

    public State state() { return state; }

    /** A query parameter, or null when absent. */
    public String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String query(String name, String def) {
        String v = query(name);
        return v == null ? def : v;
    }

    public int queryInt(String name, int def) {
        String v = query(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(500, "参数 " + name + " 不是整数: " + v);
        }
    }

    public String pathParam(String name) { return pathParams.get(name); }

    public String header(String name) { return headers.getFirst(name); }

    public String contentType() { return header("Content-Type"); }

    /** The raw body (for multipart and the like). */
    public byte[] rawBody() { return body; }

    /** The body as a JSON object; an empty object when there is no body. */
    public JsonObject json() {
        if (json == null) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) {
                json = new JsonObject();
            } else {
                try {
                    JsonElement e = JsonParser.parseString(s);
                    if (!e.isJsonObject()) throw new ApiError(500, "请求体不是 JSON 对象");
                    json = e.getAsJsonObject();
                } catch (com.google.gson.JsonParseException e) {
                    throw new ApiError(500, "请求体不是 JSON: " + e.getMessage());
                }
            }
        }
        return json;
    }

    /** The body read into a class with Gson. */
    public <T> T body(Class<T> type) { return GSON.fromJson(json(), type); }

    /** The first of the named body fields that is present and not null, as a trimmed string; else null. */
    public String field(String... names) {
        JsonObject o = json();
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }
        return null;
    }

    /** The token from "Authorization: Bearer &lt;token&gt;" (the prefix is optional), or null. */
    public String token() {
        String a = header("Authorization");
        if (a == null) return null;
        a = a.trim();
        if (a.regionMatches(true, 0, "Bearer ", 0, 7)) a = a.substring(7).trim();
        return a.isEmpty() ? null : a;
    }

    /** The account of the token; a missing or unknown token answers code 401. */
    public State.Account user() {
        State.Account a = state.accountForToken(token());
        if (a == null) throw new ApiError(401, "登录状态已过期，请重新登录");
        return a;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }
}
