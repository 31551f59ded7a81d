// Stand-in for the app's backend (which cannot be had): part of a small in-memory test server.
package standin;

/** The envelope the app's com.telrizo.net.Response&lt;T&gt; reads: code, msg, data. */
public final class Reply {
    public final int code;
    public final String msg;
    public final Object data;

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
}
