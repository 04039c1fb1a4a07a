/*
 * Click handler that dismisses the dialog given to its constructor; the activity reference is
 * stored, but onClick uses only the dialog.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final ExitActivity activity;
    final Dialog dialog;

    DismissDialogClickListener(ExitActivity exitActivity, Dialog dialog) {
        this.activity = exitActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
