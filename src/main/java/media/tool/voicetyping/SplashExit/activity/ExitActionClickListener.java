/*
 * Click handler that passes every click to the exit activity's rateApp method and keeps no state
 * of its own.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.view.View;

class ExitActionClickListener implements View.OnClickListener {

    final ExitActivity activity;

    ExitActionClickListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onClick(View v) {
        activity.rateApp();
    }

}
