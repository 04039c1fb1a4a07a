/*
 * Copies the TextDialog's text to the clipboard on click, then shows a toast. Below Honeycomb it
 * uses the older text ClipboardManager.setText. From Honeycomb on it sets a plain-text ClipData
 * labelled "Copied Text" as the primary clip.
 */
package media.tool.voicetyping.AppContent;

import android.content.ClipData;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class CopyTextDialogClickListener implements View.OnClickListener {

    final TextDialog dialog;

    CopyTextDialogClickListener(TextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ((ClipboardManager) dialog.getSystemService("clipboard")).setText(this.dialog.text);
        } else {
            ((android.content.ClipboardManager) dialog.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copied Text", this.dialog.text));
        }
        Toast.makeText(this.dialog, "Copy Text", Toast.LENGTH_SHORT).show();
    }
}
