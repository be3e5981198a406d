// Part of the stand-in backend (see StubServer): the settings endpoints (personalization texts, foreigners, my net bars, video content codes).
package stubserver;

public class SettingsRoutes {
    private final StubServer server;

    SettingsRoutes(StubServer server) {
        this.server = server;
    }
}
