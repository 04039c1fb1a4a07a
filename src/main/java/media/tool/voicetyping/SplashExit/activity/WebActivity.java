/*
 * Loads AppConfig.privacyLink into the activity_web WebView once, at creation. The link starts
 * empty and is replaced only when an exit-list answer from the app-link server carries a non-empty
 * privacy_link.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;
import media.tool.voicetyping.R;

/**
 * Shows the privacy and terms page, AppConfig.privacyLink.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(AppConfig.privacyLink);
    }
}
