// Stand-in for the ad service (not the real SDK): every request is answered at once with a plain
// test native ad (headline, body and call to action; no image, icon, price, store, rating,
// advertiser or video), handed to the registered listener; then the AdListener hears it loaded.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        if (builder.nativeAdListener != null) {
            builder.nativeAdListener.onUnifiedNativeAdLoaded(
                    new UnifiedNativeAd("Test Ad", "Ad unit " + builder.adUnitId + " of the ad stand-in", "Open"));
        }
        if (builder.adListener != null) {
            builder.adListener.onAdLoaded();
        }
    }

    public static class Builder {
        final String adUnitId;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
