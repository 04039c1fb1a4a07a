package media.tool.voicetyping.SplashExit.activity;

import android.util.Log;

class SecondSplashInterstitialListener extends com.google.android.gms.ads.b_2 {

    final SecongSplashActivity activity;

    SecondSplashInterstitialListener(SecongSplashActivity splashActivity){
        this.activity = splashActivity;
    }

    /**
     * Clears the activity's interstitialAd so later null checks skip it. a(int) does the same and
     * also logs its argument.
     */
    @Override
    public void a() {
        super.a();
        activity.interstitialAd = null;
    }

    @Override
    public void a(int i) {
        super.a(i);
        activity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
    }

    @Override
    public void c() {
        super.c();
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void e() {
        super.e();
    }

}
