package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * State shared between the editor and the share screen, and the ad units the editor loads.
 */
public class AppGlobals {
    public static String folderName = "LoveLocketPhotoFrame";
    public static String bannerAdId = "banner";
    public static String footerBannerAdId = "footer-banner";
    public static String fullScreenAdId = "full-screen";
    // 0 or 1: the photo slot the next crop fills, set by the pick buttons and the camera button.
    public static int photoSlot;
    // Set by the editor's save, read by the share screen.
    public static Bitmap savedBitmap;
    public static String savedImagePath;
    public static Uri savedImageUri;
    public static FullScreenAd popup;
    public static FullScreenAd fullScreenAd;

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void loadBanner(Context context, String adUnitId) {
        popup = new FullScreenAd();
    }

    public static void loadFullScreenAd(Context context, String adUnitId) {
        fullScreenAd = new FullScreenAd();
    }
}
