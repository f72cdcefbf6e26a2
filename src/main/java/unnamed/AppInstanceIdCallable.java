/*
 * Supplies the app instance id, returning the value cached in session prefs when there is one.
 * Otherwise it refuses to block on the analytics worker or main thread, waits on the service
 * within a shared 120000 ms budget, caches what it gets and returns it. Any null outcome becomes a
 * TimeoutException.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

final class AppInstanceIdCallable implements Callable<String> {
    private AppMeasurementService service;

    AppInstanceIdCallable(AppMeasurementService service) {
        this.service = service;
    }

    @Override
    public final String call() throws TimeoutException {
        String appInstanceId = service.getSessionPrefs().getAppInstanceId();
        if (appInstanceId == null) {
            if (service.getThreadChecker().isAnalyticsThread()) {
                service.getLogger().error().log("Cannot retrieve app instance id from analytics worker thread");
                appInstanceId = null;
            } else {
                if (ThreadUtils.isMainThread()) {
                    service.getLogger().error().log("Cannot retrieve app instance id from main thread");
                    appInstanceId = null;
                } else {
                    // Elapsed time sets the retry's budget: a first wait that returns null after
                    // 45000 ms leaves 75000 ms for the second wait.
                    long startTime = service.getClock().currentTimeMillis();
                    appInstanceId = service.waitForAppInstanceId(120000L);
                    long elapsed = service.getClock().currentTimeMillis() - startTime;
                    // Retry once with whatever is left of the wait budget
                    if (appInstanceId == null && elapsed < 120000L) {
                        appInstanceId = service.waitForAppInstanceId(120000L - elapsed);
                    }
                }
            }

            if (appInstanceId == null) {
                // The thread refusals also end here, so those callers get a timeout rather than
                // null.
                throw new TimeoutException();
            }

            this.service.getSessionPrefs().setAppInstanceId(appInstanceId);
        }

        return appInstanceId;
    }
}
