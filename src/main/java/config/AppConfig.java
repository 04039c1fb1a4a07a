package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import model.ExitItem;

/**
 * Shared state of the splash and exit screens: links and items from the app-link server, the
 * interstitial, and the flags stored in the "AppConfig" preferences.
 */
public class AppConfig {
    /**
     * Base URL of the app-link server. A setting (system property "applink.url"), pointed at the
     * stand-in server of stubs/ by the README and the tests.
     */
    public static String appLinkBaseUrl = System.getProperty("applink.url", "http://localhost:8080");
    public static String acLink = "";
    public static String privacyLink = "";
    public static ArrayList<ExitItem> exitItems = new ArrayList<>();
    public static InterstitialAd interstitialAd;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
    }

    public static String getPreference(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void savePreference(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static boolean getRateState(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void saveRateState(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getCheckState(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void saveCheckState(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
