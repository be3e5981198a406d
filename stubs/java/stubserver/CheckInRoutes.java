// Part of the stand-in backend (see StubServer): the net-bar check-in endpoints (QR codes, Bluetooth, face, real name, recharge, after check-in).
package stubserver;

public class CheckInRoutes {
    private final StubServer server;

    CheckInRoutes(StubServer server) {
        this.server = server;
    }
}
