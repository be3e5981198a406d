// Part of the stand-in backend (see StubServer): the account endpoints (SMS codes, logins, bindings, profile, sign out, cancel account) and the OSS upload.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AccountRoutes {
    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    /** The last SMS code issued for each phone (digits only), until a login uses it. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    /** WeChat authorization codes the WeChat side issued, by code: the openId each stands for (used once). */
    public final Map<String, String> wxCodes = new ConcurrentHashMap<>();
    /** Alipay authorizations alipay_oath started, by target_id (an auth code for one is accepted once). */
    public final Map<String, Boolean> alipayTargets = new ConcurrentHashMap<>();
    /** A WeChat openId or Alipay account that logged in without a user, by device (imie): bind_mobile joins it. */
    public final Map<String, String[]> pendingIdentity = new ConcurrentHashMap<>();
    /** Uploaded OSS objects, by path "bucket/folder/.../name". */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    AccountRoutes(StubServer server) {
        this.server = server;
        server.on("POST", "api/common/sms_code", this::smsCode);
        server.on("POST", "api/account/login", this::login);
        server.on("POST", "api/account/wxcode", r -> {
            String openId = wxCodes.remove(String.valueOf(r.str("code")));
            if (openId == null) {
                throw new StubServer.Fail("01", "微信授权失败");
            }
            StubServer.User user = userWith("openId", openId);
            if (user == null) {
                pendingIdentity.put(String.valueOf(r.str("imie")), new String[]{"openId", openId});
                return null;
            }
            return server.app.issueToken(user);
        });
        server.on("POST", "api/account/alipay_oath", r -> {
            r.user();
            String targetId = UUID.randomUUID().toString().replace("-", "");
            alipayTargets.put(targetId, true);
            JsonObject o = new JsonObject();
            o.addProperty("pid", "2088000000000000");
            o.addProperty("app_id", "2021000000000000");
            o.addProperty("target_id", targetId);
            o.addProperty("sign", "sign=" + sha256("2088000000000000" + "2021000000000000" + targetId));
            return o;
        });
        server.on("POST", "api/account/alipay_login", r -> {
            String account = alipayAccount(r, false);
            StubServer.User user = userWith("alipayAccount", account);
            if (user == null) {
                pendingIdentity.put(String.valueOf(r.str("imie")), new String[]{"alipayAccount", account});
                return null;
            }
            return server.app.issueToken(user);
        });
        server.on("POST", "api/account/bind_mobile", r -> {
            StubServer.User user = r.user();
            String mobile = phone(r.str("mobile"));
            String code = r.str("code");
            if (code == null || !code.equals(smsCodes.get(mobile))) {
                throw new StubServer.Fail("01", "验证码错误");
            }
            smsCodes.remove(mobile);
            StubServer.User other = userByMobile(mobile);
            if (other != null && other != user) {
                throw new StubServer.Fail("01", "该手机号已绑定其他账号");
            }
            user.info.addProperty("mobile", mobile);
            user.info.addProperty("userType", AppRoutes.MEMBER);
            String[] pending = pendingIdentity.remove(String.valueOf(r.str("imie")));
            if (pending != null && userWith(pending[0], pending[1]) == null) {
                user.info.addProperty(pending[0], pending[1]);
            }
            return "绑定成功";
        });
        server.on("POST", "api/account/save_wx", r -> {
            StubServer.User user = r.user();
            String openId = wxCodes.remove(String.valueOf(r.str("code")));
            if (openId == null) {
                throw new StubServer.Fail("01", "微信授权失败");
            }
            StubServer.User other = userWith("openId", openId);
            if (other != null && other != user) {
                throw new StubServer.Fail("01", "该微信已绑定其他账号");
            }
            user.info.addProperty("openId", openId);
            return "绑定成功";
        });
        server.on("POST", "api/account/save_alipay", r -> {
            StubServer.User user = r.user();
            String account = alipayAccount(r, true);
            StubServer.User other = userWith("alipayAccount", account);
            if (other != null && other != user) {
                throw new StubServer.Fail("01", "该支付宝已绑定其他账号");
            }
            user.info.addProperty("alipayAccount", account);
            return "绑定成功";
        });
        server.on("POST", "api/account/unbind_alipay", r -> {
            StubServer.User user = r.user();
            if (!user.info.has("alipayAccount") || user.info.get("alipayAccount").getAsString().isEmpty()) {
                throw new StubServer.Fail("01", "未绑定支付宝");
            }
            user.info.addProperty("alipayAccount", "");
            return new StubServer.Answer(StubServer.envelope("00", "解绑成功", null));
        });
        server.on("POST", "api/account/save_name", r -> saveField(r, "name"));
        server.on("POST", "api/account/save_birthday", r -> saveField(r, "birthday"));
        server.on("POST", "api/account/save_avatar", r -> saveField(r, "avatar"));
        server.on("POST", "api/account/save_sex", r -> {
            StubServer.User user = r.user();
            int sex = r.body().has("sex") ? r.body().get("sex").getAsInt() : 0;
            if (sex != 1 && sex != 2) {
                throw new StubServer.Fail("01", "性别不正确");
            }
            user.info.addProperty("sex", sex);
            return new StubServer.Answer(StubServer.envelope("00", "修改成功", null));
        });
        server.on("POST", "api/account/logout", r -> {
            StubServer.User user = r.user();
            user.token = null;
            return true;
        });
        server.on("POST", "api/account/logout_account", r -> {
            StubServer.User user = r.user();
            server.users.remove(user.id);
            return new StubServer.Answer(StubServer.envelope("00", "注销成功", null));
        });
        server.on("PUT", "oss/{bucket}/{folder}/{day}/{name}", r -> {
            String auth = r.headers.get("authorization");
            // In this server, any Authorization header that starts with "OSS " is accepted and its
            // signature is never checked, unlike Alibaba Cloud OSS, which verifies the signature
            // and answers 403 when it does not match.
            if (auth == null || !auth.startsWith("OSS ")) {
                return new StubServer.Raw(403, "text/plain", "AccessDenied".getBytes(StandardCharsets.UTF_8));
            }
            objects.put(r.path.substring("oss/".length()), r.raw);
            return new StubServer.Raw(200, "text/plain", new byte[0]);
        });
        server.on("GET", "oss/{bucket}/{folder}/{day}/{name}", r -> {
            byte[] bytes = objects.get(r.path.substring("oss/".length()));
            return bytes == null ? new StubServer.Raw(404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8))
                    : new StubServer.Raw(200, "application/octet-stream", bytes);
        });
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
        // No SMS is sent here: the code is only kept in smsCodes for smsCode(phone) to read, where
        // a real SMS service would deliver it to the phone. It is always six digits, zero-padded,
        // so nextInt giving 4821 stores "004821".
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

    /** The OSS endpoint the app's Constants.oss_endPoint points at. */
    public String ossEndPoint() {
        return "http://127.0.0.1:" + server.port() + "/oss";
    }

    /** The WeChat side: the user agreed in WeChat, which hands the app a code for this openId. */
    public String issueWxCode(String openId) {
        String code = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        // A code stays valid here until one wxcode or save_wx request removes it, with no time
        // limit, unlike WeChat's own OAuth codes, which also work once but lapse after five
        // minutes.
        wxCodes.put(code, openId);
        return code;
    }

    /** The user whose info has this field at this value, or null. */
    public StubServer.User userWith(String field, String value) {
        for (StubServer.User user : server.users.values()) {
            if (value != null && user.info.has(field) && value.equals(user.info.get(field).getAsString())) {
                return user;
            }
        }
        return null;
    }

    /**
     * The Alipay account of a request whose authCode Alipay issued for a target_id alipay_oath
     * started; with {@code bySms}, also one whose authCode is an SMS code sent for the binding form.
     */
    private String alipayAccount(StubServer.Request r, boolean bySms) throws StubServer.Fail {
        String authCode = String.valueOf(r.str("authCode"));
        String account = r.str("alipayAccount");
        // No call goes to Alipay. An auth code passes if it is "AC" plus a target_id that
        // alipay_oath issued (each used once) or, with bySms, if it matches any pending SMS code.
        // The account is taken as the request states it, whereas a real Alipay auth code must be
        // exchanged through alipay.system.oauth.token to learn whose it is.
        boolean authorized = authCode.startsWith("AC") && alipayTargets.remove(authCode.substring(2)) != null
                || bySms && smsCodes.values().remove(authCode);
        if (!authorized || account == null || account.isEmpty()) {
            throw new StubServer.Fail("01", "支付宝授权失败");
        }
        return account;
    }

    private Object saveField(StubServer.Request r, String field) throws StubServer.Fail {
        StubServer.User user = r.user();
        String value = r.str(field);
        if (value == null || value.trim().isEmpty()) {
            throw new StubServer.Fail("01", "内容不能为空");
        }
        user.info.addProperty(field, value);
        return new StubServer.Answer(StubServer.envelope("00", "修改成功", null));
    }

    private static String sha256(String s) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
