/*
 * Third splash screen, using the same activity_splash layout as the second. onCreate loads a
 * native ad through ThirdSplashNativeAdLoadedListener into native_ad_container, and loads an
 * interstitial that replaces AppConfig.interstitialAd. populateNativeAd fills ad_unified's ad_*
 * views from a loaded ad and binds it. Start opens MainActivity without finishing this screen.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import config.AppConfig;
import media.tool.voicetyping.AppContent.MainActivity;
import media.tool.voicetyping.R;

/**
 * Third splash: a native ad in the banner card and an interstitial; Start opens the editor.
 */
public class ThirdSplashActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Also stored in AppConfig.interstitialAd, replacing the second splash's instance there.
     */
    InterstitialAd interstitialAd;

    /**
     * Fills ad_unified with the ad_* ids, as ExitActivity does.
     */
    void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController videoController = nativeAd.getVideoController();
        // Video callbacks go to ThirdSplashVideoLifecycleListener and are set before the media
        // view is chosen.
        videoController.setVideoLifecycleCallbacks(new ThirdSplashVideoLifecycleListener(this));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // Video goes to ad_media and hides ad_image. Otherwise the first image is shown in
        // ad_image and ad_media is hidden. With neither, ad_media stays registered and visible.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else if (nativeAd.getImages().size() != 0) {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        } else {
            adView.setMediaView(mediaView);
        }
        // Registration must come before the getters below. The casts assume TextViews for the
        // headline and body and a Button for the call to action.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A null icon removes the icon view from layout; a present one is drawn and made visible.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // Unlike in the second splash, a missing rating is GONE here rather than INVISIBLE, so it
        // gives up its space.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // The advertiser text is set when present, but the line after hides the advertiser view in
        // every case.
        if (nativeAd.getAdvertiser() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        adView.getAdvertiserView().setVisibility(View.GONE);
        // Binds the ad last, once every asset view is in place.
        adView.setNativeAd(nativeAd);
    }

    private void loadAds() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native));
        // The container view is looked up here, so setContentView must run before loadAds.
        builder.forUnifiedNativeAd(new ThirdSplashNativeAdLoadedListener(this, findViewById(R.id.native_ad_container)));
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(new VideoOptions.Builder().build());
        builder.withNativeAdOptions(adOptions.build());
        // ThirdSplashBannerAdListener receives the native loader's load events.
        builder.withAdListener(new ThirdSplashBannerAdListener(this));
        builder.build().loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        this.interstitialAd.setAdListener(new ThirdSplashInterstitialAdListener(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // The latest screen to load an interstitial owns the shared field.
        AppConfig.interstitialAd = this.interstitialAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the second splash, so btnStart and native_ad_container are the same ids.
        setContentView(R.layout.activity_splash);
        findViewById(R.id.btnStart).setOnClickListener(this);
        loadAds();
    }

    @Override
    public void onClick(View v) {
        // MainActivity is pushed on top and this screen stays in the back stack.
        startActivity(new Intent(this, MainActivity.class));
    }
}
