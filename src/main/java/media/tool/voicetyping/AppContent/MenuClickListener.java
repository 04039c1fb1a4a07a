/*
 * Click handler that asks the activity to show its language choice dialog; it holds no state
 * beyond the activity reference.
 */
package media.tool.voicetyping.AppContent;

import android.view.View;

 class MenuClickListener implements View.OnClickListener {
    final MainActivity activity;

     MenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        this.activity.showLanguageDialog();
    }
}
