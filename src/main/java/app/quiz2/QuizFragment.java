/*
 * Runs one quiz category: it loads the category's saved progress, steps through its questions in
 * an AdapterViewAnimator, and finishes with a scorecard and a result dialog. onCreate reads the
 * timer settings and the category before the view exists, because onCreateView themes the layout
 * from that category. onViewCreated picks between resuming at the first unsolved question and
 * showing the scorecard, and it sets up ads, progress, and the countdown. For each question,
 * showQuestion updates progress, restarts the countdown, and builds the text that the TextToSpeech
 * engine reads aloud; onInit picks or applies the speech language. showScorecard reports the score
 * in a dialog and to Firebase Analytics.
 */
package app.quiz2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewAnimator;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.ReportAndTimerListener;
import androidx.fragment.app.Fragment;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pririlin.competitiveexampreparation.model.Category;
import com.pririlin.competitiveexampreparation.model.Player;
import com.pririlin.competitiveexampreparation.model.quiz.OptionsQuiz;
import com.pririlin.competitiveexampreparation.widget.AvatarView;
import com.pririlin.competitiveexampreparation.widget.quiz.AbsQuizView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.adapter.QuizAdapter;
import app.adapter.ScoreCardAdapter;
import app.ads.DialogClickListener;
import app.animation.ViewAnimatorCompat;
import app.animation.ViewPropertyAnimation;
import app.banner.BannerRequest;
import app.callbacks.TtsProgressListener;
import app.common.DialogCallback;
import app.common.RequestBuilder;
import app.countdown.CountdownState;
import app.countdown.TickTimer;
import app.progress.ProgressRepository;
import app.dialog.DialogBuilder;
import app.interpolator.SmoothInterpolator;
import app.ui.SnackbarMessage;
import app.quiz.QuizResultHandler;
import app.res.AnimatedDrawables;
import app.res.DrawableResources;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StringRes;
import app.prefs.UserPrefs;

public class QuizFragment extends Fragment implements TextToSpeech.OnInitListener {

    /**
     * Static and zero-based; showScorecard shows it plus one as the quiz number, and it is shared
     * by every instance of this fragment.
     */
    public static int quizNumber;
    public AdapterViewAnimator quizView;
    public ScoreCardAdapter scorecardAdapter;
    public QuizAdapter quizAdapter;
    public Category category;

    /**
     * Told to finish with a result whenever the scorecard is shown from onViewCreated; it may be
     * null.
     */
    public QuizResultHandler completionListener;

    /**
     * Raw strings from the "CEP" preferences, parsed as whole numbers in startCountdown.
     */
    public String hoursSetting, minutesSetting, secondsSetting;
    public Boolean timerEnabled = false;

    public FirebaseAnalytics analytics;
    /**
     * Taken in onCreate; showScorecard subtracts it from the current time to report time spent in
     * milliseconds.
     */
    public long startTime;

    public boolean adsRemoved = false;

    public ProgressBar progressBar;

    public TextView progressText;
    public CountdownView countdownView;
    public int questionCount;

    public TextToSpeech tts;

    public String defaultValue = "0";
    /**
     * Rebuilt in showQuestion for each question, holding the question and its labelled options to
     * be spoken.
     */
    public StringBuffer speechText;

    /**
     * Reset to true by resetAudio and set again once onInit applies a saved language.
     */
    public Boolean audioReady = true;
    public ImageView play;
    public String lastUtteranceId = "";

    /**
     * Index of the question on screen, or -1 before showQuestion first runs; startCountdown tags
     * the countdown view with it.
     */
    public int selectedQuestion = -1;

    /**
     * Reads a string from the private "CEP" preferences and returns "" when the key is absent.
     */
    public static String getPreference(Context context, String whatThePref) {
        return context.getSharedPreferences("CEP", Context.MODE_PRIVATE).getString(whatThePref, "");
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The animator's focused child is the current question's container, and the question view
        // is its first child.
        View current = quizView.getFocusedChild();
        if (current instanceof ViewGroup) {
            current = ((ViewGroup) current).getChildAt(0);
            // Only an AbsQuizView has input to keep; other views save nothing under "USER_INPUT".
            if (current instanceof AbsQuizView)
                outState.putBundle("USER_INPUT", ((AbsQuizView) current).getUserInput());
        }
    }

