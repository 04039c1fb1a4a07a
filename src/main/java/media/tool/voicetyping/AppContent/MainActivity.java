/*
 * Runs the main typing screen: an editable text area saved to the "SaveTextTalking" preferences in
 * onPause and put back in onCreate, plus buttons for speech, sharing, clearing, history and going
 * back. onCreate looks up each view and hooks it either to this activity's onClick or to a small
 * listener class that is handed this activity. Those listeners therefore reach the public fields
 * such as textInput, recognizer and progressBar. The chosen language code and label live in
 * currentLang and in the same preferences; setLanguage writes them and onCreate reads them back,
 * with en-US as the default code.
 */
package media.tool.voicetyping.AppContent;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import media.tool.voicetyping.R;

/**
 * Implements View.OnClickListener so the back, speak, share, container and time views can all
 * share the single onClick below.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set from the application context in every onCreate; being static, one value is shared by all
     * instances of this activity.
     */
    static private String packageName;
    ImageView backButton;
    String lang;
    String langTitle;
    public String text;
    ImageView playButton;
    /**
     * Kept in a field, but setLanguage replaces it with a fresh prefs.edit() on every call.
     */
    SharedPreferences.Editor prefsEditor;
    FrameLayout container;
    /**
     * Language code in use; it starts as the saved "lang" value and changes here only through
     * setLanguage.
     */
    public String currentLang;
    private TextView languageText;
    ImageView voiceButton;
    /**
     * Date fields hold the values Calendar gives, so month runs 0 to 11; updateDateText adds one
     * for display, and onCreateDialog passes them unchanged to the date picker.
     */
    public int day;
    public int month;
    public int year;
    private ImageView historyButton;
    public ProgressBar progressBar;
    public Intent intent;
    SharedPreferences prefs;
    ImageView shareButton;
    String pendingText;
    TextView timeText;
    EditText dialogText;
    Dialog speakDialog;
    private ImageView clearButton;
    TextView dateText;
    /**
     * Passed to the DatePickerDialog built in onCreateDialog, so a picked date reaches
     * DateSetListener, which holds this activity.
     */
    private DatePickerDialog.OnDateSetListener dateListener = new DateSetListener(this);
    public ToggleButton recordToggle;
    final Calendar calendar = Calendar.getInstance();
    public EditText textInput;
    public String partialText = "";
    /**
     * Stays null until a recognizer is assigned; onPause destroys it only when it is non-null.
     */
    public SpeechRecognizer recognizer = null;

    // Maps SpeechRecognizer error codes to user-facing messages.
    public static String errorMessage(int errorCode) {
        // Any other value, including 0 and newer codes above 9, falls through to the generic retry
        // message.
        switch (errorCode) {
        case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            return "Network timeout";
        case SpeechRecognizer.ERROR_NETWORK:
            return "Network error";
        case SpeechRecognizer.ERROR_AUDIO:
            return "Audio recording error";
        case SpeechRecognizer.ERROR_SERVER:
            return "error from server";
        case SpeechRecognizer.ERROR_CLIENT:
            return "Client side error";
        case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
            return "No speech input";
        case SpeechRecognizer.ERROR_NO_MATCH:
            return "No match";
        case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
            return "RecognitionService busy";
        case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
            return "Insufficient permissions";
        default:
            return "Didn't understand, please try again.";
        }
    }

    /**
     * Builds a new Dialog on each call and stores it in speakDialog, so only the latest one stays
     * reachable through the field. The view lookups follow setContentView and show(), because the
     * dialog can only find its child views once its layout is set.
     */
    private void showSpeechDialog() {
        try {
            this.speakDialog = new Dialog(this);
            this.speakDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.speakDialog.setFeatureDrawableResource(Window.FEATURE_NO_TITLE, R.drawable.tranparent_full);
            this.speakDialog.setContentView(R.layout.dialog);
            this.speakDialog.show();
            // Kept in a field rather than a local, so code that holds this activity, such as the
            // listeners wired below, can reach the dialog's text box.
            this.dialogText = this.speakDialog.findViewById(R.id.dialog_text);
            Button cancelButton = this.speakDialog.findViewById(R.id.cancel_button);
            this.speakDialog.findViewById(R.id.save_button).setOnClickListener(new SaveTextClickListener(this));
            cancelButton.setOnClickListener(new DismissDialogListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the whole text area as plain text through the system chooser. An empty area only shows
     * a toast, so an empty message is never shared.
     */
    private void shareText() {
        if (this.textInput.length() == 0) {
            Toast.makeText(this, "Please Enter The Text", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent();
        // These strings have the same values as Intent.ACTION_SEND and Intent.EXTRA_TEXT.
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", this.textInput.getText().toString());
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Updates the code in use, the on-screen label and both preferences together. The stored
     * langTitle already carries the "Language : " prefix, which is why onCreate can show the saved
     * value as it is. For example ("en-GB", "English (Great Britain)") shows and stores "Language
     * : English (Great Britain)". apply() updates the in-memory values at once and writes to disk
     * in the background.
     */
    public void setLanguage(String lang, String langTitle) {
        this.currentLang = lang;
        this.languageText.setText("Language : " + langTitle);
        this.prefsEditor = this.prefs.edit();
        this.prefsEditor.putString("langTitle", "Language : " + langTitle);
        this.prefsEditor.putString("lang", lang);
        this.prefsEditor.apply();
    }

    /**
     * Asks before clearing: YES goes to ClearTextListener and NO to CancelDialogListener, and each
     * of them is given this activity.
     */
    public void clearClicked(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do you want to Clear Text?");
        builder.setMessage("Are you sure?");
        builder.setPositiveButton("YES", new ClearTextListener(this));
        builder.setNegativeButton("NO", new CancelDialogListener(this));
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 with RESULT_OK passes the result on to this screen's caller and
        // closes this screen too. Any other result leaves it open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so a caller waiting for a result from this screen
        // gets RESULT_CANCELED.
        finish();
    }

    @Override
    public void onClick(View v) {
        // container and time_text also use this listener but have no case here, so their clicks
        // reach default and do nothing. date_text has ShowDialogClickListener instead.
        switch (v.getId()) {
        case R.id.backButton:
            onBackPressed();
            return;
        case R.id.btn_speak:
            // Speaking needs text: an empty text area shows the same toast as sharing does, and no
            // dialog opens.
            if (this.textInput.length() == 0) {
                Toast.makeText(this, "Please Enter The Text", Toast.LENGTH_SHORT).show();
                return;
            } else {
                showSpeechDialog();
                return;
            }
        case R.id.shareButton:
            shareText();
            return;
        default:
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        packageName = getApplicationContext().getPackageName();
        this.textInput = findViewById(R.id.ontent_container);
        this.recordToggle = findViewById(R.id.record_toggle);
        this.clearButton = findViewById(R.id.clearButton);
        this.languageText = findViewById(R.id.languageText);
        this.historyButton = findViewById(R.id.historyButton);
        this.voiceButton = findViewById(R.id.btn_speak);
        this.voiceButton.setOnClickListener(this);
        this.shareButton = findViewById(R.id.shareButton);
        this.shareButton.setOnClickListener(this);
        this.container = findViewById(R.id.container);
        this.backButton = findViewById(R.id.backButton);
        this.backButton.setOnClickListener(this);
        this.container.setOnClickListener(this);
        this.dateText = findViewById(R.id.date_text);
        this.dateText.setOnClickListener(new ShowDialogClickListener(this));
        this.timeText = findViewById(R.id.time_text);
        this.timeText.setOnClickListener(this);
        this.playButton = findViewById(R.id.playButton);
        this.progressBar = findViewById(R.id.progressBar);
        // Private preferences file shared with onPause and setLanguage. On a fresh install every
        // key read below falls back to its default: empty text, en-US and English.
        this.prefs = getSharedPreferences("SaveTextTalking", MODE_PRIVATE);
        this.textInput.setText(this.prefs.getString("SavedText", ""));
        this.lang = this.prefs.getString("lang", "en-US");
        this.langTitle = this.prefs.getString("langTitle", "English");
        // A label saved by setLanguage already includes its prefix, so the value is shown
        // unchanged.
        this.languageText.setText(this.langTitle);
        this.currentLang = this.lang;
        // INVISIBLE, so the bar keeps its space in the layout.
        this.progressBar.setVisibility(View.INVISIBLE);
        // The play and history buttons each get their own MenuClickListener instance, both built
        // with this activity.
        this.playButton.setOnClickListener(new MenuClickListener(this));
        Calendar c = Calendar.getInstance();
        // MONTH is zero-based and is fed as-is to the date picker.
        this.year = c.get(Calendar.YEAR);
        this.month = c.get(Calendar.MONTH);
        this.day = c.get(Calendar.DAY_OF_MONTH);
        updateDateText();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.dateText.setText(dateFormat.format(new Date()));
        // HH gives a 24-hour clock; the time is captured once when the screen is created and is
        // not updated afterwards.
        this.timeText.setText(new SimpleDateFormat("HH:mm:ss").format(new Date()));
        this.recordToggle.setOnCheckedChangeListener(new SpeechToggleListener(this));
        this.historyButton.setOnClickListener(new MenuClickListener(this));
        this.clearButton.setOnClickListener(new CopyClickListener(this));
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Only id 0 has a dialog: a DatePickerDialog that opens on the stored year, month and day
        // and reports to dateListener. Any other id returns null. Activity builds a managed dialog
        // once per id and then reuses it, so later changes to the fields do not reseed an already
        // built picker.
        switch (id) {
        case 0:
            return new DatePickerDialog(this, this.dateListener, this.year, this.month, this.day);
        default:
            return null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stored for onCreate, which restores it under the same key.
        this.prefs.edit().putString("SavedText", this.textInput.getText().toString()).apply();
        // Releases the recognizer each time the screen goes to the background, right after the
        // text has been saved.
        if (this.recognizer != null) {
            this.recognizer.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the language display names in this array's order. The choice is handled by
     * LanguageSelectListener.
     */
    public void showLanguageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Language");
        // The listener receives the index of the tapped row, so inserting or reordering entries
        // changes which index each name reports to LanguageSelectListener.
        builder.setItems(new String[]{"Afrikaans (Suid-Afrika)", "\u12a0\u121b\u122d\u129b (\u12a2\u1275\u12ee\u1335\u12eb)",
                "\u0540\u0561\u0575 (\u0540\u0561\u0575\u0561\u057d\u057f\u0561\u0576)",
                "Az\u0259rbaycan (Az\u0259rbaycan)", "Bahasa Indonesia (Indonesia)", "Bahasa Melayu (Malaysia)",
                "\u09ac\u09be\u0982\u09b2\u09be (\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6)",
                "\u09ac\u09be\u0982\u09b2\u09be (\u09ad\u09be\u09b0\u09a4)", "Catal\u00e0 (Espanya)",
                "\u010ce\u0161tina (\u010cesk\u00e1 republika)", "Dansk (Danmark)", "Deutsch (Deutschland)",
                "English (Australia)", "English (Canada)", "English (Ghana)", "English (Great Britain)",
                "English (India)", "English (Ireland)", "English (Kenya)", "English (New Zealand)", "English (Nigeria)",
                "English (Philippines)", "English (South Africa)", "English (Tanzania)", "English (United States)",
                "Espa\u00f1ol (Argentina)", "Espa\u00f1ol (Bolivia)", "Espa\u00f1ol (Chile)", "Espa\u00f1ol (Colombia)",
                "Espa\u00f1ol (Costa Rica)", "Espa\u00f1ol (Ecuador)", "Espa\u00f1ol (El Salvador)",
                "Espa\u00f1ol (Espa\u00f1a)", "Espa\u00f1ol (Estados Unidos)", "Espa\u00f1ol (Guatemala)",
                "Espa\u00f1ol (Honduras)", "Espa\u00f1ol (M\u00e9xico)", "Espa\u00f1ol (Nicaragua)",
                "Espa\u00f1ol (Panam\u00e1)", "Espa\u00f1ol (Paraguay)", "Espa\u00f1ol (Per\u00fa)",
                "Espa\u00f1ol (Puerto Rico)", "Espa\u00f1ol (Rep\u00fablica Dominicana)", "Espa\u00f1ol (Uruguay)",
                "Espa\u00f1ol (Venezuela)", "Euskara (Espainia)", "Filipino (Pilipinas)", "Fran\u00e7ais (Canada)",
                "Fran\u00e7ais (France)", "Galego (Espa\u00f1a)",
                "\u10e5\u10d0\u10e0\u10d7\u10e3\u10da\u10d8 (\u10e1\u10d0\u10e5\u10d0\u10e0\u10d7\u10d5\u10d4\u10da\u10dd)",
                "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0 (\u0aad\u0abe\u0ab0\u0aa4)", "Hrvatski (Hrvatska)",
                "IsiZulu (Ningizimu Afrika)", "\u00cdslenska (\u00cdsland)", "Italiano (Italia)", "Jawa (Indonesia)",
                "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1 (\u0cad\u0cbe\u0cb0\u0ca4)",
                "\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a (\u1780\u1798\u17d2\u1796\u17bb\u1787\u17b6)",
                "\u0ea5\u0eb2\u0ea7 (\u0ea5\u0eb2\u0ea7)", "Latvie\u0161u (latvie\u0161u)", "Lietuvi\u0173 (Lietuva)",
                "Magyar (Magyarorsz\u00e1g)",
                "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02 (\u0d07\u0d28\u0d4d\u0d24\u0d4d\u0d2f)",
                "\u092e\u0930\u093e\u0920\u0940 (\u092d\u093e\u0930\u0924)", "Nederlands (Nederland)",
                "\u0928\u0947\u092a\u093e\u0932\u0940 (\u0928\u0947\u092a\u093e\u0932)", "Norsk bokm\u00e5l (Norge)",
                "Polski (Polska)", "Portugu\u00eas (Brasil)", "Portugu\u00eas (Portugal)",
                "Rom\u00e2n\u0103 (Rom\u00e2nia)",
                "\u0dc3\u0dd2\u0d82\u0dc4\u0dbd (\u0dc1\u0dca\u0dbb\u0dd3 \u0dbd\u0d82\u0d9a\u0dcf\u0dc0)",
                "Sloven\u010dina (Slovensko)", "Sloven\u0161\u010dina (Slovenija)", "Urang (Indonesia)",
                "Swahili (Tanzania)", "Swahili (Kenya)", "Suomi (Suomi)", "Svenska (Sverige)",
                "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe)",
                "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0b9a\u0bbf\u0b99\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0bc2\u0bb0\u0bcd)",
                "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0b87\u0bb2\u0b99\u0bcd\u0b95\u0bc8)",
                "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0bae\u0bb2\u0bc7\u0b9a\u0bbf\u0baf\u0bbe)",
                "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41 (\u0c2d\u0c3e\u0c30\u0c24\u0c26\u0c47\u0c36\u0c02)",
                "Ti\u1ebfng Vi\u1ec7t (Vi\u1ec7t Nam)", "T\u00fcrk\u00e7e (T\u00fcrkiye)",
                "\u0627\u0631\u062f\u0648 (\u067e\u0627\u06a9\u0633\u062a\u0627\u0646)",
                "\u0627\u0631\u062f\u0648 (\u0628\u06be\u0627\u0631\u062a)",
                "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac (\u0395\u03bb\u03bb\u03ac\u03b4\u03b1)",
                "\u0411\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438 (\u0411\u044a\u043b\u0433\u0430\u0440\u0438\u044f)",
                "\u0420\u0443\u0441\u0441\u043a\u0438\u0439 (\u0420\u043e\u0441\u0441\u0438\u044f)",
                "\u0421\u0440\u043f\u0441\u043a\u0438 (\u0421\u0440\u0431\u0438\u0458\u0430)",
                "\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430 (\u0423\u043a\u0440\u0430\u0457\u043d\u0430)",
                "\u05e2\u05d1\u05e8\u05d9\u05ea (\u05d9\u05e9\u05e8\u05d0\u05dc)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0625\u0633\u0631\u0627\u0626\u064a\u0644)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0623\u0631\u062f\u0646)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0628\u062d\u0631\u064a\u0646)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u062c\u0632\u0627\u0626\u0631)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0639\u0631\u0627\u0642)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0643\u0648\u064a\u062a)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0645\u063a\u0631\u0628)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u062a\u0648\u0646\u0633)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0639\u064f\u0645\u0627\u0646)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0641\u0644\u0633\u0637\u064a\u0646)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0642\u0637\u0631)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0644\u0628\u0646\u0627\u0646)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0645\u0635\u0631)",
                "\u0641\u0627\u0631\u0633\u06cc (\u0627\u06cc\u0631\u0627\u0646)",
                "\u0939\u093f\u0928\u094d\u0926\u0940 (\u092d\u093e\u0930\u0924)",
                "\u0e44\u0e17\u0e22 (\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22)",
                "\ud55c\uad6d\uc5b4 (\ub300\ud55c\ubbfc\uad6d)", "\u570b\u8a9e (\u53f0\u7063)",
                "\u5ee3\u6771\u8a71 (\u9999\u6e2f)", "\u65e5\u672c\u8a9e\uff08\u65e5\u672c\uff09",
                "\u666e\u901a\u8a71 (\u9999\u6e2f)", "\u666e\u901a\u8bdd (\u4e2d\u56fd\u5927\u9646)"}, new LanguageSelectListener(this));
        builder.show();
    }

    public boolean isNetworkAvailable() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. With no active network the
        // method returns false, and a network that is still connecting already counts as
        // available.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void updateDateText() {
        // Adds one to the zero-based month. For example month 0 and day 9 give "1-9-", followed by
        // the year and a trailing space, and that string is the argument of the dateDisplay string
        // resource.
        this.dateText.setText(getString(R.string.dateDisplay, new StringBuilder().append(this.month + 1).append("-").append(this.day).append("-").append(this.year).append(" ").toString()));
    }
}
