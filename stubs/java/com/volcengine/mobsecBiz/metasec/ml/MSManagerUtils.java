// Stand-in for volcengine metasec's MSManagerUtils: one manager per app id, init and token loading.
package com.volcengine.mobsecBiz.metasec.ml;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MSManagerUtils {
    private static final Map<String, MSManager> MANAGERS = new HashMap<>();

    public static MSManager get(String appId) {
        return MANAGERS.get(appId);
    }

    public static void init(Context context, MSConfig config) {
        if (config.license == null || config.license.isEmpty()) {
            throw new IllegalArgumentException("license为空");
        }
        MANAGERS.put(config.appId, new MSManager(context.getApplicationContext(), config));
    }

    /** Makes the app id's token and hands it to the config's observers on the main looper. */
    public static void initToken(String appId) {
        MSManager manager = MANAGERS.get(appId);
        if (manager != null) {
            manager.loadToken();
        }
    }
}
