/*
 * Exercises the saved-texts screen end to end under Robolectric, starting from how a user would
 * save. Each text is first saved through MainActivity's save dialog. The intent that activity
 * starts for a result is then used to launch MyCreationActivity. Rows are built straight from the
 * list's adapter. Clicks drain the main looper so posted work has run before anything is checked.
 * The tests cover listing, the empty state, the result sent back, opening, copying and sharing a
 * text, the share icon, and delete with its confirmation.
 */
package media.tool.voicetyping.AppContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.HashSet;

import media.tool.voicetyping.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedFilesTest {
    /**
     * Directory the tests expect saved texts in. The share Uri and the delete checks build their
     * File from it, so it has to match where the app writes.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Voice Typing");

    /** Saves a text as a user does: typed into MainActivity, then btn_speak and a name. */
    private static Intent saveFromEditor(MainActivity editor, String name, String text) {
        editor.textInput.setText(text);
        editor.findViewById(R.id.btn_speak).performClick();
        // The click on btn_speak is expected to open the name dialog at once, so the latest dialog
        // is taken to be that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_text)).setText(name);
        dialog.findViewById(R.id.save_button).performClick();
        // Takes the intent the editor started for a result, the one that opens the saved list.
        // Reading it removes it from the shadow's queue.
        return shadowOf(editor).getNextStartedActivityForResult().intent;
    }

    /**
     * Saves each text under its first space-separated word, then opens the list with the intent
     * from the last save. For example "alpha words" is named "alpha", which the list shows as
     * alpha.txt. With no texts, the plain intent to MyCreationActivity is used.
     */
    private MyCreationActivity openSavedFiles(String... texts) {
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent(editor, MyCreationActivity.class);
        for (String text : texts) {
            // Splits only on spaces, so "gamma words\nsecond line" gives the name "gamma".
            intent = saveFromEditor(editor, text.split(" ")[0], text);
        }
        return Robolectric.buildActivity(MyCreationActivity.class, intent).setup().get();
    }

    /**
     * Asks the adapter for a fresh row with a null convertView instead of reading a laid-out
     * child. This works without measuring the list, and the row carries the same listeners the
     * adapter sets.
     */
    private static View row(MyCreationActivity activity, int position, int id) {
        ListView list = activity.findViewById(R.id.listView);
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    /**
     * Idling the main looper after the click lets handlers posted by the click run before the
     * caller asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedTextsAreListedWithTheAdAbove() throws Exception {
        folder.mkdirs();
        // An empty .png in the same folder must not be listed, so the count below stays at 2 for
        // the two saved texts.
        new FileWriter(new File(folder, "picture.png")).close();
        MyCreationActivity activity = openSavedFiles("alpha words", "beta words");
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        // Compared as sets because the order of the rows is not part of what is checked.
        assertEquals(new HashSet<>(Arrays.asList("alpha.txt", "beta.txt")), new HashSet<>(Arrays.asList(
                ((TextView) row(activity, 0, R.id.nameItemRing)).getText().toString(),
                ((TextView) row(activity, 1, R.id.nameItemRing)).getText().toString())));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyText).getVisibility());

        // The native ad is bound into this container: title, button and body are filled, the logo
        // is gone, and price, store, rating and advertiser are left invisible.
        ViewGroup ad = activity.findViewById(R.id.native_ad_container);
        assertEquals("Test Ad", ((TextView) ad.findViewById(R.id.splash_title)).getText().toString());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.splash_btn)).getText().toString());
        assertTrue(((TextView) ad.findViewById(R.id.splash_text)).getText().length() > 0);
        assertEquals(View.GONE, ad.findViewById(R.id.app_logo).getVisibility());
        for (int id : new int[]{R.id.price, R.id.store, R.id.rating_bar, R.id.advertiser}) {
            assertEquals(View.INVISIBLE, ad.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutBannerAd).getVisibility());
        // Calling the banner listener's failure callback directly hides the banner layout that was
        // visible before it.
        new BannerAdListener(activity).onAdFailedToLoad(3);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutBannerAd).getVisibility());
    }

    @Test
    public void noSavedTextShowsTheEmptyState() {
        // Built with no saved texts, so the empty message shows in place of the list, and closeBtn
        // finishes the screen.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listView).getVisibility());
        click(activity.findViewById(R.id.closeBtn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReportsOkAndClosesTheEditorToo() {
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = saveFromEditor(editor, "note", "some words");
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class, intent).setup().get();
        // Back reports RESULT_OK. Handing that result to the editor that started the list makes
        // the editor finish as well.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void openedFileCanBeCopiedSharedAndClosed() {
        MyCreationActivity activity = openSavedFiles("gamma words\nsecond line");
        click(row(activity, 0, R.id.nameItemRing));
        // The name click starts TextDialog through the application context, so its intent is read
        // from the application's shadow and not the activity's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TextDialog dialog = Robolectric.buildActivity(TextDialog.class, open).setup().get();
        assertEquals("gamma words\nsecond line", ((TextView) dialog.findViewById(R.id.fileText)).getText().toString());

        // Copy puts the whole text, newline included, on the clipboard. Share wraps a text intent
        // in a chooser. Close finishes the dialog.
        click(dialog.findViewById(R.id.copyFile));
        ClipboardManager clipboard = (ClipboardManager) dialog.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("gamma words\nsecond line", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(dialog.findViewById(R.id.shareButton));
        Intent chooser = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("gamma words\nsecond line", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        click(dialog.findViewById(R.id.cancelBtn));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void shareIconOffersTheFile() {
        MyCreationActivity activity = openSavedFiles("delta words");
        click(row(activity, 0, R.id.shareRingItem));
        // The chooser carries the real share intent as EXTRA_INTENT, which holds the file Uri as a
        // stream of type text/plain.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(folder, "delta.txt")), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("text/plain", share.getType());
    }

    @Test
    public void deleteAsksThenRemovesFileAndRow() {
        MyCreationActivity activity = openSavedFiles("epsilon words");
        File file = new File(folder, "epsilon.txt");
        click(row(activity, 0, R.id.deleteItem));
        // The negative button dismisses the dialog and leaves both the file and its row in place.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(file.exists());
        assertEquals(1, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());

        // The row is built again from the adapter, so the click goes to the current item after the
        // earlier dialog.
        click(row(activity, 0, R.id.deleteItem));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(file.exists());
        assertEquals(0, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
        // After the last file is deleted the list is empty and the toast reports that nothing is
        // left.
        assertEquals("No Text File Found..", ShadowToast.getTextOfLatestToast());
    }
}
