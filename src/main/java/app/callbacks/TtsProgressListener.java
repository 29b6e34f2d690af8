/*
 * Text-to-speech progress listener that acts only in onDone, and only for kinds other than 0 and
 * 1, where target must be a QuizFragment. Start and error callbacks are ignored.
 */
package app.callbacks;

import android.speech.tts.UtteranceProgressListener;

import app.quiz2.QuizFragment;
import app.res.DrawableResources;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final int kind;
    public final Object target;

    public TtsProgressListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDone(String str) {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                // target is cast without a check, so any kind other than 0 or 1 must be built with
                // a QuizFragment.
                QuizFragment quizFragment = (QuizFragment) target;
                // Reset the play button once the last queued utterance has finished
                if (!quizFragment.lastUtteranceId.isEmpty() && quizFragment.lastUtteranceId.equals(str)) {
                    // The id check ignores completions of earlier utterances, and an empty
                    // lastUtteranceId never matches. On a match the engine is stopped and the play
                    // icon restored.
                    quizFragment.audioReady = true;
                    quizFragment.tts.stop();
                    quizFragment.play.setImageResource(DrawableResources.ic_play);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onStart(String str) {
    }
}
