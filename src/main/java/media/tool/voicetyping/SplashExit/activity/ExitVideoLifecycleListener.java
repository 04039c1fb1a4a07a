/*
 * Video lifecycle callbacks held with an ExitActivity; at a video's end it only passes the event
 * to the inherited handler, adding nothing.
 */
package media.tool.voicetyping.SplashExit.activity;

import com.google.android.gms.ads.VideoController;

class ExitVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    final ExitActivity activity;

    ExitVideoLifecycleListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
