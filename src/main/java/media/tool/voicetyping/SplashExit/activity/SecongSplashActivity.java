/*
 * Second splash screen. onCreate starts two ad loads: a unified native ad handed to
 * SecondSplashNativeAdLoadedListener together with native_ad_container, and an interstitial that
 * is also published in AppConfig.interstitialAd. populateNativeAd fills ad_unified_full's views
 * from a loaded ad and binds it. Start opens ThirdSplashActivity on top of this screen. Back
 * launches ExitActivity for result with request code 1, and only RESULT_OK for that code finishes
 * this activity.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.app.Activity;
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
import media.tool.voicetyping.R;

/**
 * Second splash: a native ad in the banner card and an interstitial; Start goes on to the third
 * splash, and Back asks the exit screen, whose RESULT_OK closes this screen.
 */
public class SecongSplashActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Kept here and copied into the shared AppConfig field. ThirdSplashActivity later overwrites
     * that shared field with its own instance.
     */
    InterstitialAd interstitialAd;

    /**
     * Fills ad_unified_full with the splash_* ids, as MyCreationActivity does.
     */
    void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Video callbacks are registered before the media view is chosen below.
        VideoController vc = nativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new SecondSplashVideoLifecycleListener(this));
        MediaView mediaView = adView.findViewById(R.id.media);
        ImageView mainImageView = adView.findViewById(R.id.splash_img);
        // Media choice: video content goes to the MediaView and hides splash_img. Without video,
        // the first image is drawn into splash_img and the MediaView is hidden. With no video and
        // no images, the MediaView is still registered and left visible.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else if (nativeAd.getImages().size() != 0) {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        } else {
            adView.setMediaView(mediaView);
        }
        // Each asset view must be registered before the getters below read it back. The casts
        // assume splash_title and splash_text are TextViews and splash_btn is a Button.
        adView.setHeadlineView(adView.findViewById(R.id.splash_title));
        adView.setBodyView(adView.findViewById(R.id.splash_text));
        adView.setCallToActionView(adView.findViewById(R.id.splash_btn));
        adView.setIconView(adView.findViewById(R.id.app_logo));
        adView.setPriceView(adView.findViewById(R.id.price));
        adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
        adView.setStoreView(adView.findViewById(R.id.store));
        adView.setAdvertiserView(adView.findViewById(R.id.advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A missing icon takes the logo out of the layout (GONE). A missing price, store, rating
        // or advertiser only turns invisible, so its space is kept.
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
        // The rating is a Double and is narrowed with floatValue for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    private void loadAds() {
        // The native unit id comes from the admob_native string; the interstitial uses
        // admob_interstitial.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new SecondSplashNativeAdLoadedListener(this, findViewById(R.id.native_ad_container)));
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        // Default video options, applied to the native loader through NativeAdOptions.
        adOptions.setVideoOptions(new VideoOptions.Builder().build());
        builder.withNativeAdOptions(adOptions.build());
        // SecondSplashBannerAdListener receives the native loader's load events.
        builder.withAdListener(new SecondSplashBannerAdListener(this));
        builder.build().loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        this.interstitialAd.setAdListener(new SecondSplashInterstitialListener(this));
        // Starts the interstitial load now, while this screen is showing.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // Overwrites whatever interstitial an earlier screen stored in the shared field.
        AppConfig.interstitialAd = this.interstitialAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Only btnStart uses this activity as its listener, so onClick does not need to check the
        // view id.
        findViewById(R.id.btnStart).setOnClickListener(this);
        loadAds();
    }

    @Override
    public void onClick(View v) {
        // This screen is not finished, so Back from the third splash returns here.
        startActivity(new Intent(this, ThirdSplashActivity.class));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes this screen directly. Request
        // code 1 is matched in onActivityResult.
        startActivityForResult(new Intent(this, ExitActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the default RESULT_CANCELED when the exit screen is left
        // without setting one, keeps this screen open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
