/*
 * Holds app-wide static values: an icon bitmap, null until assigned, and the display name.
 */
package media.tool.voicetyping.AppContent;

import android.graphics.Bitmap;

public class AppConstants {

    public static Bitmap appIcon = null;
    public static String appName = "Voice Typing";
}
