/*
 * Forwards a tap on a list row's second image to the adapter's listener, passing the row position
 * fixed when the row was built.
 */
package media.tool.voicetyping.AppContent;

import android.view.View;

 class AdapterImageClickListener implements View.OnClickListener {
    final FileListAdapter adapter;
    final int position;

     AdapterImageClickListener(FileListAdapter listAdapter, int pos) {
        this.adapter = listAdapter;
        this.position = pos;
    }

    public void onClick(View view) {
        this.adapter.listener.onSecondImageClick(this.position);
    }
}
