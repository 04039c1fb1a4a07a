package media.tool.voicetyping.SplashExit.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens that MyCreationActivity extends; it adds nothing to AppCompatActivity.
 */
public class BaseExitActivity extends AppCompatActivity {
}
