/*
 * Video callback for a ThirdSplashActivity native ad whose onVideoEnd only calls the superclass
 * method, adding no behavior.
 */
package media.tool.voicetyping.SplashExit.activity;

import com.google.android.gms.ads.VideoController;

class ThirdSplashVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    final ThirdSplashActivity activity;

    ThirdSplashVideoLifecycleListener(ThirdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
