/*
 * Drives ExitActivity against a local AppLinkServer that serves files from stubs/server on a free
 * port. Setup points AppConfig at that server and clears its static exit list and interstitial ad,
 * because those statics live across tests. Loads finish on other threads, so the helpers poll in
 * 20 ms steps, up to 250 times, idling the main looper each round. The tests cover the grid filled
 * online and from the stored "exit_json" answer, AdManager's callback for missing or unreachable
 * lists, the rate dialog, the exit dialog and the header buttons.
 */
package media.tool.voicetyping.SplashExit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import applink.AdManager;
import applinkserver.AppLinkServer;
import config.AppConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import media.tool.voicetyping.R;
import model.ExitItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    private static final String STORE = "market://details?id=media.tool.voicetyping";
    private AppLinkServer server;
    private ExitActivity activity;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, which getPort then reports for the base URL.
        server = new AppLinkServer(0, Paths.get("stubs/server")).start();
        AppConfig.appLinkBaseUrl = "http://localhost:" + server.getPort();
        // The exit items and interstitial are static, so they are reset here to keep earlier tests
        // from leaking into this one.
        AppConfig.exitItems = new ArrayList<>();
        AppConfig.interstitialAd = null;
        // The activity is built only after the URL is set, so any load it starts on creation goes
        // to this server.
        activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.recyclerViewItems);
    }

    private void goOffline() {
        // A null active network is what makes the app treat the device as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private void connectivityChanges() throws InterruptedException {
        // The connectivity broadcast starts the app's load. The loop then waits up to about 5 s
        // (250 × 20 ms) for exitItems to fill, idling the main looper so callbacks posted there
        // run. When nothing loads, it waits the full time.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        for (int i = 0; i < 250 && AppConfig.exitItems.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private Dialog rateDialog() {
        // Advancing the clock one second lets the delayed rate dialog appear. The result is null
        // unless the latest dialog is showing and has iv_star5, which tells the rate dialog apart
        // from any other dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.iv_star5) != null ? dialog : null;
    }

    private String startedData() {
        // Consumes the next started intent and returns its data, or null when nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void onlineGridComesFromTheServerAndOpensLinks() throws Exception {
        connectivityChanges();
        assertEquals(4, grid().getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.llEmptyLayout).getVisibility());
        // The online answer is also written to the "exit_json" preference, which the offline test
        // reads back.
        assertTrue(AppConfig.getPreference(activity, "exit_json").contains("Stand-in App Four"));
        assertEquals("https://example.com/privacy", AppConfig.privacyLink);

        // A RecyclerView creates view holders only after measure and layout, so it is given an
        // exact 900×900 size before a cell is fetched.
        grid().measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        grid().layout(0, 0, 900, 900);
        // The item view is itself the TextView, and clicking it starts an intent with that app's
        // link as data.
        View cell = grid().findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Stand-in App Two", ((TextView) cell).getText().toString());
        click(cell);
        assertEquals("market://details?id=com.example.two", startedData());
    }

    @Test
    public void offlineGridComesFromTheStoredAnswer() throws Exception {
        goOffline();
        connectivityChanges();
        // Offline with nothing stored, no adapter is set at all, rather than an empty one.
        assertNull(grid().getAdapter());
        // Storing an answer and sending the broadcast again makes the offline path parse it into a
        // one-item grid.
        AppConfig.savePreference(activity, "exit_json", "{\"data\":[{\"app_name\":\"Stored\",\"app_link\":\"market://details?id=stored\"}]}");
        connectivityChanges();
        assertEquals(1, grid().getAdapter().getItemCount());
        assertEquals("Stored", AppConfig.exitItems.get(0).appName);
    }

    /** Records what the app-link server's answer gave. */
    static class Recorder extends ContextWrapper implements AdManager.AppLinksListener {
        /**
         * Both fields stay null until the callback. The Boolean lets ask tell "no answer yet"
         * apart from false.
         */
        ArrayList<ExitItem> items;
        Boolean loaded;

        Recorder() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onAppLinksLoaded(ArrayList<ExitItem> arrayList, boolean loaded) {
            this.items = arrayList;
            this.loaded = loaded;
        }

        Recorder ask(String path) throws InterruptedException {
            // The recorder is passed as the context and the listener. The wait has the same 5 s
            // limit as connectivityChanges, and ask returns after that even if nothing arrived.
            new AdManager().requestAppLinks(this, path, false);
            for (int i = 0; i < 250 && loaded == null; i++) {
                Thread.sleep(20);
                idle();
            }
            return this;
        }
    }

    @Test
    public void missingOrUnreachableAnswersAreNotLoaded() throws Exception {
        // The splash list has 2 items, and requesting it leaves "exit_json" empty, so only the
        // exit list is stored.
        assertEquals(2, new Recorder().ask("/app_link/media_tool_app_splash/").items.size());
        assertEquals("", AppConfig.getPreference(activity, "exit_json"));
        // A path the server has no file for is reported as not loaded, with null items.
        Recorder missing = new Recorder().ask("/app_link/no_such_list/");
        assertFalse(missing.loaded);
        assertNull(missing.items);
        // With the server stopped the request cannot connect, and that is reported as not loaded
        // too.
        server.stop();
        assertFalse(new Recorder().ask("/app_link/media_tool_app_exit/").loaded);
    }

    @Test
    public void emptyDataShowsTheEmptyLayout() throws Exception {
        Path dir = Files.createTempDirectory("applink");
        // The temp directory mirrors the server's path layout, so the exit request finds a file
        // whose data array is empty.
        Files.createDirectories(dir.resolve("app_link"));
        Files.write(dir.resolve("app_link/media_tool_app_exit.json"), "{\"data\":[]}".getBytes());
        server.stop();
        server = new AppLinkServer(0, dir).start();
        AppConfig.appLinkBaseUrl = "http://localhost:" + server.getPort();
        // startExitFlow reruns the load directly. Empty data leaves exitItems empty, so the wait
        // is on the adapter being set instead of on the list.
        activity.startExitFlow();
        for (int i = 0; i < 250 && grid().getAdapter() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(0, grid().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmptyLayout).getVisibility());
    }

    @Test
    public void fiveStarsAndTheRateButtonOpenTheStore() {
        Dialog dialog = rateDialog();
        // Five stars closes the dialog, opens the store page and records Rate_Dialog as true.
        click(dialog.findViewById(R.id.iv_star5));
        assertFalse(dialog.isShowing());
        assertEquals(STORE, startedData());
        assertTrue(AppConfig.getRateState(activity, "Rate_Dialog"));

        activity.showRateDialog();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate));
        assertEquals(STORE, startedData());

        // Once rated, a new ExitActivity shows no rate dialog and sets exitShown.
        ExitActivity again = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertNull(rateDialog());
        assertTrue(again.exitShown);
    }

    @Test
    public void fewerStarsAreRememberedWithoutTheStore() {
        Dialog dialog = rateDialog();
        // Closing without a rating leaves Rate_Dialog false, so the dialog can be shown again.
        click(dialog.findViewById(R.id.iv_close));
        assertFalse(dialog.isShowing());
        assertFalse(AppConfig.getRateState(activity, "Rate_Dialog"));

        activity.showRateDialog();
        dialog = ShadowDialog.getLatestDialog();
        // Three stars records the rating but starts nothing, so only top ratings lead to the
        // store.
        click(dialog.findViewById(R.id.iv_star3));
        assertFalse(dialog.isShowing());
        assertNull(startedData());
        assertTrue(AppConfig.getRateState(activity, "Rate_Dialog"));
    }

    @Test
    public void closeAsksThroughTheExitDialog() {
        click(activity.findViewById(R.id.ivClose));
        assertTrue(activity.exitDialog.isShowing());
        // The exit dialog binds its own native ad. Icon, stars and advertiser are gone, and price
        // and store are invisible.
        ViewGroup ad = activity.exitDialog.findViewById(R.id.llNativeAd);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Test Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertTrue(((TextView) ad.findViewById(R.id.ad_body)).getText().length() > 0);
        for (int id : new int[]{R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.GONE, ad.findViewById(id).getVisibility());
        }
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_store).getVisibility());

        // "Yes" opens the store without closing, and "No" finishes with RESULT_OK, which the
        // second splash treats as a request to finish.
        click(activity.exitDialog.findViewById(R.id.tv_exitFormYes));
        assertEquals(STORE, startedData());
        click(activity.exitDialog.findViewById(R.id.tv_exitFormNo));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheEmptyLayout() {
        // Back does not finish. It only brings up the empty layout.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmptyLayout).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void titleButtonsAndPrivacy() throws Exception {
        // The items are loaded first so the today screen, built from the started intent, has the
        // same 4 entries.
        connectivityChanges();
        click(activity.findViewById(R.id.tvTitle1));
        Intent today = shadowOf(activity).getNextStartedActivity();
        TodayAppsActivity apps = Robolectric.buildActivity(TodayAppsActivity.class, today).setup().get();
        assertEquals(4, ((RecyclerView) apps.findViewById(R.id.recyclerViewItems)).getAdapter().getItemCount());

        click(activity.findViewById(R.id.ivRefer));
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Offline, the privacy button only shows a toast and starts nothing.
        goOffline();
        click(activity.findViewById(R.id.ivRefer));
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // tvTitle goes back to the second splash and finishes this screen.
        click(activity.findViewById(R.id.tvTitle));
        assertEquals(SecongSplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
