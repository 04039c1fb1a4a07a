/*
 * Ad listener for the native ad in the exit dialog. It shows or hides the dialog's llNativeAd area
 * depending on whether the ad arrived, so the dialog only reserves room for an ad that loaded. The
 * activity reference is stored but not read here.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import media.tool.voicetyping.R;

class ExitNativeAdListener extends AdListener {

    final ExitActivity activity;
    final Dialog dialog;

    ExitNativeAdListener(ExitActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * On failure the exit dialog's ad area is set to GONE, so it leaves no gap.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        dialog.findViewById(R.id.llNativeAd).setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Setting VISIBLE on load also undoes a GONE left by an earlier failed load on the same
        // dialog.
        dialog.findViewById(R.id.llNativeAd).setVisibility(View.VISIBLE);
    }
}
