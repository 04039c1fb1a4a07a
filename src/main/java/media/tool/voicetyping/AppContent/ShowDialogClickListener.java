/*
 * Click handler that calls the activity's showDialog with id 0, so the dialog that opens is the
 * one the activity builds for that id.
 */
package media.tool.voicetyping.AppContent;

import android.view.View;

 class ShowDialogClickListener implements View.OnClickListener {
    final MainActivity activity;

     ShowDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        this.activity.showDialog(0);
    }
}
