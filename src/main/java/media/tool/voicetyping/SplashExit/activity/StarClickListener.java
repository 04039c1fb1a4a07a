package media.tool.voicetyping.SplashExit.activity;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import config.AppConfig;

/**
 * Stars one to four: animates the star, closes the dialog and remembers the rating, as the fifth
 * star does, but opens no store page.
 */
class StarClickListener implements View.OnClickListener {

    final ExitActivity activity;
    final ImageView imageView;
    final AlphaAnimation animation;
    final Dialog dialog;

    StarClickListener(ExitActivity exitActivity, ImageView imageView, AlphaAnimation animation, Dialog dialog) {
        this.activity = exitActivity;
        this.imageView = imageView;
        this.animation = animation;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        imageView.startAnimation(animation);
        dialog.dismiss();
        AppConfig.saveRateState(activity, "Rate_Dialog", true);
    }
}
