// Stand-in for the ad network's banner size constants.
package unnamed;

public enum BannerAdSize {
    STANDARD
}
