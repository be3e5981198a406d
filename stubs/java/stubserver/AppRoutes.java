// Part of the stand-in backend (see StubServer): the app's start-up endpoints (device registration, token, nav, version, user info, home page data, protocol pages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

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

    /** Protocol pages app/info/{code} answers, by code: name and contentHtml. */
    public final Map<String, JsonObject> pages = new ConcurrentHashMap<>();
    /** The home page's operate entries ad/banner2 answers: img, code, wxCode, wxPath. */
    public final JsonArray homeOperates = new JsonArray();
    /** Each user's net bars (account/my_netbar), by user id; account/info's barNum follows it. */
    public final Map<String, JsonArray> myBars = new ConcurrentHashMap<>();
    /** Files published for download (the update APK that app/version's url names), by name. */
    public final Map<String, byte[]> downloads = new ConcurrentHashMap<>();

    AppRoutes(StubServer server) {
        this.server = server;
        addPage("service", "服务协议", "<h3>服务协议</h3><p>欢迎使用趣网咖。</p>");
        addPage("privacy", "隐私政策", "<h3>隐私政策</h3><p>我们仅为上机实名登记收集必要信息。</p>");
        addPage("version", "版本说明", "<h3>版本说明</h3><p>扫码上机、实名认证。</p>");
        addPage("logout", "注销协议", "<h3>注销协议</h3><p>注销后账号数据将被删除。</p>");
        addPage("logout_remark", "注销须知", "<h3>注销须知</h3><p>注销前请确认网吧余额已使用完毕。</p>");
        addPage("real_name", "实名认证协议", "<h3>实名认证协议</h3><p>实名信息仅用于网吧上网登记。</p>");
        addPage("notice", "广告标识说明：带“广告”字样的内容为广告", "<p>标有“广告”的内容由广告平台提供。</p>");
        addHomeOperate("scan", "", "");
        addHomeOperate("movie", "gh_movie", "pages/index");
        addHomeOperate("video", "", "");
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
        server.on("GET", "api/app/info/{code}", r -> {
            JsonObject page = pages.get(r.pathParams.get("code"));
            if (page == null) {
                throw new StubServer.Fail("500", "页面不存在");
            }
            return page;
        });
        server.on("GET", "api/ad/banner2", r -> homeOperates);
        server.on("GET", "api/account/my_netbar", r -> myBars.getOrDefault(r.user().id, new JsonArray()));
        server.on("GET", "download/{name}", r -> {
            byte[] file = downloads.get(r.pathParams.get("name"));
            return file == null ? new StubServer.Raw(404, "text/plain", new byte[0])
                    : new StubServer.Raw(200, "application/vnd.android.package-archive", file);
        });
        server.on("GET", "static/img/{name}", r -> new StubServer.Raw(200, "image/png", png(r.pathParams.get("name"))));
        server.on("GET", "static/lottie/{name}", r -> new StubServer.Raw(200, "application/json",
                lottie(r.pathParams.get("name")).getBytes(StandardCharsets.UTF_8)));
    }

    /** Adds a tab to the nav list; its icon is served by this server. */
    public void addTab(String pageClass, String name, String icon) {
        JsonObject tab = new JsonObject();
        tab.addProperty("pageClass", pageClass);
        tab.addProperty("name", name);
        tab.addProperty("js", staticUrl("lottie/" + icon + ".json"));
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

    public void addPage(String code, String name, String contentHtml) {
        JsonObject page = new JsonObject();
        page.addProperty("name", name);
        page.addProperty("contentHtml", contentHtml);
        pages.put(code, page);
    }

    public void addHomeOperate(String code, String wxCode, String wxPath) {
        JsonObject item = new JsonObject();
        item.addProperty("img", staticUrl("img/" + code + ".png"));
        item.addProperty("code", code);
        item.addProperty("wxCode", wxCode);
        item.addProperty("wxPath", wxPath);
        homeOperates.add(item);
    }

    /** Gives the user a membership at a bar (what account/my_netbar lists) and counts it in barNum. */
    public void addBar(StubServer.User user, String netBar, String barName, int memType, String memName, double money) {
        JsonObject bar = new JsonObject();
        bar.addProperty("netBar", netBar);
        bar.addProperty("barName", barName);
        bar.addProperty("memType", memType);
        bar.addProperty("memName", memName);
        bar.addProperty("money", money);
        bar.addProperty("needPay", 0);
        bar.addProperty("zfbPay", 1);
        bar.addProperty("wxPay", 0);
        JsonArray bars = myBars.computeIfAbsent(user.id, k -> new JsonArray());
        synchronized (bars) {
            bars.add(bar);
            user.info.addProperty("barNum", bars.size());
        }
    }

    /** A URL under the server's static files (images, tab animations). */
    public String staticUrl(String path) {
        return "http://127.0.0.1:" + server.port() + "/static/" + path;
    }

    /** A plain one-colour PNG; the colour follows the name, so entries tell apart. */
    static byte[] png(String name) {
        BufferedImage image = new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(name.hashCode(), 360) / 360f, 0.5f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A minimal Lottie animation: one dot, coloured after the name, growing over one second. */
    static String lottie(String name) {
        Color c = new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.7f, 0.75f));
        String rgb = c.getRed() / 255f + "," + c.getGreen() / 255f + "," + c.getBlue() / 255f;
        return "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":56,\"h\":56,\"nm\":\"" + name.replace("\"", "")
                + "\",\"ddd\":0,\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":4,\"nm\":\"dot\",\"sr\":1,"
                + "\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[28,28,0]},"
                + "\"a\":{\"a\":0,\"k\":[0,0,0]},\"s\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[60,60,100],"
                + "\"i\":{\"x\":[0.5],\"y\":[1]},\"o\":{\"x\":[0.5],\"y\":[0]}},{\"t\":30,\"s\":[100,100,100]}]}},"
                + "\"ao\":0,\"shapes\":[{\"ty\":\"el\",\"nm\":\"e\",\"p\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[40,40]}},"
                + "{\"ty\":\"fl\",\"nm\":\"f\",\"c\":{\"a\":0,\"k\":[" + rgb + ",1]},\"o\":{\"a\":0,\"k\":100},\"r\":1}],\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}";
    }
}
