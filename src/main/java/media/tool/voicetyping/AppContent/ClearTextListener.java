/*
 * Dialog button handler that empties the activity's text input and then closes the dialog.
 */
package media.tool.voicetyping.AppContent;

import android.content.DialogInterface;

 class ClearTextListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

     ClearTextListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // The text is cleared first, so it is already empty by the time the dialog goes away.
        this.activity.textInput.setText("");
        dialogInterface.dismiss();
    }
}
