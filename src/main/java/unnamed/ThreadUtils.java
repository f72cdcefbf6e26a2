/*
 * Tells whether the caller runs on the main looper's thread.
 */
package unnamed;

import android.os.Looper;

final class ThreadUtils {

    static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
