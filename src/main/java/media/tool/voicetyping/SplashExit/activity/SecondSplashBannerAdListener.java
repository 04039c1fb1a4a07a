package media.tool.voicetyping.SplashExit.activity;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import media.tool.voicetyping.R;

class SecondSplashBannerAdListener extends AdListener {

    final SecongSplashActivity activity;

    SecondSplashBannerAdListener(SecongSplashActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the banner card is set to GONE, so it leaves no gap. The error code is only
     * logged.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.findViewById(R.id.layoutBannerAd).setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }

    /**
     * Sets the card back to VISIBLE after the superclass onAdLoaded() runs.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.findViewById(R.id.layoutBannerAd).setVisibility(View.VISIBLE);
    }
}
