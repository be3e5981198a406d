// Part of the stand-in backend (see StubServer): the net-bar check-in endpoints (QR codes, Bluetooth, face, real name, recharge, after check-in).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CheckInRoutes {
    /** A net bar: the QR codes on its machines, its beacon, its recharge rules. */
    public static class Bar {
        public final String code;
        public final String name;
        /** The iBeacon major of the bar's beacon; null: no Bluetooth check (verify_qrcode's isOk). */
        public volatile Integer beaconMajor;
        /** 0: online recharge not open. */
        public volatile int needPay = 1;
        /** 1: any amount from rules[0]'s deposit up; 0: the fixed rules from rules[1] on. */
        public volatile int memType;
        public volatile String memName = "普通会员";
        /** memType, memName, memRegist, name, depositMoney, giftMoney; rules[0] is the custom-amount minimum. */
        public final JsonArray rules = new JsonArray();

        Bar(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public Bar rule(String name, double depositMoney, double giftMoney) {
            JsonObject rule = new JsonObject();
            rule.addProperty("memType", memType);
            rule.addProperty("memName", memName);
            rule.addProperty("memRegist", rules.size() == 0 ? 1 : 0);
            rule.addProperty("name", name);
            rule.addProperty("depositMoney", depositMoney);
            rule.addProperty("giftMoney", giftMoney);
            rules.add(rule);
            return this;
        }
    }

    /** Where a user stands in going online: the bar scanned, and the checks passed there. */
    static class Visit {
        final Bar bar;
        boolean bluetooth;
        String face;

        Visit(Bar bar) {
            this.bar = bar;
        }
    }

    private final StubServer server;

    public final Map<String, Bar> bars = new ConcurrentHashMap<>();
    /** The QR codes on the bars' machines (what verify_qrcode and to_netbar receive), to their bar. */
    public final Map<String, Bar> qrCodes = new ConcurrentHashMap<>();
    /** Who went online where (to_netbar): userId, netBar, qrCode, faceType, photo, latitude, longitude, time. */
    public final List<JsonObject> online = Collections.synchronizedList(new ArrayList<>());
    /** Feedback received (common/feedback): userId, name, content. */
    public final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    /** Ids of users who reported a rating (account/star), once per report. */
    public final List<String> stars = Collections.synchronizedList(new ArrayList<>());
    /** Recharge orders by out_trade_no: userId, netBar, depositMoney, giftMoney, status. */
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** Alipay face certifications by certifyId: userId, type, status (1 waiting, 2 passed, 3 failed). */
    public final Map<String, JsonObject> certifies = new LinkedHashMap<>();
    private final Map<String, Visit> visits = new ConcurrentHashMap<>();

    CheckInRoutes(StubServer server) {
        this.server = server;
        Bar bar = addBar("QWK0001", "趣网咖·星光店", 10001);
        bar.rule("", 0, 0).rule("充50送5", 50, 5).rule("充100送15", 100, 15);
        addSeat(bar, "A01");
        addSeat(bar, "A02");
        server.on("POST", "api/account/verify_qrcode", this::verifyQrcode);
        server.on("POST", "api/account/verify_bluetooth", this::verifyBluetooth);
        server.on("POST", "api/account/alipay_identity", this::alipayIdentity);
        server.on("POST", "alipay/certify/{id}", this::certify);
        server.on("GET", "api/account/query_alipay_identity", this::queryAlipayIdentity);
        server.on("POST", "api/account/baidu_person_verify", this::baiduVerify);
        server.on("POST", "api/account/ocr_name", this::ocrName);
        server.on("POST", "api/account/to_netbar", this::toNetBar);
        server.on("GET", "api/account/netbar_recgarge/{code}", this::netBarInfo);
        server.on("POST", "api/account/payinfo", this::payInfo);
        server.on("POST", "alipay/notify", this::payNotify);
        server.on("GET", "api/account/star", r -> {
            stars.add(r.user().id);
            return "感谢您的好评";
        });
        server.on("POST", "api/common/feedback", this::feedback);
    }

    public Bar addBar(String code, String name, Integer beaconMajor) {
        Bar bar = new Bar(code, name);
        bar.beaconMajor = beaconMajor;
        bars.put(code, bar);
        return bar;
    }

    /** A machine of the bar; answers the text of its QR code. */
    public String addSeat(Bar bar, String seat) {
        String qr = "QWK:" + bar.code + ":" + seat;
        qrCodes.put(qr, bar);
        return qr;
    }

    /** The user's membership at the bar (an entry of account/my_netbar), or null. */
    public JsonObject membership(StubServer.User user, String netBar) {
        JsonArray mine = server.app.myBars.get(user.id);
        if (mine != null) {
            synchronized (mine) {
                for (JsonElement e : mine) {
                    if (netBar.equals(e.getAsJsonObject().get("netBar").getAsString())) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    public double balance(StubServer.User user, String netBar) {
        JsonObject member = membership(user, netBar);
        return member == null ? 0 : member.get("money").getAsDouble();
    }

    private JsonObject member(StubServer.User user, Bar bar) {
        JsonObject member = membership(user, bar.code);
        if (member == null) {
            server.app.addBar(user, bar.code, bar.name, bar.memType, bar.memName, 0);
            member = membership(user, bar.code);
        }
        return member;
    }

    private boolean foreigner(StubServer.User user) {
        JsonObject record = server.settings.foreign.get(user.id);
        return record != null && record.get("status").getAsInt() == 2;
    }

    private boolean realName(StubServer.User user) {
        return user.info.get("status").getAsInt() == 2 && !user.info.get("idCard").getAsString().isEmpty();
    }

    private Object verifyQrcode(StubServer.Request r) throws StubServer.Fail {
        StubServer.User user = r.user();
        Bar bar = qrCodes.get(String.valueOf(r.str("qrCode")));
        if (bar == null) {
            throw new StubServer.Fail("500", "无效的二维码，请扫描网吧电脑屏幕上的二维码");
        }
        visits.put(user.id, new Visit(bar));
        boolean foreign = foreigner(user);
        JsonObject scan = new JsonObject();
        scan.addProperty("isOk", bar.beaconMajor == null);
        scan.addProperty("isForeign", foreign);
        scan.addProperty("isNewUser", !foreign && !realName(user));
        scan.addProperty("isRecgarge", bar.needPay == 1 && balance(user, bar.code) <= 0);
        scan.addProperty("netbarCode", bar.code);
        return scan;
    }

    /** A beacon of another bar is answered with 300 (the app ignores it and keeps scanning). */
    private Object verifyBluetooth(StubServer.Request r) throws StubServer.Fail {
        Visit visit = visits.get(r.user().id);
        if (visit == null) {
            throw new StubServer.Fail("500", "请先扫描网吧二维码");
        }
        if (visit.bar.beaconMajor != null && !String.valueOf(visit.bar.beaconMajor).equals(r.str("mac"))) {
            throw new StubServer.Fail("300", "不是本网吧的蓝牙设备");
        }
        visit.bluetooth = true;
        return "蓝牙匹配成功";
    }

    private Object alipayIdentity(StubServer.Request r) throws StubServer.Fail {
        StubServer.User user = r.user();
        String certifyId = "ZM" + server.nextId();
        JsonObject certify = new JsonObject();
        certify.addProperty("userId", user.id);
        certify.addProperty("type", r.body().has("type") ? r.body().get("type").getAsInt() : 0);
        certify.addProperty("status", 1);
        synchronized (certifies) {
            certifies.put(certifyId, certify);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("certifyId", certifyId);
        answer.addProperty("url", "http://127.0.0.1:" + server.port() + "/alipay/certify/" + certifyId);
        return answer;
    }

    /** Alipay's face check of a certification: the face image; it passes for a user with a real name or a passport. */
    private Object certify(StubServer.Request r) {
        JsonObject certify;
        synchronized (certifies) {
            certify = certifies.get(r.pathParams.get("id"));
        }
        if (certify == null || certify.get("status").getAsInt() != 1) {
            return new StubServer.Raw(404, "text/plain", new byte[0]);
        }
        StubServer.User user = server.users.get(certify.get("userId").getAsString());
        boolean passed = user != null && isImage(r.raw) && (realName(user) || foreigner(user));
        certify.addProperty("status", passed ? 2 : 3);
        return new StubServer.Raw(200, "text/plain", (passed ? "passed" : "failed").getBytes(StandardCharsets.UTF_8));
    }

    private Object queryAlipayIdentity(StubServer.Request r) throws StubServer.Fail {
        StubServer.User user = r.user();
        JsonObject last = null;
        synchronized (certifies) {
            for (JsonObject certify : certifies.values()) {
                if (user.id.equals(certify.get("userId").getAsString())) {
                    last = certify;
                }
            }
        }
        if (last == null) {
            throw new StubServer.Fail("500", "未发起支付宝认证");
        }
        int status = last.get("status").getAsInt();
        if (status == 2) {
            facePassed(user, "1");
        }
        return status;
    }

    private Object baiduVerify(StubServer.Request r) throws StubServer.Fail {
        StubServer.User user = r.user();
        byte[] photo = object(r.str("photo"));
        if (photo == null || !isImage(photo)) {
            throw new StubServer.Fail("500", "人脸照片无效，请重新识别");
        }
        if (!realName(user) && !foreigner(user)) {
            throw new StubServer.Fail("500", "请先完成实名认证");
        }
        facePassed(user, "2");
        return "人脸认证成功";
    }

    private void facePassed(StubServer.User user, String faceType) {
        user.info.addProperty("success", true);
        Visit visit = visits.get(user.id);
        if (visit != null) {
            visit.face = faceType;
        }
    }

    private Object ocrName(StubServer.Request r) throws StubServer.Fail {
        StubServer.User user = r.user();
        String name = r.str("realName");
        String idCard = r.str("idCard") == null ? "" : r.str("idCard").toUpperCase();
        if (name == null || name.trim().isEmpty()) {
            throw new StubServer.Fail("500", "请输入姓名");
        }
        if (!validIdCard(idCard)) {
            throw new StubServer.Fail("500", "身份证号码不正确");
        }
        String front = r.str("frontUrl");
        String back = r.str("backUrl");
        boolean ocr = front != null && !front.isEmpty();
        if (ocr && (object(front) == null || object(back) == null)) {
            throw new StubServer.Fail("500", "请上传身份证正反面照片");
        }
        if (realName(user) && !idCard.equals(user.info.get("idCard").getAsString())) {
            throw new StubServer.Fail("500", "与已认证的身份信息不一致");
        }
        int sex = r.body().has("sex") ? r.body().get("sex").getAsInt() : 0;
        String birthday = r.str("birthday");
        user.info.addProperty("realName", name.trim());
        user.info.addProperty("idCard", idCard);
        user.info.addProperty("sex", sex != 0 ? sex : ((idCard.charAt(16) - '0') % 2 == 1 ? 1 : 2));
        user.info.addProperty("birthday", birthday == null || birthday.isEmpty() ? idCard.substring(6, 14) : birthday);
        user.info.addProperty("status", 2);
        if (ocr) {
            user.info.addProperty("ocr", true);
        }
        return "实名认证成功";
    }

    /** An 18-character resident ID number with a valid check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private Object toNetBar(StubServer.Request r) throws StubServer.Fail {
        StubServer.User user = r.user();
        Bar bar = qrCodes.get(String.valueOf(r.str("qrCode")));
        Visit visit = visits.get(user.id);
        if (bar == null || visit == null || visit.bar != bar) {
            throw new StubServer.Fail("500", "请先扫描网吧二维码");
        }
        if (bar.beaconMajor != null && !visit.bluetooth) {
            throw new StubServer.Fail("500", "请先完成蓝牙验证");
        }
        if (visit.face == null) {
            throw new StubServer.Fail("500", "请先完成人脸认证");
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject record = new JsonObject();
        record.addProperty("userId", user.id);
        record.addProperty("netBar", bar.code);
        record.addProperty("qrCode", r.str("qrCode"));
        record.addProperty("faceType", r.str("faceType"));
        record.addProperty("photo", r.str("photo"));
        record.addProperty("latitude", r.str("latitude"));
        record.addProperty("longitude", r.str("longitude"));
        record.addProperty("time", time);
        online.add(record);
        member(user, bar);
        user.info.addProperty("lastNetBarTime", time);
        visits.remove(user.id);
        return "上机成功";
    }

    private Object netBarInfo(StubServer.Request r) throws StubServer.Fail {
        StubServer.User user = r.user();
        Bar bar = bars.get(r.pathParams.get("code"));
        if (bar == null) {
            throw new StubServer.Fail("500", "网吧不存在");
        }
        JsonObject member = membership(user, bar.code);
        JsonObject info = new JsonObject();
        info.addProperty("netBar", bar.code);
        info.addProperty("barName", bar.name);
        info.addProperty("memName", member == null ? bar.memName : member.get("memName").getAsString());
        info.addProperty("money", balance(user, bar.code));
        info.addProperty("memType", bar.memType);
        info.addProperty("needPay", bar.needPay);
        info.addProperty("zfbPay", 1);
        info.addProperty("wxPay", 0);
        JsonObject answer = new JsonObject();
        answer.add("netBarInfo", info);
        answer.add("rules", bar.rules);
        return answer;
    }

    /** Checks the chosen rule against the bar's and answers an Alipay order string for it. */
    private Object payInfo(StubServer.Request r) throws StubServer.Fail {
        StubServer.User user = r.user();
        Bar bar = bars.get(String.valueOf(r.str("netbarCode")));
        if (bar == null || bar.needPay == 0) {
            throw new StubServer.Fail("500", "网吧未开通在线充值");
        }
        JsonObject body = r.body();
        double deposit = body.has("depositMoney") ? body.get("depositMoney").getAsDouble() : 0;
        double gift = body.has("giftMoney") && !body.get("giftMoney").isJsonNull() ? body.get("giftMoney").getAsDouble() : 0;
        boolean ok = false;
        for (int i = 1; i < bar.rules.size(); i++) {
            JsonObject rule = bar.rules.get(i).getAsJsonObject();
            ok |= rule.get("depositMoney").getAsDouble() == deposit && rule.get("giftMoney").getAsDouble() == gift;
        }
        if (bar.memType == 1 && bar.rules.size() > 0) {
            ok |= gift == 0 && deposit >= bar.rules.get(0).getAsJsonObject().get("depositMoney").getAsDouble();
        }
        if (!ok || deposit <= 0) {
            throw new StubServer.Fail("500", "充值金额不正确");
        }
        String tradeNo = "QWK" + System.currentTimeMillis() + server.nextId();
        JsonObject order = new JsonObject();
        order.addProperty("userId", user.id);
        order.addProperty("netBar", bar.code);
        order.addProperty("depositMoney", deposit);
        order.addProperty("giftMoney", gift);
        order.addProperty("status", "WAIT_BUYER_PAY");
        orders.put(tradeNo, order);
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", tradeNo);
        biz.addProperty("total_amount", String.format("%.2f", deposit));
        biz.addProperty("subject", bar.name + "充值");
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("app_id", "2021000000000001");
        params.put("biz_content", StubServer.GSON.toJson(biz));
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("notify_url", "http://127.0.0.1:" + server.port() + "/alipay/notify");
        params.put("sign_type", "RSA2");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        params.put("version", "1.0");
        StringBuilder content = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            content.append(content.length() == 0 ? "" : "&").append(p.getKey()).append('=').append(p.getValue());
            encoded.append(encoded.length() == 0 ? "" : "&").append(p.getKey()).append('=').append(encode(p.getValue()));
        }
        return encoded + "&sign=" + encode(sign(content.toString()));
    }

    /** Alipay's notice that an order was paid (form fields out_trade_no, trade_status, total_amount): credits the bar balance. */
    private Object payNotify(StubServer.Request r) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(r.raw, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject order = orders.get(String.valueOf(form.get("out_trade_no")));
        boolean paid = order != null && "TRADE_SUCCESS".equals(form.get("trade_status"))
                && String.format("%.2f", order.get("depositMoney").getAsDouble()).equals(form.get("total_amount"));
        synchronized (orders) {
            if (!paid || !"WAIT_BUYER_PAY".equals(order.get("status").getAsString())) {
                return new StubServer.Raw(200, "text/plain", "failure".getBytes(StandardCharsets.UTF_8));
            }
            order.addProperty("status", "TRADE_SUCCESS");
        }
        StubServer.User user = server.users.get(order.get("userId").getAsString());
        JsonObject member = member(user, bars.get(order.get("netBar").getAsString()));
        member.addProperty("money", member.get("money").getAsDouble() + order.get("depositMoney").getAsDouble() + order.get("giftMoney").getAsDouble());
        return new StubServer.Raw(200, "text/plain", "success".getBytes(StandardCharsets.UTF_8));
    }

    private Object feedback(StubServer.Request r) throws StubServer.Fail {
        StubServer.User user = r.user();
        String content = r.str("content");
        if (content == null || content.trim().isEmpty()) {
            throw new StubServer.Fail("500", "请填写反馈内容");
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", user.id);
        record.addProperty("name", r.str("name"));
        record.addProperty("content", content);
        feedback.add(record);
        return new StubServer.Answer(StubServer.envelope("00", "反馈成功，感谢您的建议", ""));
    }

    /** The bytes of an uploaded object, by the URL the upload answered; null when there is none. */
    private byte[] object(String url) {
        int at = url == null ? -1 : url.indexOf("/oss/");
        return at < 0 ? null : server.account.objects.get(url.substring(at + "/oss/".length()));
    }

    private static boolean isImage(byte[] bytes) {
        return bytes != null && bytes.length > 4 && ((bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' || (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The order string declares sign_type RSA2, which in Alipay's API is an RSA signature over
     * SHA-256 made with the merchant's private key. This method, unlike Alipay, only
     * Base64-encodes a plain SHA-256 digest of the content with a fixed text appended. The sign it
     * returns therefore matches no RSA key, and Alipay would not accept it.
     */
    private static String sign(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return Base64.getEncoder().encodeToString(digest.digest((content + "qwk-stand-in").getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
