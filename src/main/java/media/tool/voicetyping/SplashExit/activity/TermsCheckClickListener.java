/*
 * Click handler that opens WebActivity only while the first splash activity's terms box is
 * checked, otherwise showing the same toast as TermsAcceptClickListener.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class TermsCheckClickListener implements View.OnClickListener {

    final FirstSplashActivity activity;

    TermsCheckClickListener(FirstSplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.termsCheckBox.isChecked()) {
            Intent callWeb = new Intent(activity, WebActivity.class);
            // Nothing is saved and the splash activity is not finished, so returning from
            // WebActivity comes back to it.
            activity.startActivity(callWeb);
        } else {
            Toast.makeText(activity, "Please Check Teams Service", Toast.LENGTH_SHORT).show();
        }
    }

}