    /**
     * Order matters here: quizView must be found before the adapter and selection are set, and
     * progressText, progressBar and countdownView must all be assigned before showQuestion uses
     * them.
     */
    @Override
    public final void onViewCreated(View view) {
        quizView = view.findViewById(IdRes.quiz_view);
        SharedPreferences settings = getActivity().getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        int removeAdsValue = settings.getInt("removeadvertisements", 0);
        // Any stored value other than 1, including the default of 0, keeps ads on.
        if (removeAdsValue == 1) {
            adsRemoved = true;
        } else {
            adsRemoved = false;
        }

        Log.d(getResources().getString(StringRes.app_name), "Loaded data: tank = " + adsRemoved);

        AdView mAdView = view.findViewById(IdRes.adView);
        String consentValue = getActivity().getResources().getString(StringRes.userEUShowOptionsValue);

        BannerRequest adRequest;

        boolean personalizedAds = getActivity().getSharedPreferences("CEP", Context.MODE_PRIVATE).getBoolean(consentValue, false);
        // Without the consent flag the request carries the "npa" extra set to "1", the AdMob way
        // to ask for non-personalized ads.
        if (personalizedAds) {
            adRequest = new BannerRequest(new RequestBuilder(14));
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            RequestBuilder builder = new RequestBuilder(14);
            builder.addNetworkExtras(extras);
            adRequest = new BannerRequest(builder);
        }

        // test device ids, currently not applied to the request
        List<String> testDeviceIds = Arrays.asList("F20CCC28CE2EE73CCA6D2F26E6D03794", "8A1644F6BABC8FED8C8963EB384B9F11");
        mAdView.loadAd(adRequest);

        // hide ads if the user has removed them
        if (adsRemoved) {
            // The ad is still requested first and then cleared from the AdView when ads are
            // removed.
            mAdView.removeAllViews();
        }

        // A category counts as finished when it is marked solved, or when the first unsolved index
        // equals the quiz count; for example, index 10 of 10 quizzes means every question has been
        // answered.
        if (!category.solved) {
            if (category.quizzes.size() == category.firstUnsolvedIndex()) {
                showScorecard();

                if (completionListener != null) {
                    completionListener.finishWithResult();
                }
            } else {
                // The adapter is created once and reused if it already exists, and selecting the
                // first unsolved index resumes where the player stopped.
                quizView.setAdapter(quizAdapter != null ? quizAdapter : (quizAdapter = new QuizAdapter(getActivity(), category)));
                quizView.setSelection(category.firstUnsolvedIndex());
            }
        } else {
            showScorecard();

            if (completionListener != null) {
                completionListener.finishWithResult();
            }
        }

        quizView.setInAnimation(getActivity(), AnimatedDrawables.slide_in_bottom);
        quizView.setOutAnimation(getActivity(), AnimatedDrawables.slide_out_top);

        AvatarView avatarView = view.findViewById(IdRes.avatar);
        // Assumes a stored player with an avatar; the avatar then scales to full size over 500 ms.
        avatarView.setAvatar(UserPrefs.getPlayer(getActivity()).avatar.drawableId);
        ViewPropertyAnimation animation = ViewAnimatorCompat.animate(avatarView);
        animation.setInterpolator(new SmoothInterpolator());
        animation.setDuration(500L);
        animation.scaleX(1f);
        animation.scaleY(1f);
        animation.start();

        // Progress bar of front page
        int progressNumber = category.firstUnsolvedIndex();
        this.questionCount = category.quizzes.size();
        progressText = view.findViewById(IdRes.progress_text);
        progressBar = view.findViewById(IdRes.progress);
        progressBar.setMax(questionCount);

        // Add CountDownView
        countdownView = view.findViewById(IdRes.cv_countdownViewTest1);
        // The countdown stays in the layout but is hidden when the timer preference is off.
        if (!timerEnabled) {
            countdownView.setVisibility(View.GONE);
        }

        showQuestion(progressNumber);

        // The same listener class handles share and play, told apart by the second argument, 0 or
        // 1.
        view.findViewById(IdRes.ic_share).setOnClickListener(new ShareClickListener(this, 0));

        play = view.findViewById(IdRes.ic_play);
        play.setOnClickListener(new ShareClickListener(this, 1));
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        // The saved user input is applied on a later layout pass, once the current question view
        // exists.
        if (savedInstanceState != null)
            quizView.addOnLayoutChangeListener(new UserInputRestorer(this, savedInstanceState));
        // The flag is set directly instead of calling super, which satisfies the Fragment base
        // class check that runs after this callback.
        mCalled = true;
    }

