// Stand-in for the ad service (not the real SDK): the stand-in's ads have no video.
package com.google.android.gms.ads;

public class VideoController {
    // With no video, no callback is ever due.
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** Whether the ad has video content: never, for the stand-in's test ad. */
    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
