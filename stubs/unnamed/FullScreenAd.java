// Stand-in for the ad network's full-screen (interstitial) ad. It never loads an ad, so
// isLoaded() is false and show() shows nothing.
package unnamed;

public class FullScreenAd {

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
