package media.tool.voicetyping.AppContent;

import android.view.View;

// Forwards a click on a list row to the adapter's listener with the row position.
class ShareClickListener implements View.OnClickListener {
    final FileListAdapter adapter;
    final int position;

    ShareClickListener(FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // In MyCreationActivity this shares the saved file at this position.
        this.adapter.listener.onFirstImageClick(this.position);
    }
}
