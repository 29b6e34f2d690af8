/*
 * Handles two buttons on the quiz screen, chosen by kind: 0 shares the current question text, and
 * any other value toggles text-to-speech. Sharing is capped by a counter kept in the "CEP"
 * preferences. Speech turns the HTML speech text into plain text and starts a SpeechTask when a
 * TTS engine exists. Both paths read and write state on the owning QuizFragment.
 */
package app.quiz2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.common.SpeechTask;
import app.res.DrawableResources;
import app.res.StringRes;
import app.text.HtmlHelper;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final QuizFragment owner;

    public ShareClickListener(QuizFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int shareCount = owner.requireContext().getSharedPreferences("CEP", Context.MODE_PRIVATE).getInt("SHARECOUNT", 0);
                // Counts 0 to 4 allow a share, so five shares are possible. For example, at 4 the
                // chooser opens and 5 is stored, and the next tap shows the upgrade dialog.
                if (shareCount < 5) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Competitive Exam Preparation (Mobile App)");
                    intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + owner.speechText + "\n\n" + "Try this quiz in free app :" + "https://quizapp.example/get");
                    owner.startActivity(Intent.createChooser(intent, owner.getResources().getString(StringRes.app_name)));
                    // The count rises as soon as the chooser is started, whether or not the user
                    // completes a share.
                    ++shareCount;
                    SharedPreferences.Editor editor = owner.requireContext().getSharedPreferences("CEP", Context.MODE_PRIVATE).edit();
                    editor.putInt("SHARECOUNT", shareCount);
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = owner.requireContext().getSharedPreferences("CEP", Context.MODE_PRIVATE).edit();
                    // Writing 5 here pins any stored value above the cap back to 5.
                    editor.putInt("SHARECOUNT", 5);
                    editor.apply();
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireContext());
                    builder.params.mTitle = "Upgrade to Pro";
                    builder.params.mMessage = "You've reached the sharing limit in the free version.Upgrade to the Pro version from the main screen to enjoy unlimited sharing!";
                    android.content.DialogInterface.OnClickListener okListener = app.ads.NoOpClickListener.INSTANCE;
                    AlertController.AlertParams params = builder.params;
                    params.mPositiveButtonText = "OK!";
                    params.mPositiveButtonListener = okListener;
                    builder.create().show();
                }
                break;
            }
            default:
            if (!owner.audioReady) {
                owner.resetAudio();
            } else {
                final String text;
                // API 24 and above go through HtmlHelper, and older releases use the one-argument
                // Html.fromHtml.
                if (Build.VERSION.SDK_INT >= 24) {
                    text = HtmlHelper.fromHtml(owner.speechText.toString()).toString();
                } else {
                    text = Html.fromHtml(owner.speechText.toString()).toString();
                }

                if (owner.tts != null) {
                    new SpeechTask(owner).execute(text);
                }
                // audioReady is cleared and the pause icon is shown even when tts is null and
                // nothing is spoken.
                owner.audioReady = false;
                owner.play.setImageResource(DrawableResources.ic_pause);
            }
            break;
        }
    }
}
