// Part of the stand-in backend (see StubServer): the account endpoints (SMS codes, logins, bindings, profile, sign out, cancel account) and the OSS upload.
package stubserver;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountRoutes {
    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    /** The last SMS code issued for each phone (digits only), until a login uses it. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    AccountRoutes(StubServer server) {
        this.server = server;
        server.on("POST", "api/common/sms_code", this::smsCode);
        server.on("POST", "api/account/login", this::login);
    }

    /** The code last sent to this phone, as a test or run reads it off the "SMS". */
    public String smsCode(String phone) {
        return smsCodes.get(phone(phone));
    }

    private static String phone(String phone) {
        return phone == null ? "" : phone.replaceAll("\\s", "");
    }

    private Object smsCode(StubServer.Request request) throws StubServer.Fail {
        String phone = phone(request.str("phone"));
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.Fail("01", "手机号格式不正确");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return null;
    }

    private Object login(StubServer.Request request) throws StubServer.Fail {
        String phone = phone(request.str("mobile"));
        String code = request.str("code");
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new StubServer.Fail("01", "验证码错误");
        }
        smsCodes.remove(phone);
        StubServer.User user = userByMobile(phone);
        if (user == null) {
            user = server.app.newUser(AppRoutes.MEMBER, phone);
        }
        user.imie = request.str("imie");
        return server.app.issueToken(user);
    }

    public StubServer.User userByMobile(String mobile) {
        for (StubServer.User user : server.users.values()) {
            if (mobile.equals(user.info.get("mobile").getAsString())) {
                return user;
            }
        }
        return null;
    }
}
