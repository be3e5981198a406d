// Part of the stand-in backend (see StubServer): the app's start-up endpoints (device registration, token, nav, version, user info, home page data, protocol pages).
package stubserver;

public class AppRoutes {
    private final StubServer server;

    AppRoutes(StubServer server) {
        this.server = server;
    }
}
