// Stand-in for the app's backend (which cannot be had): part of a small in-memory test server.
package standin;

/** The envelope the app's com.telrizo.net.Response&lt;T&gt; reads: code, msg, data. */
public final class Reply {
    public final int code;
    public final String msg;
    public final Object data;
    /** A body sent as it is instead of the JSON envelope (see {@link #raw}); not serialized. */
    public final transient String contentType;
    public final transient byte[] raw;

    private Reply(int code, String msg, Object data) {
        this(code, msg, data, null, null);
    }

    private Reply(int code, String msg, Object data, String contentType, byte[] raw) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.contentType = contentType;
        this.raw = raw;
    }

    /** A 200 answer whose body is {@code body} as it is, e.g. a web page. */
    public static Reply raw(String contentType, byte[] body) {
        return new Reply(200, "", null, contentType, body);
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
}
