/*
 * Runnable that calls the first splash activity's continueToApp when run, so the move on can be
 * posted or delayed.
 */
package media.tool.voicetyping.SplashExit.activity;

class FirstSplashRunnable implements Runnable{

    final FirstSplashActivity activity;

    FirstSplashRunnable(FirstSplashActivity splashActivity){
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        activity.continueToApp();
    }

}
