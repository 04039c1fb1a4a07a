/*
 * Starts and stops speech recognition as the record toggle changes state. Turning it on while a
 * network is available replaces the activity's recognizer with a new one wired to a
 * SpeechRecognitionListener. It then shows the progress bar and starts listening with an intent
 * built from the current language. With no network, only a toast appears. Turning the toggle off
 * hides the bar and stops listening.
 */
package media.tool.voicetyping.AppContent;

import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

 class SpeechToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

     SpeechToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (this.activity.isNetworkAvailable()) {
                // The one from the last toggle is released before its replacement is made.
                if (this.activity.recognizer != null) {
                    this.activity.recognizer.destroy();
                }
                this.activity.recognizer = SpeechRecognizer.createSpeechRecognizer(this.activity);
                this.activity.recognizer.setRecognitionListener(new SpeechRecognitionListener(this));
                this.activity.progressBar.setVisibility(View.VISIBLE);
                this.activity.progressBar.setIndeterminate(true);
                // These action and extra strings are the values of RecognizerIntent's constants;
                // the partial-results extra makes the recognizer send the onPartialResults calls
                // that drive live text updates.
                this.activity.intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                this.activity.intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                this.activity.intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
                // currentLang is read at each start, so a language chosen while listening applies
                // from the next start.
                this.activity.intent.putExtra("android.speech.extra.LANGUAGE", this.activity.currentLang);
                this.activity.recognizer.startListening(this.activity.intent);
                if (this.activity.recognizer != null) {
                    return;
                }
                Toast.makeText(this.activity, "its null", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.activity, "Error : No Connection", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.progressBar.setIndeterminate(false);
        // The bar is hidden whether or not listening had started.
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        // No recognizer exists yet when listening never started (e.g. no connection)
        if (this.activity.recognizer != null) {
            this.activity.recognizer.stopListening();
        }
    }
}
