/*
 * Hands out two fixed Channel objects, each bound to one Log priority, that callers log through.
 */
package unnamed;

import android.util.Log;

/**
 * Writes to android.util.Log under one tag; error() and info() pick the priority.
 */
final class MeasurementLogger {
    private static final String TAG = "Measurement";
    private final Channel error = new Channel(Log.ERROR);
    private final Channel info = new Channel(Log.INFO);

    Channel error() {
        return error;
    }

    Channel info() {
        return info;
    }

    static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        void log(String message) {
            Log.println(priority, TAG, message);
        }

        /**
         * The argument is joined to the message by string concatenation, so a null argument prints
         * as "null".
         */
        void log(String message, Object arg) {
            Log.println(priority, TAG, message + ": " + arg);
        }
    }
}
