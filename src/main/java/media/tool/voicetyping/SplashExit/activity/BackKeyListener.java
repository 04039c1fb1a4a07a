/*
 * Dialog key listener that reports every key event as handled except a back-key release, which
 * returns false so the dialog's own handling runs.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final ExitActivity activity;

    BackKeyListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    // Consumes every key event except the release of the back key.
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return
                !(keyCode == KeyEvent.KEYCODE_BACK &&
                        event.getAction() == KeyEvent.ACTION_UP);
    }


}
