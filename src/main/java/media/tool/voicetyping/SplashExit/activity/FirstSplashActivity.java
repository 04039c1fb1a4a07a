/*
 * Launch screen with a terms checkbox, an accept button and a tappable terms text, each wired to
 * its own listener. When the "checkTerms" flag is already stored as true, it posts
 * FirstSplashRunnable to run after 1500 ms. continueToApp opens SecongSplashActivity and finishes
 * this activity, so Back from the next screen does not return here.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;
import media.tool.voicetyping.R;

/**
 * Launcher: asks once for the terms. After they are accepted, a later start goes on by itself.
 */
public class FirstSplashActivity extends AppCompatActivity {
    CheckBox termsCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_splash);
        this.termsCheckBox = findViewById(R.id.termsCheckBox);
        findViewById(R.id.btnAccept).setOnClickListener(new TermsAcceptClickListener(this));
        findViewById(R.id.tvTerms).setOnClickListener(new TermsCheckClickListener(this));
        // getCheckState defaults to false when the key is missing, so a first start waits for user
        // input. The listeners are wired in both cases.
        if (AppConfig.getCheckState(this, "checkTerms")) {
            new Handler().postDelayed(new FirstSplashRunnable(this), 1500);
        }
    }

    void continueToApp() {
        startActivity(new Intent(this, SecongSplashActivity.class));
        // Removes this screen from the back stack once the next one is started.
        finish();
    }
}
