/*
 * Defers setting one user property. run hands the origin, name, value and timestamp captured at
 * construction to the service's setUserPropertyInternal.
 */
package unnamed;

final class SetUserPropertyTask implements Runnable {
    private AppMeasurementService service;
    private String origin;

    private String name;
    private long timestamp;
    /**
     * Held as a plain Object, so no type check of the value happens in this task.
     */
    private Object value;

    SetUserPropertyTask(AppMeasurementService service, String origin, String name, Object value, long timestamp) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        service.setUserPropertyInternal(this.origin, this.name, this.value, this.timestamp);
    }
}
