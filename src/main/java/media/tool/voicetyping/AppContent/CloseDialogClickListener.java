/*
 * Click handler that finishes the TextDialog activity it was given, so a tap on the bound view
 * closes that screen.
 */
package media.tool.voicetyping.AppContent;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {

    final TextDialog dialog;

    CloseDialogClickListener(TextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.finish();
    }
}
