/*
 * Defers a user-property lookup. run forwards the shared AtomicReference, package name, origin,
 * prefix and includeInternal unchanged to the runner taken from the service's propertyHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class GetUserPropertiesTask implements Runnable {
    private AppMeasurementService service;
    /**
     * run returns nothing, so this reference is the only outlet for a result.
     */
    private AtomicReference reference;
    private String packageName;
    private String origin;
    private String prefix;
    private boolean includeInternal;

    GetUserPropertiesTask(AppMeasurementService service, AtomicReference reference, String packageName, String origin, String prefix, boolean includeInternal) {
        this.service = service;
        this.reference = reference;
        this.packageName = packageName;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        service.propertyHelper.getRunner().getUserProperties(this.reference, this.packageName, this.origin, this.prefix, this.includeInternal);
    }
}
