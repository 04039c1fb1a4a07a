/*
 * Click handler that closes the activity's speakDialog; that dialog must exist before this fires.
 */
package media.tool.voicetyping.AppContent;

import android.view.View;

 class DismissDialogListener implements View.OnClickListener {
    final MainActivity activity;

     DismissDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        this.activity.speakDialog.dismiss();
    }
}
