package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import media.tool.voicetyping.SplashExit.activity.ExitActivity;

/**
 * Registered by ExitActivity for connectivity changes: each one restarts the exit flow, which
 * loads the app links online or from the stored answer offline.
 */
public class NetworkReceiver extends BroadcastReceiver {
    final ExitActivity activity;

    public NetworkReceiver(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.startExitFlow();
    }
}
