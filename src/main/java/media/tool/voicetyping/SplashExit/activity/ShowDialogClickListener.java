/*
 * Click handler that shows the exit activity's exitDialog, the same dialog
 * DismissAndExitClickListener dismisses before finishing.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {

    final ExitActivity activity;

    ShowDialogClickListener(ExitActivity exitActivity){
        this.activity = exitActivity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.show();
    }

}
