// Stand-in for the ad network behind WallpaperApplication.showAds(): the code names none, and an ad
// service is not rebuilt here. It shows nothing; it counts and logs each interstitial it is asked to
// show, so that a run can see it.
package adnetwork;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private static int sShown;

    private InterstitialAd() {
    }

    public static void show(Context context) {
        sShown++;
        Log.i("InterstitialAd", "interstitial shown (#" + sShown + ") for " + context.getPackageName());
    }

    public static int shownCount() {
        return sShown;
    }
}
