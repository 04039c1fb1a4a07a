// Stand-in for the ad service (not the real SDK): a request carries nothing; see README, "Stand-ins".
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
