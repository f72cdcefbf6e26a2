// Stand-in for the ad network's banner view. The ad service is not rebuilt: this view stays
// empty and never loads an ad.
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerAdView extends View {

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerAdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(BannerAdRequest request) {
    }
}
