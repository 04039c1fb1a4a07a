/*
 * Receives a loaded native ad, inflates R.layout.ad_unified_full with no parent, and lets the
 * activity's populateNativeAd bind the ad into it. It then places that view in the target layout.
 * removeAllViews runs first, so a newer ad replaces the previous view instead of stacking beside
 * it.
 */
package media.tool.voicetyping.AppContent;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import media.tool.voicetyping.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final MyCreationActivity activity;
    final LinearLayout layout;

    NativeAdLoadedListener(MyCreationActivity activity, LinearLayout linearLayout) {
        this.activity = activity;
        this.layout = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_full, null);
        this.activity.populateNativeAd(nativeAd, unifiedNativeAdView);
        this.layout.removeAllViews();
        this.layout.addView(unifiedNativeAdView);
    }
}
