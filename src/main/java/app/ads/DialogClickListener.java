/*
 * Handles dialog item clicks in four ways, chosen by the type field. Type 0 opens a share chooser
 * for a text string. The other types treat data as a list of Locales, indexed by the clicked
 * position. They set that locale on the host's text-to-speech engine and save the locale string in
 * the "CEP" preferences. If the language is missing or unsupported, they show a snackbar.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.quiz2.QuizFragment;
import app.res.IdRes;
import app.res.StringRes;
import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;
import app.ui.SnackbarMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set by the constructor: the second constructor always gives 0, and the first stores whatever
     * value it is passed.
     */
    public final int type;
    /**
     * Its runtime type must match the branch: a String for 0, CategorySelectionActivity for 1,
     * GridViewActivity for 2, and QuizFragment for all others.
     */
    public final Object host;
    public final Object data;

    /**
     * Used for the locale-list branches, where data holds Locale objects in the same order as the
     * dialog items.
     */
    public DialogClickListener(Object host, ArrayList data, int type) {
        this.type = type;
        this.host = host;
        this.data = data;
    }

    /**
     * Here the host is the text to share, and the request supplies the context used to launch the
     * chooser.
     */
    public DialogClickListener(AdRequestInfo data, String host) {
        type = 0;
        this.data = data;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                AdRequestInfo adRequestInfo = (AdRequestInfo) data;
                String url = (String) host;
                // The chooser titled "Share via" wraps a plain-text ACTION_SEND intent, so the
                // user picks which app receives the text.
                Intent intent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, url), "Share via");
                IntentLauncher.launch(adRequestInfo.context, intent);
                break;
            case 1:
                CategorySelectionActivity csActivity = (CategorySelectionActivity) host;
                List list = (List) data;
                // The argument i must be a valid index into the list; a position past its end
                // would throw.
                int result = csActivity.tts.setLanguage((Locale) list.get(i));
                // The preference key is read from a string resource rather than fixed in code, and
                // the other branches use the same key.
                String string = csActivity.getResources().getString(StringRes.UserLocale);
                String localStr = ((Locale) list.get(i)).toString();
                SharedPreferences pre = csActivity.getApplicationContext()
                        .getSharedPreferences("CEP", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = pre.edit();
                edit.putString(string, localStr);
                // commit() writes synchronously, so the choice is stored before this handler
                // returns.
                edit.commit();
                // The locale is saved before this check, so an unsupported language still stays
                // stored as the user's choice.
                if (result == android.speech.tts.TextToSpeech.LANG_MISSING_DATA || result == android.speech.tts.TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This Language is not supported");
                    // The snackbar is attached to the activity's category-selection layout view.
                    SnackbarMessage.make(csActivity.findViewById(IdRes.cateogryselectionlayout), StringRes.audio_language_not_supported).show();
                }
                break;
            case 2:
                GridViewActivity gridviewActivity = (GridViewActivity) host;
                List listGv = (List) data;
                int resultGV = gridviewActivity.tts.setLanguage((Locale) listGv.get(i));
                String stringGv = gridviewActivity.getResources().getString(StringRes.UserLocale);
                String localStrGv = ((Locale) listGv.get(i)).toString();
                SharedPreferences preGv = gridviewActivity.getApplicationContext()
                        .getSharedPreferences("CEP", Context.MODE_PRIVATE);
                SharedPreferences.Editor editGv = preGv.edit();
                editGv.putString(stringGv, localStrGv);
                editGv.commit();
                if (resultGV == android.speech.tts.TextToSpeech.LANG_MISSING_DATA || resultGV == android.speech.tts.TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This Language is not supported");
                    // The same steps as type 1, but the snackbar is attached to the grid view.
                    SnackbarMessage.make(gridviewActivity.findViewById(IdRes.gridview), StringRes.audio_language_not_supported).show();
                }
                break;
            default:
                QuizFragment qfragment = (QuizFragment) host;
                List listQfragment = (List) data;
                int resultq = qfragment.tts.setLanguage((Locale) listQfragment.get(i));
                String stringq = qfragment.getResources().getString(StringRes.UserLocale);
                String localStrq = ((Locale) listQfragment.get(i)).toString();
                // Preferences come from the fragment's activity here, unlike the application
                // context used in the activity branches.
                SharedPreferences preq = qfragment.getActivity().getSharedPreferences("CEP", Context.MODE_PRIVATE);
                SharedPreferences.Editor editQ = preq.edit();
                editQ.putString(stringq, localStrq);
                editQ.commit();
                if (resultq == android.speech.tts.TextToSpeech.LANG_MISSING_DATA || resultq == android.speech.tts.TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This Language is not supported");
                    SnackbarMessage.make(qfragment.getActivity().findViewById(IdRes.fragementview), StringRes.audio_language_not_supported).show();
                } else {
                    // Only this branch records readiness, and only when the language is usable.
                    qfragment.audioReady = true;
                }
                break;
        }
    }
}
