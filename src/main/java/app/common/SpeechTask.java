package app.common;

import android.content.Context;
import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;

import java.util.UUID;

import app.quiz2.QuizFragment;

/**
 * Speaks the question text at the saved speed ("CEP"/"AudioSpeed"), in pieces the engine accepts.
 * The last piece's id goes to lastUtteranceId so its end resets the play icon.
 */
public class SpeechTask extends AsyncTask<String, Void, Void> {
    public final QuizFragment fragment;

    public SpeechTask(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected final Void doInBackground(String... texts) {
        TextToSpeech tts = fragment.tts;
        tts.setSpeechRate(fragment.requireContext().getSharedPreferences("CEP", Context.MODE_PRIVATE).getFloat("AudioSpeed", 1.0f));
        String text = texts[0];
        int max = TextToSpeech.getMaxSpeechInputLength();
        for (int start = 0; start < text.length(); start += max) {
            String utteranceId = UUID.randomUUID().toString();
            fragment.lastUtteranceId = utteranceId;
            tts.speak(text.substring(start, Math.min(text.length(), start + max)), start == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, utteranceId);
        }
        return null;
    }
}
