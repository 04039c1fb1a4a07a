/*
 * Confirm-button handler that deletes the saved file at position from disk and from the shared
 * MyCreationActivity.savedFiles list, then refreshes the adapter. The entry leaves the list even
 * when no file exists at that path. Removing the last entry also shows a "No Text File Found"
 * toast.
 */
package media.tool.voicetyping.AppContent;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class DeleteFileClickListener implements DialogInterface.OnClickListener {

    final MyCreationActivity activity;
    final int position;

    DeleteFileClickListener(MyCreationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        File file = new File(MyCreationActivity.savedFiles.get(this.position));
        if (file.exists()) {
            file.delete();
        }
        MyCreationActivity.savedFiles.remove(this.position);
        activity.adapter.notifyDataSetChanged();
        if (MyCreationActivity.savedFiles.size() == 0) {
            Toast.makeText(this.activity, "No Text File Found..", Toast.LENGTH_SHORT).show();
        }
    }
}
