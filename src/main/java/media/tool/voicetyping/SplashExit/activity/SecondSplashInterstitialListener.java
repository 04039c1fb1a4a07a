/*
 * Interstitial ad callbacks for the second splash activity: closing or failing to load clears the
 * activity's interstitialAd field, a failure or leaving the app is logged, and loaded or opened
 * events only call the base class.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class SecondSplashInterstitialListener extends AdListener {

    final SecongSplashActivity activity;

    SecondSplashInterstitialListener(SecongSplashActivity splashActivity){
        this.activity = splashActivity;
    }

    /**
     * Clears the activity's interstitialAd so later null checks skip it. onAdFailedToLoad does the
     * same and also logs its argument.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        // Logged with nothing after the colon; interstitialAd is kept here, unlike in the close
        // and failure callbacks.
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
