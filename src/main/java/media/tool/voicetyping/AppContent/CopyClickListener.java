/*
 * Copies the MainActivity input text to the system clipboard on click. An empty input only shows a
 * prompt toast and copies nothing. Otherwise the text is first stored in activity.text, then
 * copied from that field, then confirmed with a toast on the application context.
 */
package media.tool.voicetyping.AppContent;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyClickListener implements View.OnClickListener {

    final MainActivity activity;

    CopyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Context context;
        String message;
        if (activity.textInput.length() == 0) {
            context = activity;
            message = "Please Enter The Text";
        } else {
            activity.text = activity.textInput.getText().toString();
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(activity.text);
            context = activity.getApplicationContext();
            message = "Text Copied successfully";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
