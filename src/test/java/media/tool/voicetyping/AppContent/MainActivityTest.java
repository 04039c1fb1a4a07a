/*
 * Robolectric tests that drive MainActivity through its views and check the results through
 * shadows: the speech recognizer, toasts, dialogs, the clipboard, started intents and files in
 * external storage. JUnit creates a new instance for each test, so each one starts from a freshly
 * built and resumed activity. The helpers start listening by checking recordToggle, click a view,
 * and then idle the main looper so posted work runs before the asserts.
 */
package media.tool.voicetyping.AppContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import media.tool.voicetyping.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup brings the activity through creation to the resumed state with no saved instance
     * Bundle.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * Builds the result Bundle a recognizer hands to its listener, with the single text under
     * RESULTS_RECOGNITION.
     */
    private static Bundle results(String text) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        return bundle;
    }

    /**
     * Checking the toggle is what makes the activity create and start a recognizer; the shadow
     * returns the most recently created one.
     */
    private SpeechRecognizer startListening() {
        activity.recordToggle.setChecked(true);
        return ShadowSpeechRecognizer.getLatestSpeechRecognizer();
    }

    /**
     * Reads EXTRA_LANGUAGE from the last intent passed to that recognizer's startListening.
     */
    private static String language(SpeechRecognizer recognizer) {
        return shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs anything the click posted to the main looper, such as showing a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(activity.findViewById(id));
    }

    /**
     * The button opens a list dialog of 119 languages, and row is clicked as both position and id.
     * For example, row 48 gives "French (France)" with fr-FR, and row 116 gives "Japanese (Japan)"
     * with ja-JP.
     */
    private void chooseLanguage(int button, int row) {
        click(button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(119, dialog.getListView().getCount());
        dialog.getListView().performItemClick(null, row, row);
    }

    @Test
    public void voiceTypingFillsTheFieldAndAppendsTheNextUtterance() {
        // With no stored choice, the label reads "English" and the recognizer is asked for en-US.
        assertEquals("English", ((TextView) activity.findViewById(R.id.languageText)).getText().toString());
        SpeechRecognizer recognizer = startListening();
        assertEquals("en-US", language(recognizer));
        shadowOf(recognizer).triggerOnPartialResults(results("hello"));
        // A partial result already fills textInput before the final result arrives.
        assertEquals("hello", activity.textInput.getText().toString());
        shadowOf(recognizer).triggerOnResults(results("hello"));
        shadowOf(recognizer).triggerOnEndOfSpeech();
        // End of speech unchecks the toggle, which ends the session.
        assertFalse(activity.recordToggle.isChecked());

        SpeechRecognizer next = startListening();
        // In the second session the assertion expects the new partial text to be appended after
        // the kept text with one space, giving "hello world".
        new SpeechRecognitionListener(new SpeechToggleListener(activity)).onBeginningOfSpeech();
        shadowOf(next).triggerOnPartialResults(results("world"));
        assertEquals("hello world", activity.textInput.getText().toString());
    }

    @Test
    public void noNetworkRefusesToListen() {
        // A null active network makes the activity's connectivity check fail before any recognizer
        // is made.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.recordToggle.setChecked(true);
        assertEquals("Error : No Connection", ShadowToast.getTextOfLatestToast());
        // The recognizer field stays null, which proves no recognizer was created.
        assertNull(activity.recognizer);
    }

    @Test
    public void recognizerErrorShowsItsMessageAndStops() {
        // ERROR_NO_MATCH becomes the toast "Error : No match" and unchecks the toggle.
        shadowOf(startListening()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals("Error : No match", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.recordToggle.isChecked());
        // errorMessage maps code 2 (ERROR_NETWORK) to "Network error"; codes 0 and 10 fall through
        // to the default message.
        assertEquals("Network error", MainActivity.errorMessage(2));
        assertEquals("Didn't understand, please try again.", MainActivity.errorMessage(0));
        assertEquals("Didn't understand, please try again.", MainActivity.errorMessage(10));
    }

    @Test
    public void chosenLanguageAndTextSurviveARestart() {
        // Both playButton and historyButton open the same 119-row list. The later choice, row 116,
        // is the one that must survive the restart.
        chooseLanguage(R.id.playButton, 48);
        assertEquals("Language : French (France)", ((TextView) activity.findViewById(R.id.languageText)).getText().toString());
        assertEquals("fr-FR", language(startListening()));
        // Unchecking stops listening before the second dialog opens.
        activity.recordToggle.setChecked(false);
        chooseLanguage(R.id.historyButton, 116);
        activity.textInput.setText("kept text");
        // The new activity gets no saved Bundle, so the language and text it shows must come from
        // persistent storage written during pause, stop or destroy.
        controller.pause().stop().destroy();

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Language : Japanese (Japan)", ((TextView) restarted.findViewById(R.id.languageText)).getText().toString());
        assertEquals("kept text", restarted.textInput.getText().toString());
        restarted.recordToggle.setChecked(true);
        assertEquals("ja-JP", language(ShadowSpeechRecognizer.getLatestSpeechRecognizer()));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        // With empty text, clearButton only shows a toast; with text, it copies the text to the
        // system clipboard.
        click(R.id.clearButton);
        assertEquals("Please Enter The Text", ShadowToast.getTextOfLatestToast());
        activity.textInput.setText("copy me");
        click(R.id.clearButton);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copy me", clipboard.getText().toString());
    }

    @Test
    public void shareOffersTheTextThroughAChooser() {
        click(R.id.shareButton);
        assertEquals("Please Enter The Text", ShadowToast.getTextOfLatestToast());
        // Empty text must not start any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.textInput.setText("share me");
        click(R.id.shareButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share intent is wrapped in a chooser, so the text sits inside the intent stored
        // under EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("share me", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveWritesANamedFileAndOpensTheSavedFiles() throws Exception {
        // With empty text only a toast appears; with text, btn_speak opens the save dialog fetched
        // below.
        click(R.id.btn_speak);
        assertEquals("Please Enter The Text", ShadowToast.getTextOfLatestToast());
        activity.textInput.setText("saved words");
        click(R.id.btn_speak);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.save_button).performClick();
        assertEquals("Please Enter Text..!!", ShadowToast.getTextOfLatestToast());
        // An empty file name shows a toast and leaves the dialog open.
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.dialog_text)).setText("note");
        dialog.findViewById(R.id.save_button).performClick();
        // The dialog name plus ".txt" is written in the "Voice Typing" folder of external storage,
        // holding exactly the typed text.
        File file = new File(Environment.getExternalStorageDirectory(), "Voice Typing/note.txt");
        assertEquals("saved words", new String(Files.readAllBytes(file.toPath())));
        assertFalse(dialog.isShowing());
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MyCreationActivity.class.getName(), started.intent.getComponent().getClassName());
        // A successful save closes the dialog and starts MyCreationActivity for result with
        // request code 100.
        assertEquals(100, started.requestCode);
    }

    @Test
    public void saveThatCannotWriteSaysSo() throws Exception {
        // A plain file where the folder should be: the folder can't be made and the write fails.
        new File(Environment.getExternalStorageDirectory(), "Voice Typing").createNewFile();
        activity.textInput.setText("saved words");
        click(R.id.btn_speak);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_text)).setText("note");
        dialog.findViewById(R.id.save_button).performClick();
        assertEquals("Text Not Saved..!!", ShadowToast.getTextOfLatestToast());
        // On a failed write no activity is started for result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void clearAsksFirst() {
        activity.textInput.setText("some text");
        ArrayList<View> clear = new ArrayList<>();
        // The Clear control is found by its visible text rather than by an id.
        activity.getWindow().getDecorView().findViewsWithText(clear, "Clear", View.FIND_VIEWS_WITH_TEXT);
        click(clear.get(0));
        // The negative button leaves the text as it was; the positive button, clicked below,
        // empties it.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("some text", activity.textInput.getText().toString());
        click(clear.get(0));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("", activity.textInput.getText().toString());
    }

    @Test
    public void pickedDateIsShown() {
        click(R.id.date_text);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 0 shows as 1. The label reads
        // month-day-year, followed by a trailing space.
        dialog.updateDate(2024, 0, 7);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Date : 1-7-2024 ", ((TextView) activity.findViewById(R.id.date_text)).getText().toString());
    }
}
