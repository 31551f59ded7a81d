// Stand-in for the app's backend (which cannot be had): part of a small in-memory test server.
package standin;

/**
 * One group of stand-in endpoints. Every public class in package {@code standin} whose name ends
 * in {@code Endpoints} and that implements this interface is found and registered at start (see
 * {@link StandInServer}), so a new part only adds its own file.
 */
public interface Endpoints {
    void register(Router r);
}
