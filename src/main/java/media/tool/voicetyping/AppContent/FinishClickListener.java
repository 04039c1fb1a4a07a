/*
 * Click handler that finishes the MyCreationActivity it was given, so a tap on the bound view
 * closes that screen.
 */
package media.tool.voicetyping.AppContent;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final MyCreationActivity activity;

    FinishClickListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
