package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable whose run() returns nothing; only the shared AtomicReference and the other arguments
 * are handed on, unchanged.
 */
final class GetUserPropertiesTask implements Runnable {
    private AppMeasurementService service;
    private AtomicReference reference;
    private String packageName;
    private String eventName;
    private String value;
    private boolean flag;

    GetUserPropertiesTask(AppMeasurementService service, AtomicReference reference, String packageName, String eventName, String value, boolean flag) {
        this.service = service;
        this.reference = reference;
        this.packageName = packageName;
        this.eventName = eventName;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The runner is looked up when run() executes, not when the task is built.
        service.propertyHelper.getRunner().getUserProperties(this.reference, this.packageName, this.eventName, this.value, this.flag);
    }
}
