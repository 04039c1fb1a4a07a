package media.tool.voicetyping.SplashExit.activity;

import android.view.animation.Animation;

/**
 * Listens to the rate dialog's star animation; the screen does nothing at its steps.
 */
class RateAnimationListener implements Animation.AnimationListener {

    final ExitActivity activity;

    RateAnimationListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
