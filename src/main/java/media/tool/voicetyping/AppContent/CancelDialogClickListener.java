/*
 * Dialog button handler that cancels the dialog whose button was clicked, which also fires that
 * dialog's cancel listener, if one is set.
 */
package media.tool.voicetyping.AppContent;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {

    final MyCreationActivity activity;

    CancelDialogClickListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
