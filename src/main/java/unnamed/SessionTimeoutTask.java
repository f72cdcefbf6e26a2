/*
 * When run, stores a session timeout in session prefs and then logs it at info level; the value is
 * written as given, with no range check.
 */
package unnamed;

final class SessionTimeoutTask implements Runnable {
    private AppMeasurementService service;
    private long timeout;

    SessionTimeoutTask(AppMeasurementService service, long timeout) {
        this.service = service;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        service.getSessionPrefs().sessionTimeout.set(timeout);
        service.getLogger().info().log("Session timeout duration set", timeout);
    }
}
