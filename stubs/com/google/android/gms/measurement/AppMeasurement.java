// Stand-in for Google Play services' AppMeasurement. The version this code was built against
// can't be had, so only the screen class g that ScreenInfo extends is here.
package com.google.android.gms.measurement;

public class AppMeasurement {

    // A screen: name a (may be null), class b and id a_3.
    public static class g {
        public String a;
        public String b;
        public long a_3;

        public g() {
        }
    }
}
