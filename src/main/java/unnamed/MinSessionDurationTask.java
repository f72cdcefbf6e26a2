/*
 * When run, stores a minimum session duration in session prefs and then logs it at info level; the
 * value is written as given, with no range check.
 */
package unnamed;

final class MinSessionDurationTask implements Runnable {
    private AppMeasurementService service;
    private long duration;

    MinSessionDurationTask(AppMeasurementService service, long duration) {
        this.service = service;
        this.duration = duration;
    }

    @Override
    public final void run() {
        service.getSessionPrefs().minSessionDuration.set(duration);
        service.getLogger().info().log("Minimum session duration set", duration);
    }
}
