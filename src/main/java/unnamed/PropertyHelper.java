package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the runner that reads user properties for GetUserPropertiesTask.
 */
final class PropertyHelper {
    private final Runner runner;

    PropertyHelper(AppMeasurementService service) {
        this.runner = new Runner(service);
    }

    Runner getRunner() {
        return runner;
    }

    static final class Runner {
        private final AppMeasurementService service;

        Runner(AppMeasurementService service) {
            this.service = service;
        }

        /**
         * Sets the reference to name -> value of the properties of that app and origin whose name
         * starts with prefix; names starting with "_" only when includeInternal is set.
         */
        void getUserProperties(AtomicReference reference, String appId, String origin, String prefix, boolean includeInternal) {
            Map<String, Object> result = new HashMap<>();
            for (UserProperty property : service.userProperties.values()) {
                if (EqualityUtils.areEqual(appId, property.appId) && EqualityUtils.areEqual(origin, property.origin) && property.name.startsWith(prefix) && (includeInternal || !property.name.startsWith("_"))) {
                    result.put(property.name, property.value);
                }
            }
            AppMeasurementService.setAndNotify(reference, result);
        }
    }
}
