package unnamed;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads the stored properties for the tasks and keeps the current screen. Runs on the worker.
 */
final class MeasurementProxy {
    private final AppMeasurementService service;
    private AppMeasurement.g currentScreen;

    MeasurementProxy(AppMeasurementService service) {
        this.service = service;
    }

    // Sets the reference to name -> value of every user property; "_" names only when the flag is set.
    void readAttributes(AtomicReference reference, boolean includeInternal) {
        Map<String, Object> result = new HashMap<>();
        for (UserProperty property : service.userProperties.values()) {
            if (includeInternal || !property.name.startsWith("_")) {
                result.put(property.name, property.value);
            }
        }
        AppMeasurementService.setAndNotify(reference, result);
    }

    // Sets the reference to a copy of the conditional properties.
    void readConditionalProperties(AtomicReference reference) {
        AppMeasurementService.setAndNotify(reference, new ArrayList<>(service.conditionalProperties));
    }

    void setCurrentScreen(AppMeasurement.g screen) {
        this.currentScreen = screen;
    }
}
