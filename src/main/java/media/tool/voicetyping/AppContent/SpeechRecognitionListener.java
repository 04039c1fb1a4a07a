/*
 * Receives speech recognizer callbacks and writes their effects into the activity, which it
 * reaches through the toggle listener. The progress bar tracks loudness, and partial results
 * appear live after the text already kept. The end of speech or an error turns the record toggle
 * off. partialText holds the kept text and pendingText the current guess; the input shows the two
 * joined.
 */
package media.tool.voicetyping.AppContent;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

 class SpeechRecognitionListener implements RecognitionListener {
    final SpeechToggleListener toggleListener;

     SpeechRecognitionListener(SpeechToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public void onBeginningOfSpeech() {
        this.toggleListener.activity.progressBar.setIndeterminate(false);
        this.toggleListener.activity.progressBar.setMax(10);
        // Existing text becomes the prefix only when partialText is non-empty; the current input
        // plus a space is then kept ahead of the new speech.
        if (!this.toggleListener.activity.partialText.isEmpty()) {
            this.toggleListener.activity.partialText = this.toggleListener.activity.textInput.getText().toString() + " ";
        }
    }

    public void onBufferReceived(byte[] buffer) {
    }

    public void onEndOfSpeech() {
        this.toggleListener.activity.progressBar.setIndeterminate(true);
        this.toggleListener.activity.progressBar.setVisibility(View.INVISIBLE);
        // Unchecking the toggle fires its change listener, which stops listening and hides the bar
        // again.
        this.toggleListener.activity.recordToggle.setChecked(false);
    }

    public void onError(int error) {
        Toast.makeText(this.toggleListener.activity, "Error : " + MainActivity.errorMessage(error), Toast.LENGTH_SHORT).show();
        this.toggleListener.activity.recordToggle.setChecked(false);
    }

    public void onEvent(int eventType, Bundle params) {
    }

    public void onPartialResults(Bundle bundle) {
        // The key is the value of SpeechRecognizer.RESULTS_RECOGNITION; entry 0 is the top guess.
        ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        this.toggleListener.activity.pendingText = stringArrayList.get(0);
        this.toggleListener.activity.textInput.setText(this.toggleListener.activity.partialText + this.toggleListener.activity.pendingText);
        // Moves the cursor to the end so it follows the growing text.
        this.toggleListener.activity.textInput.setSelection(this.toggleListener.activity.textInput.getText().length());
    }

    public void onReadyForSpeech(Bundle bundle) {
    }

    public void onResults(Bundle bundle) {
        this.toggleListener.activity.partialText = this.toggleListener.activity.textInput.getText().toString();
    }

    public void onRmsChanged(float rmsdB) {
        // rmsdB is truncated toward zero, e.g. 7.8 shows as 7 on a bar whose max is 10.
        this.toggleListener.activity.progressBar.setProgress((int) rmsdB);
    }
}
