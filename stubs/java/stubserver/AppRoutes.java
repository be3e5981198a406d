// Part of the stand-in backend (see StubServer): the app's start-up endpoints (device registration, token, nav, version, user info, home page data, protocol pages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class AppRoutes {
    private final StubServer server;

    /** Protocol pages app/info/{code} answers, by code: name and contentHtml. */
    public final Map<String, JsonObject> pages = new ConcurrentHashMap<>();
    /** The home page's operate entries ad/banner2 answers: img, code, wxCode, wxPath. */
    public final JsonArray homeOperates = new JsonArray();
    /** Each user's net bars (account/my_netbar), by user id; account/info's barNum follows it. */
    public final Map<String, JsonArray> myBars = new ConcurrentHashMap<>();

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
        server.on("GET", "api/app/info/{code}", r -> {
            JsonObject page = pages.get(r.pathParams.get("code"));
            if (page == null) {
                throw new StubServer.Fail("500", "页面不存在");
            }
            return page;
        });
        server.on("GET", "api/ad/banner2", r -> homeOperates);
        server.on("GET", "api/account/my_netbar", r -> myBars.getOrDefault(r.user().id, new JsonArray()));
        server.on("GET", "static/img/{name}", r -> new StubServer.Raw(200, "image/png", png(r.pathParams.get("name"))));
        server.on("GET", "static/lottie/{name}", r -> new StubServer.Raw(200, "application/json",
                lottie(r.pathParams.get("name")).getBytes(StandardCharsets.UTF_8)));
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
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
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
