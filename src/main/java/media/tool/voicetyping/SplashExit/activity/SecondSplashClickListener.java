/*
 * Click handler that starts SecongSplashActivity and then finishes the exit activity, so it is
 * removed from the back stack.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.content.Intent;
import android.view.View;

class SecondSplashClickListener implements View.OnClickListener {

    final ExitActivity activity;

    SecondSplashClickListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SecongSplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
