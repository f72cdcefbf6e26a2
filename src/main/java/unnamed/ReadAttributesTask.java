/*
 * Defers an attribute read to the service's proxy; the task holds no result itself and only
 * forwards its arguments when run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands the shared AtomicReference and includeInternal to the proxy unchanged.
 */
final class ReadAttributesTask implements Runnable {
    private AppMeasurementService service;
    private AtomicReference reference;
    private boolean includeInternal;

    ReadAttributesTask(AppMeasurementService service, AtomicReference reference, boolean includeInternal) {
        this.service = service;
        this.reference = reference;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // The proxy is looked up from the service at run time, not at construction.
        service.getProxy().readAttributes(this.reference, this.includeInternal);
    }
}
