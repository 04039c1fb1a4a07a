/*
 * Resolves the launcher activity from the package manager's launch intent, builds it, and prints
 * the visible view tree of its content. The assertions then look for the terms checkbox and the
 * Accept button in that text.
 */
package media.tool.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the manifest's launcher activity, as a user's tap on the icon would, and prints what its
 * first screen shows. The README's start command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Walks the tree depth first and indents two spaces per level. Any view that is not VISIBLE is
     * skipped along with its whole subtree. CheckBox and Button extend TextView, so their text is
     * printed in quotes, for example `  Button "Accept"`, which the assertions match.
     */
    static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    @Test
    public void launcherShowsTheTermsScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        // The class named in the launch intent is loaded by name, and asSubclass throws if it is
        // not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        StringBuilder screen = new StringBuilder();
        print(activity.findViewById(android.R.id.content), "", screen);
        System.out.println("First screen of " + launcher.getSimpleName() + ":\n" + screen);
        assertTrue(screen.toString().contains("CheckBox \"I agree to the terms of service\""));
        assertTrue(screen.toString().contains("Button \"Accept\""));
    }
}
