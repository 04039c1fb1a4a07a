/*
 * Video callback for a SecongSplashActivity native ad whose onVideoEnd only calls the superclass
 * method, so the end of a video adds no behavior.
 */
package media.tool.voicetyping.SplashExit.activity;

import com.google.android.gms.ads.VideoController;

class SecondSplashVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    final SecongSplashActivity activity;

    SecondSplashVideoLifecycleListener(SecongSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
