// Stand-in for the app's backend (which cannot be had): part of a small in-memory test server.
package standin;

/** Thrown by a handler (or by {@link Ctx#user()}) to answer with {@code {"code":code,"msg":msg}}. */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
