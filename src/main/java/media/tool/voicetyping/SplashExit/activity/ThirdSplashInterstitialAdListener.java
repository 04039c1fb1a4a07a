/*
 * Interstitial ad callbacks for ThirdSplashActivity. Closing the ad or failing to load it sets
 * activity.interstitialAd to null, so code that checks that field sees no ad. Load failures and
 * leaving the app are logged under the dsityadmobintr tag. Loaded and opened events only reach the
 * superclass.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class ThirdSplashInterstitialAdListener extends AdListener {

    final ThirdSplashActivity activity;

    ThirdSplashInterstitialAdListener(ThirdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.activity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
