/*
 * Click handler for accepting terms on the first splash screen: with the box checked it saves the
 * check state under "checkTerms" and continues to the app, otherwise a short toast asks for it.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.view.View;
import android.widget.Toast;

import config.AppConfig;

class TermsAcceptClickListener implements View.OnClickListener {

    final FirstSplashActivity activity;

    TermsAcceptClickListener(FirstSplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.termsCheckBox.isChecked()) {
            // Always saves true, because this branch runs only when the box is checked.
            AppConfig.saveCheckState(activity, "checkTerms", activity.termsCheckBox.isChecked());
            activity.continueToApp();
        } else {
            Toast.makeText(activity, "Please Check Teams Service", Toast.LENGTH_SHORT).show();
        }
    }

}
