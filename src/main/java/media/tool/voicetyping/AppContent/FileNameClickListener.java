/*
 * Loads the text of the tapped row's file into FileListAdapter.fileText and then opens the
 * TextDialog activity. The shared static field is reset first, so an earlier file's text does not
 * carry over. It is then filled line by line. On an IOException, a short toast is shown and no
 * activity is started.
 */
package media.tool.voicetyping.AppContent;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

 class FileNameClickListener implements View.OnClickListener {
    final FileListAdapter adapter;
    final int position;

     FileNameClickListener(FileListAdapter listAdapter, int pos) {
        this.adapter = listAdapter;
        this.position = pos;
    }

    public void onClick(View view) {
        FileListAdapter.fileText = "";
        try {

            // The position indexes the adapter's filePaths, so the list must still hold that entry
            // when the tap arrives.
            FileInputStream fstream = new FileInputStream(this.adapter.filePaths.get(this.position));
            DataInputStream in = new DataInputStream(fstream);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String strLine;
            // With lines a and b the result is a\nb: the separator is empty before the first line,
            // so there is no leading or trailing break.
            String lineBreak = "";
            // readLine strips line terminators, so a line break goes back before each next line.
            while ((strLine = br.readLine()) != null) {
                FileListAdapter.fileText += lineBreak + strLine;
                lineBreak = "\n";
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            // The text screen would open empty or cut short, so it is not opened.
            Toast.makeText(this.adapter.context, "File Not Readable..!!", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("tex" ,""+FileListAdapter.fileText);
        Intent intent=new Intent(this.adapter.context, TextDialog.class);
        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from a non-Activity context requires this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.context.startActivity(intent);
    }
}
