package applink;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import config.AppConfig;
import model.ExitItem;

/**
 * Asks the app-link server (AppConfig.appLinkBaseUrl) for a list of apps.
 */
public class AdManager {

    public interface AppLinksListener {
        /** loaded is false when the server gave no usable answer; the list is then null. */
        void onAppLinksLoaded(ArrayList<ExitItem> arrayList, boolean loaded);
    }

    /**
     * Fetches the path on a background thread and answers on the main thread. For the exit list
     * the answer is stored under "exit_json", for the offline path, and its links are taken.
     */
    public <T extends Context & AppLinksListener> void requestAppLinks(T listener, String path, boolean exit) {
        Context context = listener.getApplicationContext();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<ExitItem> items = null;
            try {
                String body = fetch(AppConfig.appLinkBaseUrl + path);
                JSONObject jsonObject = new JSONObject(body);
                items = parseAppLinks(jsonObject.getJSONArray("data"));
                if (exit) {
                    AppConfig.savePreference(context, "exit_json", body);
                    if (!TextUtils.isEmpty(jsonObject.optString("ac_link"))) {
                        AppConfig.acLink = jsonObject.optString("ac_link");
                    }
                    if (!TextUtils.isEmpty(jsonObject.optString("privacy_link"))) {
                        AppConfig.privacyLink = jsonObject.optString("privacy_link");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ArrayList<ExitItem> result = items;
            mainHandler.post(() -> listener.onAppLinksLoaded(result, result != null));
        }).start();
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** Each entry of "data" becomes an ExitItem of its "app_name" and "app_link". */
    public ArrayList<ExitItem> parseAppLinks(JSONArray jsonArray) {
        ArrayList<ExitItem> items = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null) {
                items.add(new ExitItem(item.optString("app_name"), item.optString("app_link")));
            }
        }
        return items;
    }
}
