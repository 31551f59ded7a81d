// Stand-in for the app's backend (which cannot be had): part of a small in-memory test server.
package standin;

/** The envelope the app's com.telrizo.net.Response&lt;T&gt; reads: code, msg, data. */
public final class Reply {
    public final int code;
    public final String msg;
    public final Object data;
    /** A body sent as it is (e.g. a stored file) instead of the JSON envelope, with its HTTP status. */
    transient byte[] raw;
    transient String rawType;
    transient int rawStatus;

    private Reply(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(200, "操作成功", data);
    }

    public static Reply ok(Object data, String msg) {
        return new Reply(200, msg, data);
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    /** Answers this object as JSON without the envelope (for outside services such as AMap's). */
    public static Reply raw(Object body) {
        return raw(200, new com.google.gson.Gson().toJson(body).getBytes(java.nio.charset.StandardCharsets.UTF_8),
                "application/json;charset=UTF-8");
    }

    /** Answers the bytes themselves with this HTTP status and Content-Type. */
    public static Reply raw(int status, byte[] bytes, String contentType) {
        Reply r = new Reply(status, "", null);
        r.raw = bytes;
        r.rawType = contentType;
        r.rawStatus = status;
        return r;
    }
}
