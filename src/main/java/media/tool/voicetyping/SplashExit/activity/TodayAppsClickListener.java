/*
 * Click handler that starts TodayAppsActivity over the exit activity, which is not finished, so
 * back returns to it.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.content.Intent;
import android.view.View;

class TodayAppsClickListener implements View.OnClickListener {

    final ExitActivity activity;

    TodayAppsClickListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, TodayAppsActivity.class));
    }

}
