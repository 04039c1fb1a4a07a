/*
 * Click handler that dismisses the rate dialog, records in AppConfig that rating was handled, and
 * opens this app's store page, showing a toast when nothing handles market links.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import config.AppConfig;

class RateAppClickListener implements View.OnClickListener {

    final ExitActivity activity;
    final Dialog dialog;

    RateAppClickListener(ExitActivity exitActivity, Dialog dialog) {
        this.activity = exitActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Saved before the launch, so the flag is set even when the store cannot be opened.
        AppConfig.saveRateState(activity, "Rate_Dialog", true);
        // The market scheme needs a store app; with none, startActivity throws
        // ActivityNotFoundException, which is caught below.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

}
