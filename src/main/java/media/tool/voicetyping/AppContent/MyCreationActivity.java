/*
 * Lists the .txt files found in the app-named folder on external storage and lets the user share
 * or delete them, with a native ad shown on the same screen. onCreate starts the ad load, clears
 * the static savedFiles list, refills it through scanFiles and hands that same list to
 * FileListAdapter. The adapter reports row taps back through onFirstImageClick and
 * onSecondImageClick with a position into savedFiles, so the list's order and contents decide
 * which file each position means. Back sets RESULT_OK before finishing.
 */
package media.tool.voicetyping.AppContent;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;

import media.tool.voicetyping.R;
import media.tool.voicetyping.SplashExit.activity.BaseExitActivity;

public class MyCreationActivity extends BaseExitActivity implements FileListAdapter.ItemActionListener {
    /**
     * Set to the default display in each onCreate; being static, it can be read without a
     * reference to this activity.
     */
    public static Display display;
    /**
     * Static and shared with the adapter. onCreate clears it before each scan; without that, paths
     * from an earlier visit would appear again.
     */
    public static ArrayList<String> savedFiles = new ArrayList<>();
    ListView listView;
    FileListAdapter adapter;
    private TextView emptyText;
    private ImageView closeButton;
    String text = "";

    /**
     * Fills the ad layout's asset views from a loaded ad. For the main media, a video ad uses the
     * MediaView and hides the image. Without video, the first image goes into the ImageView and
     * the MediaView is hidden, and with no image either, the MediaView is kept. A null icon is
     * hidden with GONE, which frees its space. A null price, store, rating or advertiser is hidden
     * with INVISIBLE, which keeps the space.
     */
    final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
        MediaView mediaView = adView.findViewById(R.id.media);
        ImageView mainImageView = adView.findViewById(R.id.splash_img);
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
        // Called last, after every asset view is registered, so the ad is tied to the views set
        // above.
        adView.setNativeAd(nativeAd);
    }

    // Collects the .txt files of the folder, newest listing entry first.
    private void scanFiles(File parentDir) {
        // listFiles returns null when the path is not a readable directory, for example when the
        // folder was never created; that case only prints a message and leaves savedFiles empty.
        File[] files = parentDir.listFiles();
        if (files != null) {
            for (int i = files.length - 1; i >= 0; i--) {
                String inFiles = files[i].toString();
                File f = new File(inFiles);
                Log.d("" + f.length(), "" + f.length());
                // A case-sensitive substring test on the path, so notes.txt.bak also qualifies
                // while NOTES.TXT does not.
                if (f.toString().contains(".txt")) {
                    savedFiles.add(inFiles);
                }
                System.out.println(inFiles);
            }
            return;
        }
        System.out.println("Empty Folder");
    }

    @Override
    public void onFirstImageClick(int position) {
        // Shares the chosen file as a stream, together with a line of text built from the app name
        // and a store address containing this package name. The position indexes savedFiles, so it
        // must come from the adapter built on that same list.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(savedFiles.get(position))));
        startActivity(Intent.createChooser(shareIntent, "Share Text using"));
    }

    /**
     * Requests one native ad for the unit id in the admob_native resource. The loaded ad goes to
     * NativeAdLoadedListener together with the container layout, and ad events go to
     * BannerAdListener.
     */
    public void loadAd(LinearLayout nativeAdLayout) {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, nativeAdLayout));
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new BannerAdListener(this));
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onSecondImageClick(int position) {
        // Deletion needs confirmation; the tapped position is passed on to DeleteFileClickListener
        // along with this activity.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Are you sure you want delete this?");
        alert.setPositiveButton("YES", new DeleteFileClickListener(this, position));
        alert.setNegativeButton("NO", new CancelDialogClickListener(this));
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK. MainActivity finishes itself when it gets this result for request code 100.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        display = getWindowManager().getDefaultDisplay();
        LinearLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        loadAd(nativeAdLayout);
        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicyBuilder.build());
        this.emptyText = findViewById(R.id.emptyText);
        this.closeButton = findViewById(R.id.closeBtn);
        savedFiles.clear();
        // Scans the folder named after the app_name string, directly under the external storage
        // root.
        scanFiles(new File(Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + File.separator));
        this.listView = findViewById(R.id.listView);
        this.adapter = new FileListAdapter(getApplicationContext(), this, savedFiles);
        this.listView.setAdapter(this.adapter);
        // Empty state: the message replaces the list when the scan found no matching file.
        if (savedFiles.size() <= 0) {
            this.emptyText.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);
        } else {
            this.emptyText.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
        }
        this.closeButton.setOnClickListener(new FinishClickListener(this));
    }
}
