// Stand-in for the ad service (not the real SDK): the stand-in serves no video, so options hold nothing.
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
