// Stand-in for the ad service (not the real SDK): the ad events, each a no-op to override.
// a() closed, onAdFailedToLoad(int) failed, c() left the application, d() loaded, e() opened.
package com.google.android.gms.ads;

public class AdListener {

    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
