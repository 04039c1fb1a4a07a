/*
 * Saves the main input text as a .txt file named from the dialog field, inside a folder named
 * AppConstants.appName at the external storage root. It then opens MyCreationActivity with request
 * code 100. The folder is created when it is missing. An existing file with that name is
 * overwritten, since FileWriter opens it without append.
 */
package media.tool.voicetyping.AppContent;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class SaveTextClickListener implements View.OnClickListener {

    final MainActivity activity;

    SaveTextClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // An empty name returns before the dismiss below, so the dialog stays open. Every other
        // path, including an IOException (which is told in a toast), dismisses it.
        String fileName = activity.dialogText.getText().toString();
        if (fileName.matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please Enter Text..!!", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The leading slash still gives a child of the storage root, because File joins the
            // parent path and the child name.
            File file = new File(Environment.getExternalStorageDirectory().toString(), "/" + AppConstants.appName);
            if (!file.exists()) {
                file.mkdirs();
            }
            try (FileWriter fileWriter = new FileWriter(new File(file, fileName + ".txt"))) {
                fileWriter.append(activity.textInput.getText().toString());
                fileWriter.flush();
            }
            // Reached only after the writer has closed without an exception, so the list screen
            // opens on a file that was written.
            activity.startActivityForResult(new Intent(activity, MyCreationActivity.class), 100);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Text Not Saved..!!", Toast.LENGTH_SHORT).show();
        }
        activity.speakDialog.dismiss();
    }
}
