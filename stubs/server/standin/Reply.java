// Stand-in for the app's backend (which cannot be had): part of a small in-memory test server.
package standin;

/** The envelope the app's com.telrizo.net.Response&lt;T&gt; reads: code, msg, data. */
public final class Reply {
    public final int code;
    public final String msg;
    public final Object data;
    /** When set, the whole body as it is, without the envelope (for outside services such as AMap's). */
    public final transient Object raw;

    private Reply(int code, String msg, Object data) {
        this(code, msg, data, null);
    }

    private Reply(int code, String msg, Object data, Object raw) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.raw = raw;
    }

    public static Reply raw(Object body) {
        return new Reply(200, "OK", null, body);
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
