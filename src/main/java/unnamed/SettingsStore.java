/*
 * Saves one encoded string under a settable key into up to three stores (system settings, a secure
 * store and shared preferences), chosen by bit flags. A process-wide singleton keeps the
 * application context and a handler whose messages carry a value and flags to save. Writes
 * requested from the main thread run on a new background thread; other threads write inline.
 * setKey must be called first, because every write uses the current key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public final class SettingsStore {
    /**
     * Name of the shared preferences file written by the 0x100 branch.
     */
    public static final String PREFS_NAME = StringDecoder.decode("");
    public static SettingsStore instance;
    public final Context context;
    public final Handler handler;
    public List history;
    public String key;

    public SettingsStore(Context context) {
        this.context = context.getApplicationContext();
        // Binds the handler to the calling thread's looper when it has one, otherwise to the main
        // looper.
        this.handler = Looper.myLooper() == null ? new WeakHandler(Looper.getMainLooper(), this) : new WeakHandler(this);
    }

    /**
     * Double-checked creation: only the first caller's context is used, and later contexts are
     * ignored.
     */
    public static SettingsStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore(context);
                }
            }
        }
        return instance;
    }

    public static Context getContext(SettingsStore settingsStore) {
        return settingsStore.context;
    }

    public static String getKey(SettingsStore settingsStore) {
        return settingsStore.key;
    }

    public static void invokeSave(SettingsStore settingsStore, String value, int flags) {
        settingsStore.save(value, flags);
    }

    public final void setKey(String str) {
        this.key = str;
    }

    // Bit 0x1 writes to system settings, 0x10 to the secure store, 0x100 to shared preferences.
    public final synchronized void save(String value, int flags) {
        // On the main thread the work moves to a new thread, so the lock only covers starting it,
        // and the key is read when the thread runs rather than at call time.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread() {
                @Override
                public final void run() {
                    String encode = StringCodec.encode(value);
                    // An empty encoding writes nothing to any store.
                    if (!TextUtils.isEmpty(encode)) {
                        if ((flags & 1) > 0) {
                            // Any exception from the system settings write is swallowed, so the
                            // other two stores are still attempted.
                            try {
                                Settings.System.putString(SettingsStore.getContext(SettingsStore.this).getContentResolver(), SettingsStore.getKey(SettingsStore.this), encode);
                            } catch (Exception unused) {
                            }
                        }
                        if ((flags & 16) > 0) {
                            SecureStore.put(SettingsStore.getContext(SettingsStore.this), SettingsStore.getKey(SettingsStore.this), encode);
                        }
                        if ((flags & 256) > 0) {
                            SharedPreferences.Editor edit = SettingsStore.getContext(SettingsStore.this).getSharedPreferences(SettingsStore.PREFS_NAME, 0).edit();
                            edit.putString(SettingsStore.getKey(SettingsStore.this), encode);
                            edit.apply();
                        }
                    }
                }
            }.start();
        } else {
            // Same steps as the background path, run on the calling thread while holding the lock.
            String encode = StringCodec.encode(value);
            if (!TextUtils.isEmpty(encode)) {
                if ((flags & 1) > 0) {
                    try {
                        Settings.System.putString(this.context.getContentResolver(), this.key, encode);
                    } catch (Exception unused) {
                    }
                }
                if ((flags & 16) > 0) {
                    SecureStore.put(this.context, this.key, encode);
                }
                if ((flags & 256) > 0) {
                    SharedPreferences.Editor edit = this.context.getSharedPreferences(PREFS_NAME, 0).edit();
                    edit.putString(this.key, encode);
                    edit.apply();
                }
            }
        }
    }

    /**
     * Holds the store weakly, so pending messages do not keep it alive; if it has been collected,
     * the message is dropped.
     */
    public static final class WeakHandler extends Handler {
        public final WeakReference ownerRef;

        public WeakHandler(SettingsStore settingsStore) {
            this.ownerRef = new WeakReference<>(settingsStore);
        }

        public WeakHandler(Looper looper, SettingsStore settingsStore) {
            super(looper);
            this.ownerRef = new WeakReference<>(settingsStore);
        }

        @Override
        public final void handleMessage(Message message) {
            SettingsStore settingsStore = (SettingsStore) this.ownerRef.get();
            if (settingsStore != null && message != null) {
                Object obj = message.obj;
                if (obj != null) {
                    // message.what supplies the flags and message.obj the value, and messages with
                    // a null obj are ignored.
                    SettingsStore.invokeSave(settingsStore, (String) obj, message.what);
                }
            }
        }
    }

    /**
     * When a history list exists, it is reset to hold only this value. The flags 273 are 256 + 16
     * + 1, so the value goes to all three stores.
     */
    public final void recordAndSave(String str) {
        List list = this.history;
        if (list != null) {
            list.clear();
            this.history.add(str);
        }
        save(str, 273);
    }
}
