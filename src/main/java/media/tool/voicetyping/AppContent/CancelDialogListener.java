/*
 * Dialog button handler that closes the dialog and changes nothing else, so the activity's state
 * stays as it was.
 */
package media.tool.voicetyping.AppContent;

import android.content.DialogInterface;

 class CancelDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

     CancelDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
