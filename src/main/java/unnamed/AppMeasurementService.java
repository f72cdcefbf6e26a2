package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds the measurement tasks and runs them, one at a time, on its worker (the analytics thread).
 * Everything stays on the device: events and properties are kept in memory, session settings in
 * SharedPreferences.
 */
final class AppMeasurementService {
    private static final long READ_TIMEOUT_MS = 5000L;

    final ExecutorService worker;
    final PropertyHelper propertyHelper;
    final ScreenTracker screenTracker;

    // Read and written on the worker only.
    final List<Event> events = new ArrayList<>();
    final Map<String, UserProperty> userProperties = new LinkedHashMap<>();
    final List<UserProperty> conditionalProperties = new ArrayList<>();
    private String appInstanceId;

    private volatile Thread workerThread;
    private final String appId;
    private final SessionPrefs sessionPrefs;
    private final MeasurementLogger logger = new MeasurementLogger();
    private final Clock clock = new Clock();
    private final ThreadChecker threadChecker = new ThreadChecker();
    private final MeasurementProxy proxy;

    AppMeasurementService(Context context) {
        this.appId = context.getPackageName();
        this.sessionPrefs = new SessionPrefs(context);
        this.propertyHelper = new PropertyHelper(this);
        this.proxy = new MeasurementProxy(this);
        this.screenTracker = new ScreenTracker(this);
        this.worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable task) {
                Thread thread = new Thread(task, "measurement-worker");
                thread.setDaemon(true);
                workerThread = thread;
                return thread;
            }
        });
    }

    SessionPrefs getSessionPrefs() {
        return sessionPrefs;
    }

    MeasurementLogger getLogger() {
        return logger;
    }

    Clock getClock() {
        return clock;
    }

    ThreadChecker getThreadChecker() {
        return threadChecker;
    }

    MeasurementProxy getProxy() {
        return proxy;
    }

    void post(Runnable task) {
        worker.execute(task);
    }

    void setSessionTimeoutDuration(long timeout) {
        post(new SessionTimeoutTask(this, timeout));
    }

    void setMinimumSessionDuration(long duration) {
        post(new MinSessionDurationTask(this, duration));
    }

    // Also called by the screen tasks on the worker; the event then runs after them.
    void logEvent(String origin, String name, Bundle params) {
        post(new LogEventTask(this, origin, name, clock.currentTimeMillis(), params, false, false, false, appId));
    }

    void setUserProperty(String origin, String name, Object value) {
        post(new SetUserPropertyTask(this, origin, name, value, clock.currentTimeMillis()));
    }

    void setConditionalUserProperty(final String origin, final String name, final Object value) {
        final long timestamp = clock.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                conditionalProperties.add(new UserProperty(appId, origin, name, value, timestamp));
            }
        });
    }

    Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal) {
        AtomicReference<Map<String, Object>> reference = new AtomicReference<>();
        return postAndWait(reference, new GetUserPropertiesTask(this, reference, appId, origin, prefix, includeInternal), READ_TIMEOUT_MS);
    }

    Map<String, Object> getAttributes(boolean includeInternal) {
        AtomicReference<Map<String, Object>> reference = new AtomicReference<>();
        return postAndWait(reference, new ReadAttributesTask(this, reference, includeInternal), READ_TIMEOUT_MS);
    }

    List<UserProperty> getConditionalUserProperties() {
        AtomicReference<List<UserProperty>> reference = new AtomicReference<>();
        return postAndWait(reference, new ReadConditionalPropertiesTask(this, reference), READ_TIMEOUT_MS);
    }

    // Runs on the calling thread: the callable itself refuses the main and the worker thread.
    String getAppInstanceId() throws TimeoutException {
        return new AppInstanceIdCallable(this).call();
    }

    // Null when the worker has not answered within ms.
    String waitForAppInstanceId(long ms) {
        final AtomicReference<String> reference = new AtomicReference<>();
        return postAndWait(reference, new Runnable() {
            @Override
            public void run() {
                // Made once, then the same id every time.
                if (appInstanceId == null) {
                    appInstanceId = UUID.randomUUID().toString();
                }
                setAndNotify(reference, appInstanceId);
            }
        }, ms);
    }

    // The task is posted with the lock held, so its notify cannot come before the wait.
    private <T> T postAndWait(AtomicReference<T> reference, Runnable task, long ms) {
        synchronized (reference) {
            post(task);
            try {
                reference.wait(ms);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return reference.get();
    }

    static void setAndNotify(AtomicReference reference, Object value) {
        synchronized (reference) {
            reference.set(value);
            reference.notify();
        }
    }

    // The flags and appId are taken as given; only what the event says is kept.
    void logEventInternal(String origin, String name, long timestamp, Bundle params, boolean isInternal, boolean isRealtime, boolean isRelayed, String appId) {
        events.add(new Event(origin, name, timestamp, params));
    }

    // A new value replaces the one stored under the same name.
    void setUserPropertyInternal(String origin, String name, Object value, long timestamp) {
        userProperties.put(name, new UserProperty(appId, origin, name, value, timestamp));
    }

    static final class Event {
        final String origin;
        final String name;
        final long timestamp;
        final Bundle params;

        Event(String origin, String name, long timestamp, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.timestamp = timestamp;
            this.params = params;
        }
    }

    static final class Clock {
        long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    final class ThreadChecker {
        // True on the worker only.
        boolean isAnalyticsThread() {
            return Thread.currentThread() == workerThread;
        }
    }
}
