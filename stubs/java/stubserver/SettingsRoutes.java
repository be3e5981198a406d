// Part of the stand-in backend (see StubServer): the settings endpoints (personalization texts, foreigners, my net bars, video content codes).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SettingsRoutes {
    private final StubServer server;

    /** Foreigner records by user id, as account/foreign answers them (status 1 under review, 2 passed, 3 refused). */
    public final Map<String, JsonObject> foreign = new ConcurrentHashMap<>();
    /** The texts app/info?id=type answers, by type (1 personalized content, 2 personalized ads). */
    public final Map<String, List<String>> infoTexts = new ConcurrentHashMap<>();
    /** The Kuaishou content tabs video/content_codeno answers: codeNo, advType, name. */
    public final JsonArray contentTabs = new JsonArray();
    /** The remark task/other_setting answers under identityRemark. */
    public volatile String identityRemark = "实名信息仅用于网吧上网登记";

    SettingsRoutes(StubServer server) {
        this.server = server;
        infoTexts.put("1", new ArrayList<>(List.of("开启后，将根据您的喜好为您推荐内容", "关闭后，您看到的内容数量不变，但相关度会降低")));
        infoTexts.put("2", new ArrayList<>(List.of("开启后，将根据您的喜好为您展示广告", "关闭后，您看到的广告数量不变，但相关度会降低")));
        addContentTab("90010001", 0, "推荐");
        addContentTab("90010002", 5, "横屏");
        addContentTab("90010003", 8, "精选");
        server.on("GET", "api/account/foreign", r -> foreign.get(r.user().id));
        server.on("POST", "api/account/foreign", this::saveForeign);
        server.on("GET", "api/app/info", r -> {
            List<String> texts = infoTexts.get(String.valueOf(r.query.get("id")));
            if (texts == null) {
                throw new StubServer.Fail("500", "参数错误");
            }
            JsonArray list = new JsonArray();
            for (String text : texts) {
                JsonObject item = new JsonObject();
                item.addProperty("content", text);
                list.add(item);
            }
            return list;
        });
        server.on("GET", "api/video/content_codeno", r -> contentTabs);
        server.on("GET", "api/task/other_setting", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("identityRemark", identityRemark);
            return o;
        });
    }

    public void addContentTab(String codeNo, int advType, String name) {
        JsonObject tab = new JsonObject();
        tab.addProperty("codeNo", codeNo);
        tab.addProperty("advType", advType);
        tab.addProperty("name", name);
        contentTabs.add(tab);
    }

    private Object saveForeign(StubServer.Request r) throws StubServer.Fail {
        StubServer.User user = r.user();
        JsonObject record = new JsonObject();
        for (String field : new String[]{"photo", "passport", "passportNo", "name", "mobile"}) {
            String value = r.str(field);
            if (value == null || value.isEmpty()) {
                throw new StubServer.Fail("500", "资料不完整：" + field);
            }
            record.addProperty(field, value);
        }
        int sex = r.body().has("sex") ? r.body().get("sex").getAsInt() : 0;
        if (sex != 1 && sex != 2) {
            throw new StubServer.Fail("500", "资料不完整：sex");
        }
        record.addProperty("sex", sex);
        record.addProperty("status", 1);
        foreign.put(user.id, record);
        return "提交成功";
    }
}
