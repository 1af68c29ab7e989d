// Stand-in for the Fluct ad SDK's interstitial (jp.co.voyagegroup.android.fluct.jar), which cannot
// be had here: a request is logged and answered with "no ad"; nothing is shown.
package jp.co.voyagegroup.android.fluct.jar;

import android.content.Context;
import android.util.Log;

public class FluctInterstitial {

    /** The answer of every request: there is no ad to show. */
    public static final int NO_AD = -1;

    public interface FluctInterstitialCallback {
        void onReceiveAdInfo(int adInfo);
    }

    private FluctInterstitialCallback callback;

    public FluctInterstitial(Context context) {
    }

    public void setFluctInterstitialCallback(FluctInterstitialCallback callback) {
        this.callback = callback;
    }

    public void showIntersitialAd() {
        Log.d("FluctInterstitial", "interstitial requested");
        if (callback != null) {
            callback.onReceiveAdInfo(NO_AD);
        }
    }
}
