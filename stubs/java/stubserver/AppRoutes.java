// Part of the stand-in backend (see StubServer): the app's start-up endpoints (device registration, token, nav, version, user info, home page data, protocol pages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppRoutes {
    /** userType of a device that has not logged in (the app's guest). */
    public static final int GUEST = 4;
    /** userType after a login by phone, WeChat or Alipay. */
    public static final int MEMBER = 1;

    private final StubServer server;

    /** The tabs app/nav answers, in order: pageClass, name and js (the URL of its Lottie icon). */
    public final JsonArray nav = new JsonArray();
    /** What app/version answers: versionNo, content, url, enforce, closeAd. */
    public final JsonObject version = new JsonObject();

    AppRoutes(StubServer server) {
        this.server = server;
        addTab("HomeFragment", "首页", "home");
        addTab("PangFragment", "视频", "video");
        addTab("MineFragment", "我的", "mine");
        version.addProperty("versionNo", "1.3.2");
        version.addProperty("content", "");
        version.addProperty("url", "http://127.0.0.1:" + server.port() + "/download/qwk.apk");
        version.addProperty("enforce", false);
        version.addProperty("closeAd", false);

        server.on("POST", "api/account/imie", this::register);
        server.on("POST", "api/account/refresh", this::refresh);
        server.on("GET", "api/account/info", request -> request.user().info);
        server.on("GET", "api/app/nav", request -> nav);
        server.on("GET", "api/app/version", request -> version);
        server.on("GET", "static/lottie/{name}", this::lottie);
    }

    /** Adds a tab to the nav list; its icon is served by this server. */
    public void addTab(String pageClass, String name, String icon) {
        JsonObject tab = new JsonObject();
        tab.addProperty("pageClass", pageClass);
        tab.addProperty("name", name);
        tab.addProperty("js", "http://127.0.0.1:" + server.port() + "/static/lottie/" + icon + ".json");
        nav.add(tab);
    }

    /** A device registers with its OAID: it gets the guest account that device already has, or a new one. */
    private Object register(StubServer.Request request) {
        String imie = request.str("imie");
        StubServer.User guest = null;
        for (StubServer.User user : server.users.values()) {
            if (imie != null && !imie.isEmpty() && imie.equals(user.imie) && user.info.get("userType").getAsInt() == GUEST) {
                guest = user;
            }
        }
        if (guest == null) {
            guest = newUser(GUEST, null);
            guest.imie = imie;
        }
        return issueToken(guest);
    }

    /** A stored token is exchanged for a new one; the old one stops working. */
    private Object refresh(StubServer.Request request) throws StubServer.Fail {
        String token = request.str("accessToken");
        StubServer.User user = token == null ? null : server.userByToken(token);
        if (user == null) {
            throw new StubServer.Fail("401", "登录已失效，请重新登录");
        }
        return issueToken(user);
    }

    /** A new user with the profile fields account/info answers. */
    public StubServer.User newUser(int userType, String mobile) {
        StubServer.User user = server.newUser();
        JsonObject info = user.info;
        info.addProperty("id", user.id);
        info.addProperty("userType", userType);
        info.addProperty("mobile", mobile == null ? "" : mobile);
        info.addProperty("name", mobile == null ? "游客" + user.id : "用户" + mobile.substring(mobile.length() - 4));
        info.addProperty("avatar", "");
        info.addProperty("oss", "");
        info.addProperty("sex", 0);
        info.addProperty("birthday", "");
        info.addProperty("openId", "");
        info.addProperty("alipayAccount", "");
        info.addProperty("status", 1);
        info.addProperty("ocr", false);
        info.addProperty("use", false);
        info.addProperty("success", false);
        info.addProperty("ossbt", 0);
        info.addProperty("popScreen", false);
        info.addProperty("barNum", 0);
        info.addProperty("realName", "");
        info.addProperty("idCard", "");
        info.addProperty("lastNetBarTime", "");
        return user;
    }

    /** Gives the user a new token valid for 7 days and answers what the app stores after a login. */
    public JsonObject issueToken(StubServer.User user) {
        user.token = server.newToken();
        user.expires = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 7 * 24 * 3600 * 1000L));
        JsonObject login = new JsonObject();
        login.addProperty("userId", user.id);
        login.addProperty("accessToken", user.token);
        login.addProperty("userType", user.info.get("userType").getAsInt());
        login.addProperty("expires", user.expires);
        return login;
    }

    /** A one-layer Lottie animation: a square that grows in, as the placeholder icon of a tab. */
    private Object lottie(StubServer.Request request) {
        String name = request.pathParams.get("name");
        String json = "{\"v\":\"5.5.7\",\"fr\":30,\"ip\":0,\"op\":15,\"w\":48,\"h\":48,\"nm\":\"" + name + "\",\"ddd\":0,\"assets\":[],"
                + "\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":4,\"nm\":\"icon\",\"sr\":1,\"ip\":0,\"op\":15,\"st\":0,\"bm\":0,"
                + "\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[24,24,0]},\"a\":{\"a\":0,\"k\":[0,0,0]},"
                + "\"s\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[60,60,100],\"i\":{\"x\":[0.5],\"y\":[1]},\"o\":{\"x\":[0.5],\"y\":[0]}},{\"t\":15,\"s\":[100,100,100]}]}},"
                + "\"shapes\":[{\"ty\":\"rc\",\"nm\":\"box\",\"d\":1,\"s\":{\"a\":0,\"k\":[32,32]},\"p\":{\"a\":0,\"k\":[0,0]},\"r\":{\"a\":0,\"k\":6}},"
                + "{\"ty\":\"fl\",\"nm\":\"fill\",\"c\":{\"a\":0,\"k\":[0.11,0.75,0.31,1]},\"o\":{\"a\":0,\"k\":100},\"r\":1}]}]}";
        return new StubServer.Raw(200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }
}
