/*
 * Video callback for a native ad whose onVideoEnd only calls the superclass method, so the end of
 * a video adds no behavior here.
 */
package media.tool.voicetyping.AppContent;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    final MyCreationActivity activity;

    VideoLifecycleListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
