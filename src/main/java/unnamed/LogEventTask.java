/*
 * Captures an event's origin, name, timestamp, parameter Bundle, three flags and app id so that
 * logging can be deferred. run passes all of them to the service's logEventInternal in the order
 * the constructor received them.
 */
package unnamed;

import android.os.Bundle;

final class LogEventTask implements Runnable {
    private AppMeasurementService service;
    private String appId;
    private String name;
    private Bundle params;
    private boolean isInternal;
    private boolean isRealtime;
    private boolean isRelayed;
    /**
     * The timestamp is fixed at construction, so the event keeps the supplied time however late
     * run executes.
     */
    private long timestamp;
    private String origin;

    LogEventTask(AppMeasurementService service, String origin, String name, long timestamp, Bundle params, boolean isInternal, boolean isRealtime, boolean isRelayed, String appId) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.isInternal = isInternal;
        this.isRealtime = isRealtime;
        this.isRelayed = isRelayed;
        this.appId = appId;
    }

    @Override
    public final void run() {
        service.logEventInternal(this.origin, this.name, this.timestamp, this.params, this.isInternal, this.isRealtime, this.isRelayed, this.appId);
    }
}
