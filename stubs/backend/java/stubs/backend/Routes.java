// Stand-in backend (the real API host can't be reached): one area's routes, listed in BackendServer.AREAS.
package stubs.backend;

public interface Routes {
    void register(Router router, State state);
}
