/*
 * Wraps one private SharedPreferences file named "measurement". It stores the app instance id as a
 * string and two long settings through LongPref, which writes through the outer prefs object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Session settings and the cached app instance id, kept in the app's SharedPreferences.
 */
final class SessionPrefs {
    final SharedPreferences prefs;
    final LongPref minSessionDuration;
    final LongPref sessionTimeout;

    SessionPrefs(Context context) {
        this.prefs = context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
        this.minSessionDuration = new LongPref("minSessionDuration");
        this.sessionTimeout = new LongPref("sessionTimeout");
    }

    String getAppInstanceId() {
        return prefs.getString("appInstanceId", null);
    }

    void setAppInstanceId(String appInstanceId) {
        // apply() writes to disk asynchronously; a read made right after it sees the new value in
        // memory while the disk write may still be pending.
        prefs.edit().putString("appInstanceId", appInstanceId).apply();
    }

    final class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }
}
