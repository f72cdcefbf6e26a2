package unnamed;

/**
 * A stored user property (or conditional property) with the app and origin that set it.
 */
final class UserProperty {
    final String appId;
    final String origin;
    final String name;
    final Object value;
    final long timestamp;

    UserProperty(String appId, String origin, String name, Object value, long timestamp) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }
}