    @Override
    public final View onCreateView(LayoutInflater li, ViewGroup viewgroup, Bundle bundle) {
        // category must already be loaded by onCreate, because its theme styles the inflated quiz
        // layout.
        return LayoutInflater.from(new ContextThemeWrapper(getActivity(), category.theme.styleId)).inflate(LayoutRes.fragment_quiz, viewgroup, false);
    }

    @Override
    public final void onCreate(Bundle bundle) {

        // The category name and QuizId both come from the arguments, so the fragment needs
        // arguments to be created.
        String quizName = mArguments.getString("Category");
        this.hoursSetting = getPreference(requireContext(), "HOURS");
        this.minutesSetting = getPreference(requireContext(), "MINUTES");
        this.secondsSetting = getPreference(requireContext(), "SECONDS");
        this.timerEnabled = requireContext().getSharedPreferences("CEP", Context.MODE_PRIVATE).getBoolean("TIMERSETTING", false);

        this.category = ProgressRepository.loadQuizProgress(mArguments.getInt("QuizId"), getActivity(), quizName);
        // The category is loaded before super.onCreate, so it is ready for onCreateView and
        // onViewCreated.
        super.onCreate(bundle);

        startTime = System.currentTimeMillis();

        analytics = FirebaseAnalytics.getInstance(getActivity());

        // Passing this as the listener makes the engine call onInit once it is ready; language
        // choice happens there.
        this.tts = new TextToSpeech(getActivity(), this);
        tts.setOnUtteranceProgressListener(new TtsProgressListener(2, this));

    }

    @Override
    public final void onDestroy() {
        // Frees the speech engine created in onCreate.
        tts.shutdown();
        super.onDestroy();
    }

    /**
     * Brings audio back to idle: any speech stops, the play icon shows play again, and audioReady
     * is set to true.
     */
    public final void resetAudio() {
        if (tts != null) {
            tts.stop();
        }
        if (play != null) {
            play.setImageResource(DrawableResources.ic_play);
        }
        audioReady = true;
    }

    public final void showQuestion(int i) {
        // Does nothing unless the fragment is attached to a host and added, since it reads
        // resources and views.
        if (mHost != null && mAdded) {
            this.selectedQuestion = i;
            Log.d("Jorin", "Current Quiz" + String.valueOf(this.selectedQuestion));
            progressText.setText(getResources().getString(StringRes.quiz_of_quizzes, i, questionCount));
            progressBar.setProgress(i);
            // Each question shown restarts the countdown for that question.
            startCountdown();
            // An index equal to the question count is past the last question, so no speech text is
            // built for it.
            if (i != questionCount) {
                this.speechText = new StringBuffer();
                speechText
                        .append("Question ");
                // Each underscore becomes five dots; for example, "Capital is _" is read as
                // "Question Capital is .....".
                speechText.append(quizAdapter.getItem(i).question.replaceAll("_", "....."));

                String categoryQuestionType = quizAdapter.getItem(i).type;
                // Only these three types are cast to OptionsQuiz and have their options read
                // aloud.
                if (categoryQuestionType.equals("four-quarter") || categoryQuestionType.equals("single-select") || categoryQuestionType.equals("single-select-item")) {
                    OptionsQuiz list = (OptionsQuiz) quizAdapter.getItem(i);
                    if (list.options != null && list.options.length > 0) {
                        Log.d("AudioText", String.valueOf(speechText));

                        StringBuffer options = new StringBuffer();
                        // The first four options get labels A to D; any later option is appended
                        // with no label. For example, ["Paris","Rome"] gives "..... Option A.
                        // Paris..... Option B. Rome".
                        for (int j = 0; j < list.options.length; j++) {
                            if (j == 0) {
                                options.append("..... Option A. ");
                            } else if (j == 1) {
                                options.append("..... Option B. ");
                            } else if (j == 2) {
                                options.append("..... Option C. ");
                            } else if (j == 3) {
                                options.append("..... Option D. ");
                            }
                            options.append(list.options[j]);
                        }
                        Log.d("AudioText", String.valueOf(options));

                        speechText.append(options);
                    }
                }
            }
            // Any speech from the previous question is stopped so the new text starts from idle.
            resetAudio();
        }
    }

