/*
 * Runs a full-screen screen that lists app-link items in a three-column grid. It also hosts an
 * exit dialog and a rate dialog, both carrying ads. onCreate builds the views and the exit dialog,
 * which starts a native ad load at once, then posts a rate-dialog check one second later.
 * startExitFlow picks where the items come from: online, it shows cached AppConfig.exitItems and
 * requests fresh links, which arrive in onAppLinksLoaded; offline, it parses the stored exit JSON.
 * Both sources store their list in AppConfig.exitItems and show it through showItems. A network
 * receiver is registered only while the activity is resumed.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.ExitItemAdapter;
import applink.AdManager;
import config.AppConfig;
import media.tool.voicetyping.R;
import model.ExitItem;
import receiver.NetworkReceiver;

public class ExitActivity extends AppCompatActivity implements AdManager.AppLinksListener {
    /**
     * Package-private, so other classes in this package can reach it. setupExitDialog builds it
     * but does not show it.
     */
    Dialog exitDialog;
    boolean exitShown = false;
    /**
     * A new receiver is created and registered on every onResume, and unregistered again in
     * onPause.
     */
    private NetworkReceiver networkReceiver;
    private RecyclerView recyclerView;
    /**
     * Null until the first showItems call creates it. Later calls reuse the same adapter.
     */
    private ExitItemAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayout emptyLayout;
    private TextView titleText;
    private ImageView privacyImage;
    private ImageView closeImage;
    private TextView actionTextView;
    /**
     * Created in onCreate. loadConfig and loadAppLinks both call it, so they must run after
     * onCreate.
     */
    private AdManager adManager;



    /**
     * Builds the full-screen exit dialog from R.layout.exit_layout_exitform and wires its back key
     * and its two buttons, but leaves showing it to other code. The native ad request starts here,
     * so the ad can arrive before the dialog first appears.
     */
    private void setupExitDialog() {
        this.exitDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.exitDialog.setContentView(R.layout.exit_layout_exitform);
        // The dialog fills the screen in both directions.
        this.exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        this.exitDialog.setOnKeyListener(new BackKeyListener(this));

        TextView textView = exitDialog.findViewById(R.id.tv_exitFormTitle);
        textView.setText("\u2665 For using " + getString(R.string.app_name) + " \u2665");
        exitDialog.findViewById(R.id.tv_exitFormNo).setOnClickListener(new DismissAndExitClickListener(this));
        exitDialog.findViewById(R.id.tv_exitFormYes).setOnClickListener(new ExitActionClickListener(this));

        loadNativeAd(this.exitDialog, this.exitDialog.findViewById(R.id.llNativeAd));
    }

    /**
     * Binds a loaded native ad into adView. It picks video, the first image or the media view for
     * the main asset, registers each asset view, fills the text views, and hides the views whose
     * data is null. setNativeAd comes last, after every asset view has been registered and filled.
     */
    void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController videoController = nativeAd.getVideoController();

        videoController.setVideoLifecycleCallbacks(new ExitVideoLifecycleListener(this));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // When the controller check passes, the media view is used and the image is hidden.
        // Otherwise the first entry of getImages() fills the image view. With no entries, the media view
        // is kept.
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

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price and store use INVISIBLE, which keeps their space in the layout. A missing icon or
        // star rating uses GONE, which frees that space.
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
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }

        // Runs on every path, so the advertiser view is hidden even when the text above was set.
        adView.getAdvertiserView().setVisibility(View.GONE);
        adView.setNativeAd(nativeAd);
    }

    /**
     * On the first call it creates the adapter and attaches the grid manager; later calls hand the
     * list to updateItems. A null or empty list reveals the empty layout with a bounce animation.
     * Nothing here sets that layout back to GONE, so a later non-empty list leaves it as it is.
     */
    private void showItems(ArrayList<ExitItem> arrayList) {
        if (this.adapter == null) {
            this.adapter = new ExitItemAdapter(this, arrayList);
            this.recyclerView.setLayoutManager(this.gridLayoutManager);
            this.recyclerView.setAdapter(this.adapter);
        } else {
            this.adapter.updateItems(arrayList);
        }
        if (arrayList == null || arrayList.size() <= 0) {
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.emptyLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bounce));
        }
    }

    /**
     * true requests the exit link set at the exit path, and false the splash set. The same boolean
     * is passed on to requestAppLinks with the path.
     */
    private void loadAppLinks(boolean exit) {
        if (exit) {
            this.adManager.requestAppLinks(this, "/app_link/media_tool_app_exit/", true);
        } else {
            this.adManager.requestAppLinks(this, "/app_link/media_tool_app_splash/", false);
        }
    }

    /**
     * Looks up the grid, the empty layout, the two title texts and the two icons. It hides the
     * empty layout, attaches the click listeners, and builds the exit dialog last. It runs before
     * onCreate creates gridLayoutManager.
     */
    private void initViews() {
        this.recyclerView = findViewById(R.id.recyclerViewItems);
        this.privacyImage = findViewById(R.id.ivRefer);
        this.emptyLayout = findViewById(R.id.llEmptyLayout);
        this.emptyLayout.setVisibility(View.GONE);
        this.titleText = findViewById(R.id.tvTitle1);
        this.actionTextView = findViewById(R.id.tvTitle);
        this.actionTextView.setOnClickListener(new SecondSplashClickListener(this));
        this.closeImage = findViewById(R.id.ivClose);
        this.closeImage.setOnClickListener(new ShowDialogClickListener(this));
        this.privacyImage.setOnClickListener(new InternetCheckClickListener(this));
        this.titleText.setOnClickListener(new TodayAppsClickListener(this));
        setupExitDialog();
    }

    /**
     * Shows a rate dialog with five star images. Because it is not cancelable, the back key and
     * outside touches do not close it; only its own listeners do. All five stars share one 2000 ms
     * AlphaAnimation and the same dialog.
     */
    final void showRateDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate);
        dialog.setCancelable(false);

        ImageView imageViewClose = dialog.findViewById(R.id.iv_close);
        final ImageView imageViewStar1 = dialog.findViewById(R.id.iv_star1);
        final ImageView imageViewStar2 = dialog.findViewById(R.id.iv_star2);
        final ImageView imageViewStar3 = dialog.findViewById(R.id.iv_star3);
        final ImageView imageViewStar4 = dialog.findViewById(R.id.iv_star4);
        final ImageView imageViewStar5 = dialog.findViewById(R.id.iv_star5);
        final AlphaAnimation animation = new AlphaAnimation(0.0f, 10.0f);

        animation.setDuration(2000);
        animation.setAnimationListener(new RateAnimationListener(this));

        imageViewStar1.setOnClickListener(new StarClickListener(this, imageViewStar1, animation, dialog));
        imageViewStar2.setOnClickListener(new StarClickListener(this, imageViewStar2, animation, dialog));
        imageViewStar3.setOnClickListener(new StarClickListener(this, imageViewStar3, animation, dialog));
        imageViewStar4.setOnClickListener(new StarClickListener(this, imageViewStar4, animation, dialog));
        // The fifth star also opens the store page; the other four share StarClickListener.
        imageViewStar5.setOnClickListener(new RateDialogClickListener(this, imageViewStar5, animation, dialog));

        imageViewClose.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateAppClickListener(this, dialog));

        dialog.show();
    }

    /**
     * Offline path: reads the stored exit_json preference and, when it is not empty, applies its
     * links and items. A non-empty ac_link or privacy_link overwrites the AppConfig value;
     * otherwise the earlier value stays. A missing or non-array data key throws JSONException,
     * which is caught and printed, and showItems is then skipped. For {"data":[]} the items become
     * an empty list and the empty layout appears.
     */
    private void loadConfig() {
        String exitJson = AppConfig.getPreference(this, "exit_json");
        if (!TextUtils.isEmpty(exitJson)) {
            try {
                JSONObject jsonObject = new JSONObject(exitJson);
                if (!(jsonObject.optString("ac_link") == null || TextUtils.isEmpty(jsonObject.optString("ac_link")))) {
                    AppConfig.acLink = jsonObject.optString("ac_link");
                }
                if (!(jsonObject.optString("privacy_link") == null || TextUtils.isEmpty(jsonObject.optString("privacy_link")))) {
                    AppConfig.privacyLink = jsonObject.optString("privacy_link");
                }
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() != 0) {
                    AppConfig.exitItems = this.adManager.parseAppLinks(jsonArray);
                } else {
                    AppConfig.exitItems = new ArrayList<>();
                }
                showItems(AppConfig.exitItems);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests one unified native ad with the ad unit ID from R.string.including_exit_native and
     * default video options. A loaded ad goes to FirstSplashNativeAdLoadedListener with
     * nativeAdview as its target. Ad events go to ExitNativeAdListener together with dialog. The
     * load starts during this call.
     */
    public void loadNativeAd(Dialog dialog, LinearLayout nativeAdview) {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.including_exit_native));
        builder.forUnifiedNativeAd(new FirstSplashNativeAdLoadedListener(this, nativeAdview));

        VideoOptions videoOptions = new VideoOptions.Builder().build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptionsBuilder.build());

        builder.withAdListener(new ExitNativeAdListener(this, dialog));
        builder.build().loadAd(new AdRequest.Builder().build());
    }


    /**
     * Callback for requestAppLinks. When loaded is false nothing changes, so AppConfig.exitItems
     * and the grid keep their last contents. When loaded is true, a null list becomes an empty
     * one, which then shows the empty layout.
     */
    @Override
    public void onAppLinksLoaded(ArrayList<ExitItem> arrayList, boolean loaded) {
        if (loaded) {
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            AppConfig.exitItems = arrayList;
            showItems(AppConfig.exitItems);
        }
    }

    /**
     * Does not call super, so Back does not finish this activity here. The first press reveals the
     * empty layout with a bounce. Later presses, while it is visible, do nothing.
     */
    @Override
    public void onBackPressed() {
        if (this.emptyLayout.getVisibility() == View.GONE) {
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.emptyLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bounce));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit2);
        // Created before initViews, ahead of any call that needs it, such as a link request or the
        // config parse.
        this.adManager = new AdManager();

        initViews();
        // Three columns. This must exist before showItems first runs.
        this.gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);

        // After one second, RateDialogCheckRunnable runs on the thread that ran onCreate, with
        // this activity.
        new Handler().postDelayed(new RateDialogCheckRunnable(this), 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay matched.
        this.unregisterReceiver(this.networkReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        networkReceiver = new NetworkReceiver(this);
        // Listens for the connectivity-change broadcast only between onResume and onPause.
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public void rateApp() {
        Uri parse = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Online, it shows cached items at once if there are any, then requests fresh exit links,
     * which replace them in onAppLinksLoaded. With an empty cache, the grid stays unchanged until
     * that request answers. Offline, it falls back to loadConfig and the stored JSON.
     */
    public void startExitFlow() {
        if (AppConfig.isOnline(this)) {
            if (AppConfig.exitItems.size() > 0) {
                showItems(AppConfig.exitItems);
            }
            loadAppLinks(true);
            return;
        }
        this.loadConfig();
    }
}
