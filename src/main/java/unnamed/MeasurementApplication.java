package unnamed;

import android.app.Application;

/**
 * Creates the measurement service once at start and lets its ScreenTracker follow the activities.
 */
public class MeasurementApplication extends Application {
    private AppMeasurementService service;

    @Override
    public void onCreate() {
        super.onCreate();
        service = new AppMeasurementService(this);
        registerActivityLifecycleCallbacks(service.screenTracker);
    }

    AppMeasurementService getService() {
        return service;
    }
}
