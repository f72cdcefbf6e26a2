/*
 * Defers a conditional-property read. run fetches the proxy from the service and passes it the
 * AtomicReference given at construction, the task's only outlet for a result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class ReadConditionalPropertiesTask implements Runnable {
    private AppMeasurementService service;
    private AtomicReference reference;

    ReadConditionalPropertiesTask(AppMeasurementService service, AtomicReference reference) {
        this.service = service;
        this.reference = reference;
    }

    @Override
    public final void run() {
        service.getProxy().readConditionalProperties(this.reference);
    }
}
