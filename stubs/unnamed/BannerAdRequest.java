// Stand-in for the ad network's ad request and its builder. It carries nothing.
package unnamed;

public class BannerAdRequest {

    public static class Builder {
        public BannerAdRequest build() {
            return new BannerAdRequest();
        }
    }
}
