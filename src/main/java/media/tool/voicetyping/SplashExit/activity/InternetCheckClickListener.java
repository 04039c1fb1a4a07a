/*
 * Click handler that opens WebActivity when AppConfig reports the device online, and otherwise
 * shows a short toast.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import config.AppConfig;

class InternetCheckClickListener implements View.OnClickListener {

    final ExitActivity activity;

    InternetCheckClickListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onClick(View view) {
        // Needs a connection. Otherwise the toast below shows.
        if (AppConfig.isOnline(activity)) {
            // An explicit intent, so this app's WebActivity is started; the exit activity is not
            // finished and stays beneath it.
            Intent callWeb = new Intent(activity, WebActivity.class);
            activity.startActivity(callWeb);
        } else {
            Toast.makeText(activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();
        }
    }

}
