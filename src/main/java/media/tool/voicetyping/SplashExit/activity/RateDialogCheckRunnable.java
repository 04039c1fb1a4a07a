package media.tool.voicetyping.SplashExit.activity;

import config.AppConfig;

class RateDialogCheckRunnable implements Runnable{

    final ExitActivity activity;

    RateDialogCheckRunnable(ExitActivity exitActivity){
        this.activity = exitActivity;
    }

    /**
     * Shows the rate dialog only while the "Rate_Dialog" state is false, and also caches that
     * state in exitShown.
     */
    @Override
    public void run() {
        activity.exitShown = AppConfig.getRateState(activity, "Rate_Dialog");
        if (activity.exitShown == false) {
            activity.showRateDialog();
        }
    }

}
