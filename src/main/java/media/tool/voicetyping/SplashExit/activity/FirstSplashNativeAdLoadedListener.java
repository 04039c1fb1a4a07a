/*
 * Native ad callback that inflates the ad_unified layout, lets the exit activity fill it from the
 * loaded ad, and shows it as the only child of the given container.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import media.tool.voicetyping.R;

class FirstSplashNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final ExitActivity activity;
    final LinearLayout layout;

    FirstSplashNativeAdLoadedListener(ExitActivity exitActivity, LinearLayout layout) {
        this.activity = exitActivity;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied
        // until addView gives it the container's defaults.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        activity.populateNativeAd(ad, adView);
        // Clearing first replaces any placeholder or earlier ad, so repeated loads keep a single
        // ad view.
        layout.removeAllViews();
        layout.addView(adView);
    }

}
