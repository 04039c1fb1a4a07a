/*
 * Click handler that closes the exit dialog, reports RESULT_OK to the caller and then finishes the
 * exit activity.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.app.Activity;
import android.view.View;

class DismissAndExitClickListener implements View.OnClickListener {

    final ExitActivity activity;

    DismissAndExitClickListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before finish so the dialog window is not left attached to a finishing
        // activity.
        activity.exitDialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