    public final void showScorecard() {

        // Swaps the question animator for the scorecard list and hides the play button, since
        // there is no question left to read.
        ListView quizList = mView.findViewById(IdRes.scorecard);
        mView.findViewById(IdRes.ic_play).setVisibility(View.GONE);
        // The adapter is built once per fragment and reused on later calls.
        scorecardAdapter = scorecardAdapter != null ? scorecardAdapter : (scorecardAdapter = new ScoreCardAdapter(category));
        quizList.setAdapter(scorecardAdapter);
        quizList.setVisibility(View.VISIBLE);
        quizView.setVisibility(View.GONE);

        ScoreCardAdapter adapter = scorecardAdapter;

        int totalQuestions = adapter.quizCount;
        // The exam name comes from "playerPreferences", with "cat" as the default.
        String exam = this.requireContext().getSharedPreferences("playerPreferences", Context.MODE_PRIVATE)
                .getString("UserSelectedQuizForDisplay", "cat");
        final String nameofExam = exam;
        String nameofQuiz = category.name;
        String nameofQuizNo = Integer.toString(quizNumber + 1);
        String totalQuestionsString = Integer.toString(totalQuestions);
        String correctQuestionsString = Integer.toString(adapter.correctCount);
        // The percentage is computed in double and then narrowed to float; for example, 7 correct
        // of 10 gives 70.0, shown as "70.00".
        float percentage = (float) (adapter.correctCount * 100.0) / totalQuestions;

        String msg = "Exam : " + nameofExam
                + "\nCategory : " + nameofQuiz
                + "\nQuiz No : " + nameofQuizNo
                + "\nTotal Questions : " + totalQuestionsString + " "
                + "\nTotal Correct Answers : " + correctQuestionsString + " "
                + "\n% : " + String.format("%.2f", percentage);

        DialogBuilder fragment = new DialogBuilder(this.requireContext());
        fragment.title = "Result for Quiz";

        // A freshly built DialogBuilder is expected to have no custom view, so the text content
        // can be set.
        if (fragment.customView != null) {
            throw new IllegalStateException("You cannot set content() when you're using a custom view.");
        } else {
            fragment.content = msg;
            fragment.positiveText = "OK";
            fragment.neutralText = "Share Result!";
            // The neutral button shares the same summary text shown in the dialog, and the
            // negative button resets the quiz.
            fragment.neutralCallback = new DialogCallback(16, this, msg);
            fragment.negativeText = "Reset Quiz!";
            fragment.negativeCallback = new QuizResultHandler(5, this);

            fragment.show();

            // LOGGING TO FIREBASE
            Bundle bundle = new Bundle();
            Player player = UserPrefs.getPlayer(getActivity());
            final String userName = player.firstName;
            final String lastName = player.lastInitial;
            // Joins name, initial, category, correct count and percentage with colons; for
            // example, "Ann:B:History:7:70.0".
            String consolData = userName + ":" + lastName + ":" + category.name + ":" + Integer.toString(adapter.correctCount) + ":" + Float.toString(percentage);
            bundle.putString("ConsolidateData", consolData);
            bundle.putString("UserName", userName);
            // Each value goes into the event bundle and is also set as a user property, so the
            // user properties keep the latest result.
            analytics.setUserProperty("UserName", userName);
            bundle.putString("LastName", lastName);
            analytics.setUserProperty("LastName", lastName);
            bundle.putString("QuizName", category.name);
            analytics.setUserProperty("QuizName", category.name);
            bundle.putString("Questions", Integer.toString(totalQuestions));
            analytics.setUserProperty("Questions", Integer.toString(totalQuestions));
            bundle.putInt("CorrectAnswers", adapter.correctCount);
            analytics.setUserProperty("CorrectAnswers", Integer.toString(adapter.correctCount));
            bundle.putFloat("CorrectAnsRatio", percentage);
            analytics.setUserProperty("CorrectAnsRatio", Float.toString(percentage));
            long endTime = System.currentTimeMillis();
            // The time spent runs from onCreate to the moment the scorecard appears, in
            // milliseconds.
            bundle.putString("LevelTimeSpend", Long.toString(endTime - startTime));
            analytics.setUserProperty("LevelTimeSpend", Long.toString(endTime - startTime));

            this.analytics.logEvent(bundle, "UserData");
            // The timer is shown at zero and then stopped, so it cannot fire its end listener
            // after the result is out.
            if (timerEnabled) {
                if (countdownView != null) {
                    // show all zeros, then stop the running timer
                    CountdownState state = countdownView.state;
                    state.day = 0;
                    state.hour = 0;
                    state.minute = 0;
                    state.second = 0;
                    state.millisecond = 0;
                    countdownView.invalidate();
                    if (countdownView.timer != null) {
                        countdownView.timer.stop();
                    }
                }
            }
        }
    }

