/*
 * Native ad callback for the second splash screen that inflates the ad_unified_full layout, fills
 * it through the activity's populateNativeAd and makes it the container's only child.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import media.tool.voicetyping.R;

class SecondSplashNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final SecongSplashActivity activity;
    final LinearLayout layout;

    SecondSplashNativeAdLoadedListener(SecongSplashActivity splashActivity, LinearLayout layout){
        this.activity = splashActivity;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_full, null);
        // Filled before it is attached, so the view appears already showing the ad's content.
        activity.populateNativeAd(ad, adView);
        // Old children are removed first, so each new load replaces the previous ad rather than
        // stacking beside it.
        layout.removeAllViews();
        layout.addView(adView);
    }

}
