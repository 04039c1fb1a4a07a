/*
 * Shows the static FileListAdapter.fileText with copy, close and share buttons, each wired to a
 * listener that is given this activity.
 */
package media.tool.voicetyping.AppContent;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import media.tool.voicetyping.R;

public class TextDialog extends Activity {
    /**
     * Read once, when the activity object is built, so fileText must already hold the text before
     * the activity starts.
     */
    String text = FileListAdapter.fileText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view);
        TextView textView = findViewById(R.id.fileText);
        textView.setText(this.text);
        ImageView imgCopy = findViewById(R.id.copyFile);
        ImageView imgCancel = findViewById(R.id.cancelBtn);
        ImageView imgShare = findViewById(R.id.shareButton);
        imgCopy.setOnClickListener(new CopyTextDialogClickListener(this));
        imgCancel.setOnClickListener(new CloseDialogClickListener(this));
        imgShare.setOnClickListener(new ShareTextListener(this));
    }
}