    public final void startCountdown() {
        // Does nothing when the timer is off; a finished or solved category only shows zeros.
        if (timerEnabled) {
            if (!category.solved) {
                if (category.quizzes.size() == category.firstUnsolvedIndex()) {
                    if (countdownView != null) {
                        CountdownState state = countdownView.state;
                        state.day = 0;
                        state.hour = 0;
                        state.minute = 0;
                        state.second = 0;
                        state.millisecond = 0;
                        countdownView.invalidate();
                    }
                } else {
                    if (countdownView != null) {
                        // Each setting is parsed and converted to milliseconds; for example, 0
                        // hours, 1 minute and 30 seconds gives 90000.
                        long hours = TimeUnit.HOURS.toMillis(Long.valueOf(hoursSetting));
                        long min = TimeUnit.MINUTES.toMillis(Long.valueOf(minutesSetting));
                        long sec = TimeUnit.SECONDS.toMillis(Long.valueOf(secondsSetting));
                        long total = hours + min + sec;
                        // With a zero total no new timer starts, but the tag and end listener
                        // below are still set.
                        if (total > 0L) {
                            // replace any running timer with a new one for the configured time
                            TickTimer running = countdownView.timer;
                            // Any running timer is stopped first, so two timers never tick the
                            // same view.
                            if (running != null) {
                                running.stop();
                                countdownView.timer = null;
                            }
                            long interval;
                            // When milliseconds are shown, the display is set to the full time and
                            // ticks every 10 ms; otherwise it ticks once a second.
                            if (countdownView.state.showMillisecond) {
                                countdownView.updateShow(total);
                                interval = 10L;
                            } else {
                                interval = 1000L;
                            }
                            countdownView.timer = new TickTimer(countdownView, total, interval);
                            countdownView.timer.start();
                        }
                        Log.d("Jorin", "Current Tag : " + String.valueOf(selectedQuestion));
                        // The question index is stored as the view's tag, so the end listener can
                        // tell which question ran out of time.
                        countdownView.setTag(selectedQuestion);
                        countdownView.setOnCountdownEndListener(new ReportAndTimerListener(24, this));
                    }
                }
            } else {
                if (countdownView != null) {
                    CountdownState state = countdownView.state;
                    state.day = 0;
                    state.hour = 0;
                    state.minute = 0;
                    state.second = 0;
                    state.millisecond = 0;
                    countdownView.invalidate();
                }
            }
        }
    }

