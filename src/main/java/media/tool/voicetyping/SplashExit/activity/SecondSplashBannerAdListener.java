package media.tool.voicetyping.SplashExit.activity;

import android.util.Log;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;

import media.tool.voicetyping.R;

class SecondSplashBannerAdListener extends AdListener {

    final SecongSplashActivity activity;

    SecondSplashBannerAdListener(SecongSplashActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the banner card is set to GONE (8), so it leaves no gap. The error code is only
     * logged.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        ((CardView) activity.findViewById(R.id.layoutBannerAd)).setVisibility(8);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }

    /**
     * Sets the card back to VISIBLE (0) after the superclass onAdLoaded() runs.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        ((CardView) activity.findViewById(R.id.layoutBannerAd)).setVisibility(0);
    }
}
