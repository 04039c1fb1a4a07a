package media.tool.voicetyping.AppContent;

import android.content.Intent;
import android.view.View;

class ShareTextListener implements View.OnClickListener {

    final TextDialog dialog;

    ShareTextListener(TextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Offers the opened file's text through a chooser, as MainActivity shares its own text.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, this.dialog.text);
        this.dialog.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
