package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Follows the activities and posts a ScreenViewTask on resume and a ScreenClearTask on pause.
 */
final class ScreenTracker implements Application.ActivityLifecycleCallbacks {
    private final AppMeasurementService service;
    // Set and cleared by the tasks, on the worker thread.
    ScreenInfo currentScreen;
    // Last resumed screen, main thread only: the "previous" of the next screen view. A pause
    // does not clear it.
    private ScreenInfo lastResumed;
    // One ScreenInfo per activity, so an activity keeps its id each time it resumes.
    private final Map<Activity, ScreenInfo> screens = new WeakHashMap<>();
    private long nextScreenId = 1;

    ScreenTracker(AppMeasurementService service) {
        this.service = service;
    }

    AppMeasurementService getService() {
        return service;
    }

    MeasurementProxy getProxy() {
        return service.getProxy();
    }

    // "_sn" is skipped when the name is null.
    static void fillBundle(ScreenInfo screen, Bundle bundle) {
        if (screen.a != null) {
            bundle.putString("_sn", screen.a);
        }
        bundle.putString("_sc", screen.b);
        bundle.putLong("_si", screen.a_3);
    }

    // The user left this screen.
    void recordScreenExit(ScreenInfo screen) {
        Bundle bundle = new Bundle();
        fillBundle(screen, bundle);
        service.logEvent("auto", "_e", bundle);
    }

    private ScreenInfo screenOf(Activity activity) {
        ScreenInfo screen = screens.get(activity);
        if (screen == null) {
            screen = new ScreenInfo(null, activity.getClass().getName(), nextScreenId++);
            screens.put(activity, screen);
        }
        return screen;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ScreenInfo screen = screenOf(activity);
        service.post(new ScreenViewTask(this, true, lastResumed, screen));
        lastResumed = screen;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        service.post(new ScreenClearTask(this, screenOf(activity)));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
