// Part of the stand-in backend (see StubServer): the ad module's ad service (init, placements, reports, risk check), with its encrypted data.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.tools.MbAdSdk;
import com.pelnoro.qwk.constants.AdConstants;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import adstandin.AdUnits;

/**
 * The ad service under the ad URL (system property qwk.adUrl): answers {"code":200,"msg":..,"data":..}
 * with data encrypted by AES/ECB/PKCS5 + Base64 under the key qwk.adKey (default
 * MbAdSdk.DEFAULT_ECB_KEY), as the module decrypts it. Networks and placements (slots in order) are
 * state a test or run sets; the app's ad ids (AdConstants) have placements from the start.
 */
public class AdService {

    /** A configured network (init's adNetworks) or a slot of a placement. */
    public static class Slot {
        public final String id;
        public final int adUnion;
        public final String codeNo;
        public String unionAppId;
        public String unionAppKey;
        public final Map<String, Object> flowProps = new LinkedHashMap<>();

        Slot(String id, int adUnion, String codeNo) {
            this.id = id;
            this.adUnion = adUnion;
            this.codeNo = codeNo;
        }
    }

    /** A placement: its slots in waterfall order and the rewarded-video settings. */
    public static class Placement {
        public final String id;
        public final List<Slot> slots = new ArrayList<>();
        public int countdown = 30;
        public int inspirePause;
        public int notifyType = 1;

        Placement(String id) {
            this.id = id;
        }
    }

    private final StubServer server;
    private final AtomicLong codes = new AtomicLong(880000);
    private final Map<String, String> shows = new ConcurrentHashMap<>();

    public final List<Slot> networks = new ArrayList<>();
    public final Map<String, Placement> placements = new ConcurrentHashMap<>();
    /** When true every ad route answers code 500. */
    public volatile boolean down;
    /** What api/dun answers (3 and 4 mean a risky device). */
    public volatile int dunStatus = 1;
    public int loginDunNum;
    public int txDunNum;
    public int inspireDunNum;

    AdService(StubServer server) {
        this.server = server;
        AdUnits.reset();
        network(AdEnum.GroMore, "5100001", "");
        network(AdEnum.Translate, "1200001", "");
        network(AdEnum.KuaiS, "1300001", "");
        network(AdEnum.TopOn, "a1400001", "k1400001");
        placement(AdConstants.Flash, AdEnum.GroMore, AdEnum.Translate, AdEnum.KuaiS);
        placement(AdConstants.HOME_Insert, AdEnum.GroMore, AdEnum.Translate);
        placement(AdConstants.FULL, AdEnum.GroMore, AdEnum.KuaiS);
        for (String flow : new String[]{AdConstants.FLOW_HOME, AdConstants.FLOW_MINE, AdConstants.FLOW_SAOYISAO, AdConstants.FLOW_OPERATE}) {
            placement(flow, AdEnum.GroMore, AdEnum.Translate);
        }

        on("POST", "api/ad/init", r -> {
            JsonObject data = new JsonObject();
            data.add("adNetworks", StubServer.GSON.toJsonTree(networks));
            data.addProperty("loginDunNum", loginDunNum);
            data.addProperty("txDunNum", txDunNum);
            data.addProperty("inspireDunNum", inspireDunNum);
            return answer(data);
        });
        on("GET", "api/ad/placement", r -> {
            Placement placement = placements.get(String.valueOf(r.query.get("id")));
            if (placement == null) {
                return fail(404, "广告位不存在");
            }
            String showId = server.nextId();
            shows.put(showId, placement.id);
            JsonObject data = new JsonObject();
            data.addProperty("id", placement.id);
            data.addProperty("showId", showId);
            data.add("adSlots", StubServer.GSON.toJsonTree(placement.slots));
            data.addProperty("countdown", placement.countdown);
            data.addProperty("inspirePause", placement.inspirePause);
            data.addProperty("notifyType", placement.notifyType);
            return answer(data);
        });
        on("GET", "api/ad/hasPlacement", r -> {
            Placement placement = placements.get(String.valueOf(r.query.get("id")));
            JsonObject data = new JsonObject();
            data.addProperty("has", placement != null && !placement.slots.isEmpty() ? 1 : 0);
            return answer(data);
        });
        for (String kind : new String[]{"create", "show", "click", "error", "reward"}) {
            on("POST", "api/ad/" + kind, r -> {
                if (!shows.containsKey(String.valueOf(r.str("showId")))) {
                    return fail(400, "展示记录不存在");
                }
                JsonObject data = new JsonObject();
                data.addProperty("showId", r.str("showId"));
                return answer(data);
            });
        }
        on("POST", "api/dun", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("status", dunStatus);
            return answer(data);
        });
    }

    /** Sets (or adds) the network the service configures for a union. */
    public Slot network(AdEnum union, String appId, String appKey) {
        networks.removeIf(n -> n.adUnion == union.getCode());
        Slot network = new Slot(server.nextId(), union.getCode(), "");
        network.unionAppId = appId;
        network.unionAppKey = appKey;
        networks.add(network);
        return network;
    }

    /** Sets a placement's slots in waterfall order (none: a placement without ads); each gets a new code id. */
    public Placement placement(String id, AdEnum... unions) {
        Placement placement = new Placement(id);
        for (AdEnum union : unions) {
            Slot slot = new Slot(server.nextId(), union.getCode(), String.valueOf(codes.incrementAndGet()));
            for (Slot network : networks) {
                if (network.adUnion == union.getCode()) {
                    slot.unionAppId = network.unionAppId;
                    slot.unionAppKey = network.unionAppKey;
                }
            }
            placement.slots.add(slot);
        }
        placements.put(id, placement);
        return placement;
    }

    /** Makes the network stand-ins fail every load of this slot. */
    public void fail(Slot slot) {
        AdUnits.markFailing(slot.codeNo);
    }

    /** The reports of one kind (create, show, click, error, reward) that reached the service, oldest first. */
    public List<JsonObject> reports(String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (StubServer.Recorded r : server.requests("api/ad/" + kind)) {
            found.add(r.json());
        }
        return found;
    }

    private void on(String method, String path, StubServer.Route route) {
        server.on(method, path, r -> down ? fail(500, "服务异常") : route.handle(r));
    }

    private Object answer(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "成功");
        o.addProperty("data", encrypt(StubServer.GSON.toJson(data), System.getProperty("qwk.adKey", MbAdSdk.DEFAULT_ECB_KEY)));
        return new StubServer.Answer(o);
    }

    private static Object fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return new StubServer.Answer(o);
    }

    static String encrypt(String plain, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
