/*
 * Keeps one map per process from string keys to small integer values, reached through a lazily
 * created singleton. Reads with an empty or unknown key give -1 or false. Writes ignore empty keys
 * and values outside the stored range.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class CacheStore {
    public static CacheStore instance;
    public ConcurrentHashMap map;

    public CacheStore() {
        super();
        this.map = new ConcurrentHashMap();
    }

    public static CacheStore getInstance() {
        // The first check avoids taking the lock once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from each creating one.
        if(CacheStore.instance == null) {
            synchronized(CacheStore.class) {
                if(CacheStore.instance == null) {
                    CacheStore.instance = new CacheStore();
                }
            }
        }

        return CacheStore.instance;
    }

    public int getValue(String key) {
        if(!TextUtils.isEmpty(key)) {
            if(this.map.containsKey(key)) {
                // -1 can mean "absent" only because stored values are never negative.
                return (Integer) this.map.get(key);
            }

            return -1;
        }

        return -1;
    }

    public boolean contains(String key) {
        if(TextUtils.isEmpty(key)) {
            return false;
        }

        return this.map.containsKey(key);
    }

    // Only values from 0 to 100 are stored.
    public void put(String key, int value) {
        // For example, put("k", 101) and put("", 5) leave the map unchanged, and put("k", 100)
        // stores 100.
        if(TextUtils.isEmpty(key)) {
        }
        else if(value < 0) {
        }
        else if(value > 100) {
        }
        else {
            this.map.put(key, Integer.valueOf(value));
        }
    }

    public void remove(String key) {
        // Has no empty-key check, unlike the other methods. ConcurrentHashMap throws
        // NullPointerException for a null key.
        this.map.remove(key);
    }
}
