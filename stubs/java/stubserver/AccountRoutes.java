// Part of the stand-in backend (see StubServer): the account endpoints (SMS codes, logins, bindings, profile, sign out, cancel account) and the OSS upload.
package stubserver;

public class AccountRoutes {
    private final StubServer server;

    AccountRoutes(StubServer server) {
        this.server = server;
    }
}
