/*
 * Extends AppMeasurement.g with an isFirst flag. One constructor copies a, b, a_3 and isFirst from
 * another instance; the other sets a, b and a_3 from its arguments with isFirst false.
 */
package unnamed;

import com.google.android.gms.measurement.AppMeasurement;

final class ScreenInfo extends AppMeasurement.g {
    public boolean isFirst;

    public ScreenInfo(ScreenInfo other) {
        this.a = other.a;
        this.b = other.b;
        this.a_3 = other.a_3;
        this.isFirst = other.isFirst;
    }

    public ScreenInfo(String screenName, String screenClass, long screenId) {
        this.a = screenName;
        this.b = screenClass;
        this.a_3 = screenId;
        this.isFirst = false;
    }
}
