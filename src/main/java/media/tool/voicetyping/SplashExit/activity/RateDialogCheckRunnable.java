package media.tool.voicetyping.SplashExit.activity;

import Ya.AppConfig;

class RateDialogCheckRunnable implements Runnable{

    final ExitActivity activity;

    RateDialogCheckRunnable(ExitActivity exitActivity){
        this.activity = exitActivity;
    }

    /**
     * Shows the exit dialog only while the "Rate_Dialog" state is false, and also caches that
     * state in exitShown.
     */
    @Override
    public void run() {
        activity.exitShown = AppConfig.getRateState(activity, "Rate_Dialog");
        if (activity.exitShown == false) {
            activity.showExitDialog();
        }
    }

}