    @Override
    public final void onInit(int status) {
        // Any status other than SUCCESS shows an audio error and leaves the language unset.
        if (status == TextToSpeech.SUCCESS) {
            String instance = getResources().getString(StringRes.UserLocale);
            // The preference key is itself a string resource, and its stored value is a locale
            // string such as "en_IN".
            String currentLocale = getPreference(getActivity(), instance);
            // With no saved locale the user is asked to pick one from the engine's supported list.
            if (TextUtils.isEmpty(currentLocale)) {
                try {
                    // get the list of all available languages
                    Locale[] locales = Locale.getAvailableLocales();
                    // create a list which contains only the languages supported by the speech engine
                    ArrayList<Locale> finalList = new ArrayList<Locale>();
                    for (Locale loc : locales) {
                        // Keeps locales whose language differs from that of en_US_POSIX and for
                        // which the engine supports both language and country.
                        if (!loc.getLanguage().equals((new Locale("en_US_POSIX")).getLanguage()) && tts.isLanguageAvailable(loc) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                            finalList.add(loc);
                        }
                    }
                    // create an array of strings from list
                    String[] list = new String[finalList.size()];

                    String localeName = getResources().getString(StringRes.UserLocale);
                    String currentLang = getPreference(getActivity(), localeName);
                    String finalText = "<font color=\"" + "#000000" + "\">" + getResources().getString(StringRes.title_select_locale) + "</font>";

                    // Fills the display names in the same order as finalList, so a tapped item
                    // index maps back to its Locale.
                    for (int i = 0; i < finalList.size(); i++) {
                        list[i] = finalList.get(i).getDisplayName();

                        // Switches the title to white text naming the current choice when a saved
                        // locale matches one in the list, ignoring case.
                        if (!TextUtils.isEmpty(currentLang) && finalList.get(i).toString().equalsIgnoreCase(currentLang)) {
                            finalText = "<font color=\"" + "#FFFFFF" + "\">" + getResources().getString(StringRes.title_select_locale) + " (Currently Selected - " + finalList.get(i).getDisplayName() + ")" + "</font>";
                        }
                    }

                    AlertDialog.Builder pickerBuilder = new AlertDialog.Builder(getActivity());

                    pickerBuilder.params.mTitle = Html.fromHtml(finalText);
                    AlertController.AlertParams params = pickerBuilder.params;

                    params.mItems = list;
                    // The click listener gets finalList, so it can turn the picked position into a
                    // Locale.
                    params.mOnClickListener = new DialogClickListener(this, finalList, 3);

                    pickerBuilder.create().show();
                } catch (IllegalArgumentException e) {
                    SnackbarMessage.make(getActivity().findViewById(IdRes.fragementview),
                            StringRes.Developer_working).show();
                    e.printStackTrace();
                } catch (Exception e) {
                    SnackbarMessage.make(getActivity().findViewById(IdRes.fragementview),
                            StringRes.Developer_working).show();
                    e.printStackTrace();
                }
            } else {
                // Underscores become hyphens for a language tag; for example, "en_IN" becomes
                // "en-IN".
                int locale = tts.setLanguage(Locale.forLanguageTag(currentLocale.replace('_', '-')));
                // Missing data or an unsupported language leaves audioReady as it was and tells
                // the user.
                if (locale == TextToSpeech.LANG_MISSING_DATA || locale == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This Language is not supported");
                    SnackbarMessage.make(getActivity().findViewById(IdRes.fragementview),
                            StringRes.audio_language_not_supported).show();
                } else {
                    audioReady = true;
                }
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
            SnackbarMessage.make(getActivity().findViewById(IdRes.fragementview),
                    StringRes.unable_to_play_audio).show();
        }
    }
}
