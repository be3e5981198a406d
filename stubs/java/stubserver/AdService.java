// Part of the stand-in backend (see StubServer): the ad module's ad service (init, placements, reports, risk check), with its encrypted data.
package stubserver;

public class AdService {
    private final StubServer server;

    AdService(StubServer server) {
        this.server = server;
    }
}
