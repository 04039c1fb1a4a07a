/*
 * Click handler for the rate dialog that plays the given fade on the image, dismisses the dialog,
 * marks the rate state in AppConfig and opens this app's store page.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import config.AppConfig;

class RateDialogClickListener implements View.OnClickListener {

    final ExitActivity activity;

    final ImageView imageView;
    final AlphaAnimation animation;
    final Dialog dialog;

    RateDialogClickListener(
            ExitActivity exitActivity,
            ImageView imageView,
            AlphaAnimation animation,
            Dialog dialog
    ) {
        this.activity = exitActivity;
        this.imageView = imageView;
        this.animation = animation;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only starts the animation; it runs on its own while the following steps dismiss the
        // dialog and launch the store.
        imageView.startAnimation(animation);
        dialog.dismiss();
        // Setting "Rate_Dialog" to true stops RateDialogCheckRunnable from showing the rate dialog
        // again, since it shows it only while this state is false; RateAppClickListener writes the
        // same key.
        AppConfig.saveRateState(activity, "Rate_Dialog", true);
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // With no app for market links, ActivityNotFoundException is caught and a long toast is
        // shown in place of the store page.
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
