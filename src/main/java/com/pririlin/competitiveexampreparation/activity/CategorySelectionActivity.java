/*
 * Hosts the quiz category list and its options menu. onCreate binds the layout to the player
 * (taken from the intent or from stored prefs), installs CategoriesFragment, and runs startup
 * tasks. It may also show a once-a-day upgrade prompt, then connects the billing client and starts
 * the text-to-speech engine, whose readiness arrives later in onInit. Two SharedPreferences files
 * carry state between the methods. "mysettings" holds the integer remove-ads flag written by
 * saveRemoveAdsSetting after a purchase; "CEP" holds the audio speed, the speech locale and the
 * prompt date. Purchase results arrive in onPurchasesUpdated, which stores the flag and
 * invalidates the menu so onCreateOptionsMenu rebuilds it without the remove-ads item.
 */
package com.pririlin.competitiveexampreparation.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.emoji2.text.DialogBackgroundTask;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media.CategoryScreenListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.google.ads.consent.ConsentForm;
import com.google.android.gms.internal.measurement.TwoSlotHolder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pririlin.competitiveexampreparation.model.Category;
import com.pririlin.competitiveexampreparation.model.Player;

import app.ads.DialogClickListener;
import app.callbacks.CategorySelectionClickListener;
import app.callbacks.ConsentChoiceListener;
import app.callbacks.TtsProgressListener;
import app.databinding.ActivityCategorySelectionBinding;
import app.databinding.ActivityCategorySelectionBindingImpl;
import app.prefs.UserPrefs;
import app.quiz2.AboutDialogFragment;
import app.quiz2.CategoriesFragment;
import app.res.AnimRes;
import app.res.ColorResources;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.StringRes;
import app.settings.TimePickerDialogFragment;
import app.startup.StartupTasks;
import app.progress.ProgressRepository;
import app.ui.SnackbarMessage;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class CategorySelectionActivity extends AppCompatActivity implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, TextToSpeech.OnInitListener {
    /**
     * Serves both as the starting value for the score sums in onResume and as the mode argument
     * passed to several listener constructors.
     */
    public static final int DEFAULT_ZERO = 0;
    // Stored "removeadvertisements" value once ads have been removed
    private static final int type_remove_advert = 1;
    // Default product ID for removing ads
    public final String removeAdsProductId = "androidnewcetepremoveadvertisements";
    /**
     * Recomputed from the "mysettings" flag every time onCreateOptionsMenu runs; when true the
     * remove-ads menu item is hidden.
     */
    public boolean removeAdsEnabled = false;  // remove ads setting
    /**
     * Built and connected in onCreate and disconnected in onDestroy, so it is only usable between
     * those two calls.
     */
    public BillingClient billingClient;  // Billing client for managing purchases
    /**
     * elapsedRealtime value of the last purchase attempt; starting at 0 lets the first attempt
     * pass the 3000 ms cooldown unless the device has been up less than three seconds.
     */
    public long lastPurchaseAttemptTime = 0;

    // Product IDs offered as in-app products
    public final ArrayList<String> productIds = new ArrayList<>();  // Using String product IDs

    /**
     * launchRemoveAdsPurchase only searches this list, so while it holds no entry with the
     * requested product ID the remove-ads menu item starts no purchase.
     */
    public List<ProductDetails> productDetailsList = new ArrayList<>();
    /**
     * Assigned at the end of onCreate; logAudioSpeedSetting depends on it being set.
     */
    public FirebaseAnalytics analytics;
    /**
     * Replaced with a new form each time the consent menu item is chosen.
     */
    public ConsentForm consentForm;
    /**
     * Text to Speech Engine
     */
    public TextToSpeech tts;




    /**
     * Stores the playback rate in the "CEP" file under "AudioSpeed", the same key
     * onPrepareOptionsMenu reads to tick the matching speed item; apply() writes in the background
     * without blocking the caller.
     */
    public static void saveAudioSpeed(float f, Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("CEP", Context.MODE_PRIVATE).edit();
        edit.putFloat("AudioSpeed", f);
        edit.apply();
    }

    /**
     * Codes 0, 1 and 7 are handled as OK, user canceled and already owned; any other response code
     * falls through and nothing is shown or saved.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.responseCode == 0 && purchases != null) { // OK
            for (Purchase purchase : purchases) {

                // Only state 1 (purchased) is processed, so purchases in any other state are
                // neither recorded nor acknowledged here.
                if (purchase.getPurchaseState() == 1) { // purchased
                    // Recognize the purchase
                    if (purchase.getProducts().contains(removeAdsProductId)) {
                        // Update shared preference
                        saveRemoveAdsSetting(true);
                        // Invalidate the options menu to refresh the UI
                        invalidateOptionsMenu();
                    }

                    // Reads the raw purchase JSON; optBoolean defaults to true, so a purchase
                    // without an "acknowledged" field is treated as already acknowledged and no
                    // acknowledge call is made.
                    JSONObject jsonObject = purchase.json;

                    // Acknowledge the purchase if it hasn't already been acknowledged.
                    boolean mIsAcknowledged = jsonObject.optBoolean("acknowledged", true);

                    if (!mIsAcknowledged) {
                        // Prefers the "token" field and falls back to "purchaseToken" when "token"
                        // is absent.
                        String consumePurchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                        if (consumePurchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        AcknowledgePurchaseParams consumeParams = new AcknowledgePurchaseParams();
                        consumeParams.purchaseToken = consumePurchaseToken; // Set the purchase token directly

                        // Acknowledge the purchase
                        billingClient.acknowledgePurchase(consumeParams, this);
                    }
                }
            }
        } else if (billingResult.responseCode == 1) { // user canceled
            // Informational only; the purchase state and the stored flag are left unchanged.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringRes.inapp_purchase_cancel);
            builder.setPositiveButton("OK!", new CategorySelectionClickListener(this, DEFAULT_ZERO));
            builder.show();
        } else if (billingResult.responseCode == 7) { // item already owned
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringRes.inapp_purchase_restore);
            builder.setPositiveButton("OK!", new CategorySelectionClickListener(this, DEFAULT_ZERO));
            builder.show();

            // An already-owned item is treated like a restore: the flag is saved and the menu
            // rebuilt, exactly as for a new purchase.
            saveRemoveAdsSetting(true);

            // Invalidate the options menu to refresh the UI
            invalidateOptionsMenu();
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse() {
    }

    /**
     * Passes every result on to whatever fragment sits in category_container so it can handle its
     * own request codes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(getString(StringRes.app_name), "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        super.onActivityResult(requestCode, resultCode, data);

        Fragment fragment = getSupportFragmentManager().findFragmentById(IdRes.category_container);
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int layoutId = LayoutRes.activity_category_selection;
        setContentView(layoutId);
        // Bind the views that were added to the content frame
        ViewGroup content = getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = content.getChildCount();
        MergedDataBinderMapper mapper = DataBindingUtil.sMapper;
        ViewDataBinding binding;
        if (childCount == 1) {
            binding = mapper.getDataBinder(content.getChildAt(childCount - 1), layoutId);
        } else {
            View[] views = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                views[i] = content.getChildAt(i);
            }
            binding = mapper.getDataBinder(views, layoutId);
        }
        ActivityCategorySelectionBinding activityCategorySelectionBinding =
                (ActivityCategorySelectionBinding) binding;
        // Unless player sync is skipped, a missing extra is replaced by the stored player and a
        // supplied one is saved; when sync is skipped the extra is used as is and may be null.
        Player player = getIntent().getParcelableExtra("player");
        if (!UserPrefs.skipsPlayerSync(CategorySelectionActivity.this)) {

            if (player == null) {
                player = UserPrefs.getPlayer(CategorySelectionActivity.this);
            } else {
                UserPrefs.savePlayer(CategorySelectionActivity.this, player);

            }
        }
        ActivityCategorySelectionBindingImpl bindingImpl =
                (ActivityCategorySelectionBindingImpl) activityCategorySelectionBinding;
        // Setting the player and raising dirty bit 1 under the binding's lock makes the requested
        // rebind push the new player into the views.
        bindingImpl.player = player;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged();
        bindingImpl.requestRebind();

        Toolbar toolbarPlayer = findViewById(IdRes.toolbar_player);
        setSupportActionBar(toolbarPlayer);

        getSupportActionBar().hideTitle();

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it; the progress view is hidden on both paths.
        if (savedInstanceState == null) {
            // During initial setup, plug in the categories fragment.
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentById(IdRes.category_container);
            // Reuses a CategoriesFragment already in the container rather than stacking a second
            // one.
            if (!(fragment instanceof CategoriesFragment)) {
                fragment = new CategoriesFragment();
            }
            BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
            fragmentTransaction.replace(IdRes.category_container, fragment, null);
            fragmentTransaction.commitInternal(false);

            findViewById(IdRes.progress).setVisibility(View.GONE);
        } else {
            findViewById(IdRes.progress).setVisibility(View.GONE);

        }

        StartupTasks.run(this);

        SharedPreferences settings = getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        // A value of 1 (type_remove_advert) means ads were removed; missing or 0 keeps the upgrade
        // prompt logic active.
        int removeAds = settings.getInt("removeadvertisements", 0);
        Log.d(getString(StringRes.app_name), "Loaded data: tank = " + removeAdsEnabled);

        if (removeAds != type_remove_advert) {
            // Limits the prompt to once per calendar day: the date string, for example
            // "05-Mar-2024", is saved before the coin flip, so a losing flip still uses up that
            // day.
            if (!getSharedPreferences("CEP", Context.MODE_PRIVATE).getString("UpgradePromptDate", "").equals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()))) {
                String dDay = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
                SharedPreferences.Editor editor = getSharedPreferences("CEP", Context.MODE_PRIVATE).edit();
                editor.putString("UpgradePromptDate", dDay);
                editor.commit();
                Random random = new Random();
                // nextInt(100) yields 0 to 99, of which 50 are even, so the prompt shows on about
                // half of the eligible days.
                if (random.nextInt(100) % 2 == 0) {
                    // Non-cancelable, so the user must pick a button; the positive button's
                    // listener gets mode 2 and the negative one mode 1.
                    AlertDialog alertDialog = new AlertDialog.Builder(CategorySelectionActivity.this).setTitle(getResources().getString(StringRes.app_name))
                            .setCancelable(false)
                            .setMessage(getResources().getString(StringRes.Upgrade_alert_message_remove_advertisement))
                            .setPositiveButton(getResources().getString(StringRes.Upgrade_alert_positive_button), new CategorySelectionClickListener(this, 2))
                            .setNegativeButton(getResources().getString(StringRes.Upgrade_alert_negative_button), new CategorySelectionClickListener(this, 1)).create();
                    alertDialog.show();
                }
            }
        }

        // The list gains the ad-removal ID on every onCreate call.
        productIds.add(removeAdsProductId);  // Using String product IDs

        // Setup the Billing Library
        BillingClient.Builder builder = new BillingClient.Builder(this);
        builder.pendingPurchasesParams = new PendingPurchasesParams(true, false);
        // Registering this activity as the listener routes purchase updates to onPurchasesUpdated.
        builder.listener = this;
        this.billingClient = builder.build();
        this.billingClient.startConnection(new CategoryScreenListener(this));
        // The engine initialises asynchronously and calls onInit on this activity when it is ready
        // or fails.
        this.tts = new TextToSpeech(this, this);
        this.tts.setOnUtteranceProgressListener(new TtsProgressListener(DEFAULT_ZERO, this));
        analytics = FirebaseAnalytics.getInstance(this);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.menu_category, menu);
        // Reading the flag here, rather than once, lets invalidateOptionsMenu after a purchase
        // hide the item immediately.
        if (getSharedPreferences("mysettings", Context.MODE_PRIVATE).getInt("removeadvertisements", 0) == type_remove_advert) {
            removeAdsEnabled = true;
        } else {
            removeAdsEnabled = false;
        }
        Log.d(getString(StringRes.app_name), "Loaded data: tank = " + removeAdsEnabled);
        if (removeAdsEnabled) {
            menu.findItem(IdRes.removeads).setVisible(false);
        }
        // The consent item is made visible only when the "CEP" boolean under the userEUShowOptions
        // key is true; otherwise it keeps the visibility set in the menu resource.
        MenuItem consentItem = menu.findItem(IdRes.ic_show_consent);
        String showOptionsKey = getApplicationContext().getResources().getString(StringRes.userEUShowOptions);
        if (getApplicationContext().getSharedPreferences("CEP", Context.MODE_PRIVATE).getBoolean(showOptionsKey, false)) {
            consentItem.setVisible(true);
        }
        return true;
    }

    @Override
    public final void onInit(int status) {
        View coordinatorLayout;
        // On success, an empty stored locale opens the language picker instead of calling
        // setLanguage; on failure only a snackbar is shown.
        if (status == TextToSpeech.SUCCESS) {
            String userLocale = getResources().getString(StringRes.UserLocale);
            String userLocaleValue = getSharedPreferences("CEP", Context.MODE_PRIVATE).getString(userLocale, "");
            if (TextUtils.isEmpty(userLocaleValue)) {
                showLanguageDialog();
            } else {
                // Stored values use underscores, for example "en_IN", which is turned into the tag
                // "en-IN" that forLanguageTag expects.
                int result = tts.setLanguage(Locale.forLanguageTag(userLocaleValue.replace('_', '-')));

                // Missing voice data and unsupported languages both produce the same snackbar.
                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This Language is not supported");
                    coordinatorLayout = findViewById(IdRes.cateogryselectionlayout);
                    SnackbarMessage snackbar = SnackbarMessage.make(coordinatorLayout, StringRes.audio_language_not_supported);
                    snackbar.show();
                }

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
            coordinatorLayout = findViewById(IdRes.cateogryselectionlayout);
            SnackbarMessage snackbar = SnackbarMessage.make(coordinatorLayout, StringRes.unable_to_play_audio);
            snackbar.show();
        }

    }

    @Override
    public final void onDestroy() {
        // Releases the speech engine and the billing connection before the activity is torn down.
        tts.shutdown();
        billingClient.endConnection();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Clears the signed-in user and saved progress, then starts sign-in and finishes this
        // activity so Back does not return to it.
        if (id == IdRes.sign_out) {
            UserPrefs.signOut(this);
            ProgressRepository.clear(CategorySelectionActivity.this);
            // The exit transition is set only on Lollipop and later.
            if (UserPrefs.isAtLeastSdk(Build.VERSION_CODES.LOLLIPOP)) {
                Transition explode = TransitionInflater.from(this).inflateTransition(AnimRes.category_enter);
                getWindow().setExitTransition(explode);
            }
            SignInActivity.start(CategorySelectionActivity.this, false);
            finish();
            return true;
        }
        if (id == IdRes.ic_progress_report) {
            String catToken = UserPrefs.getLastCategory(this);
            // A last-category value of "cat" is treated as having no progress yet, so a toast
            // replaces the report.
            if (Objects.equals(catToken, "cat")) {
                Toast.makeText(this, "No data yet! Try a quiz to start tracking your progress.", Toast.LENGTH_SHORT).show();
            } else {
                // A non-cancelable dialog blocks input while DialogBackgroundTask runs on a
                // one-thread executor; the main-looper handler lets the task return to the UI
                // thread.
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Loading progress report...");
                progressDialog.setCancelable(false);
                progressDialog.show();

                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());

                executor.execute(new DialogBackgroundTask(this, handler, progressDialog, 1));
                // shutdown() still lets the queued task run and then frees the thread, so no
                // executor outlives the task.
                executor.shutdown();
            }
            return true;
        }
        if (id == IdRes.aboutus) {
            AboutDialogFragment.newInstance(ColorResources.accent, 1)
                    .show(getSupportFragmentManager(), "changelog");
            return true;
        }
        if (id == IdRes.removeads) {
            // Repeated taps within the three-second cooldown are ignored inside the called method.
            launchRemoveAdsPurchase(removeAdsProductId);  // Start the ads removal purchase process
            return true;
        }
        if (id == IdRes.timersetting) {
            TimePickerDialogFragment.newInstance(ColorResources.accent)
                    .show(getSupportFragmentManager(), "timepick");
            return true;
        }
        if (id == IdRes.audiosetting) {
            showLanguageDialog();
            return true;
        }
        // Each speed item follows the same three steps: store the rate, log it to analytics, and
        // tick the item so the checked entry matches what onPrepareOptionsMenu will restore.
        if (item.getItemId() == IdRes.speed_0_5x) {
            saveAudioSpeed(0.5f, CategorySelectionActivity.this);
            logAudioSpeedSetting(0.5f);
            item.setChecked(true);
            return true;
        }

        if (item.getItemId() == IdRes.speed_0_75x) {
            saveAudioSpeed(0.75f, CategorySelectionActivity.this);
            logAudioSpeedSetting(0.75f);
            item.setChecked(true);
            return true;
        }

        if (item.getItemId() == IdRes.speed_1x) {
            saveAudioSpeed(1.0f, CategorySelectionActivity.this);
            logAudioSpeedSetting(1.0f);
            item.setChecked(true);
            return true;
        }

        if (item.getItemId() == IdRes.speed_1_25x) {
            saveAudioSpeed(1.25f, CategorySelectionActivity.this);
            logAudioSpeedSetting(1.25f);
            item.setChecked(true);
            return true;
        }

        if (item.getItemId() == IdRes.speed_1_5x) {
            saveAudioSpeed(1.5f, CategorySelectionActivity.this);
            logAudioSpeedSetting(1.5f);
            item.setChecked(true);
            return true;
        }

        if (item.getItemId() == IdRes.speed_1_75x) {
            saveAudioSpeed(1.75f, CategorySelectionActivity.this);
            logAudioSpeedSetting(1.75f);
            item.setChecked(true);
            return true;
        }

        if (item.getItemId() == IdRes.speed_2x) {
            saveAudioSpeed(2.0f, CategorySelectionActivity.this);
            logAudioSpeedSetting(2.0f);
            item.setChecked(true);
            return true;
        }

        if (id == IdRes.ic_rate_us) {
            // Try to show Google Play application on this device
            try {
                // Opens the store app's listing for this package; if no app handles that intent,
                // the web listing is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                // Else show the Play Store page on the web
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;
        }

        if (id == IdRes.ic_show_consent) {
            // If building the URL fails, privacyUrl stays null and is still passed to the form
            // builder.
            URL privacyUrl = null;
            try {
                privacyUrl = new URL("http://www.quizapp.example/privacypolicy.htm");
            } catch (MalformedURLException e) {
                Log.e(getString(StringRes.app_name), "Error processing privacy policy url", e);
            }
            // The form offers personalized, non-personalized and ad-free choices, and the user's
            // choice is reported to ConsentChoiceListener.
            ConsentForm.Builder required = new ConsentForm.Builder(CategorySelectionActivity.this, privacyUrl);
            required.withListener(new ConsentChoiceListener(this, DEFAULT_ZERO));
            required.withPersonalizedAdsOption();
            required.withNonPersonalizedAdsOption();
            required.withAdFreeOption();
            consentForm = new ConsentForm(required);
            consentForm.load();
            // Rebuilds the menu so onCreateOptionsMenu can re-evaluate the consent item's
            // visibility.
            invalidateOptionsMenu();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }



    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The exact float comparisons match because the stored values come from the same literals
        // used when saving; for example, a stored 1.25f ticks speed_1_25x, while 1.0f or any
        // unlisted value ticks speed_1x.
        float f = getSharedPreferences("CEP", Context.MODE_PRIVATE).getFloat("AudioSpeed", 1.0f);
        int id = IdRes.speed_1x;
        if (f == 0.5f)
            id = IdRes.speed_0_5x;
        else if (f == 0.75f)
            id = IdRes.speed_0_75x;
        else if (f == 1.25f)
            id = IdRes.speed_1_25x;
        else if (f == 1.5f)
            id = IdRes.speed_1_5x;
        else if (f == 1.75f)
            id = IdRes.speed_1_75x;
        else if (f == 2.0f)
            id = IdRes.speed_2x;
        menu.findItem(id).setChecked(true);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        TextView scoreTextView = findViewById(IdRes.score);

        // Runs on every resume, so returning from a quiz refreshes the total; for example,
        // categories with scores [3, 5] and [2] show 10 points.
        List<Category> cs = ProgressRepository.loadCategories(this, false);
        int score = DEFAULT_ZERO;
        for (Category c : cs) {
            int categoryScore = DEFAULT_ZERO;
            for (int s : c.scores)
                categoryScore += s;
            score += categoryScore;
        }
        scoreTextView.setText(getString(StringRes.x_points, score));
    }


    /**
     * Sends an "AudioSpeed_Setting" analytics event whose "AudioSpeed" parameter is the chosen
     * rate.
     */
    public final void logAudioSpeedSetting(float audioSpeed) {
        Bundle params = new Bundle();
        params.putFloat("AudioSpeed", audioSpeed);

        analytics.logEvent(params, "AudioSpeed_Setting");
    }

    /**
     * Lists the locales the engine reports at country level, shows their display names, and passes
     * the same list to DialogClickListener so item positions map to entries; any exception shows
     * the Developer_working snackbar instead of a dialog.
     */
    public final void showLanguageDialog() {
        View coordinatorLayout;
        try {
            Locale[] locale = Locale.getAvailableLocales();
            ArrayList<Locale> languages = new ArrayList<Locale>();
            for (Locale loc : locale) {
                // Skips locales whose language equals that of the "en_US_POSIX" locale and keeps
                // only those returning LANG_COUNTRY_AVAILABLE.
                if (!loc.getLanguage().equals(new Locale("en_US_POSIX").getLanguage()) && tts.isLanguageAvailable(loc) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                    languages.add(loc);
                }
            }
            CharSequence[] countries = new CharSequence[languages.size()];
            String userLocale = getResources().getString(StringRes.UserLocale);
            String userLocaleValue = getSharedPreferences("CEP", Context.MODE_PRIVATE).getString(userLocale, "");
            String message = "<font color=\"#000000\">" + getResources().getString(StringRes.title_select_locale) + "</font>";

            for (int i = 0; i < languages.size(); i++) {
                countries[i] = languages.get(i).getDisplayName();
                // Locale.toString gives the underscore form, for example "en_IN", compared
                // case-insensitively with the stored value so the title can name the current
                // choice.
                if (!TextUtils.isEmpty(userLocaleValue) && languages.get(i).toString().equalsIgnoreCase(userLocaleValue)) {
                    message = "<font color=\"#000000\">" + getResources().getString(StringRes.title_select_locale) + " (Currently Selected - " + languages.get(i).getDisplayName() + ")</font>";
                }

            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // fromHtml turns the font tag into styled text so the title renders black.
            builder.setTitle(Html.fromHtml(message)).setItems(countries, new DialogClickListener(this, languages, 1));
            AlertDialog dialog = builder.create();
            dialog.show();


        } catch (IllegalArgumentException iae) {
            coordinatorLayout = findViewById(IdRes.cateogryselectionlayout);
            SnackbarMessage snackbar = SnackbarMessage.make(coordinatorLayout, StringRes.Developer_working);
            snackbar.show();
            iae.printStackTrace();
        } catch (Exception e) {
            coordinatorLayout = findViewById(IdRes.cateogryselectionlayout);
            SnackbarMessage snackbar = SnackbarMessage.make(coordinatorLayout, StringRes.Developer_working);
            snackbar.show();
            e.printStackTrace();
        }

    }


    public final void launchRemoveAdsPurchase(String productId) {
        // With the last attempt at 10000 ms, a tap at 12500 ms (a 2500 ms gap) returns early,
        // while one at 13500 ms proceeds.
        if (SystemClock.elapsedRealtime() - lastPurchaseAttemptTime < 3000) {
            // Cooldown period of 3 seconds
            return;
        }
        // The timestamp is updated before the search, so the cooldown applies even when no
        // matching product is found.
        lastPurchaseAttemptTime = SystemClock.elapsedRealtime();

        for (ProductDetails productDetails : productDetailsList) {
            if (productId.equals(productDetails.productId)) {
                // The holder pairs the product details with the one-time offer token, which is
                // left unset when the product has no such offer or token.
                TwoSlotHolder paramsBuilder = new TwoSlotHolder();
                paramsBuilder.first = productDetails;

                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    String offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                    if (offerToken != null) {
                        paramsBuilder.second = offerToken;
                    }
                }

                Objects.requireNonNull(paramsBuilder.first, "ProductDetails is required for constructing ProductDetailsParams.");
                BillingFlowParams.ProductDetailsParams productParams = new BillingFlowParams.ProductDetailsParams(paramsBuilder);
                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Collections.singletonList(productParams);

                BillingFlowParams.Builder builder = new BillingFlowParams.Builder();

                // These update parameters are attached next to the single product entry when the
                // flow parameters are built.
                BillingFlowParams.SubscriptionUpdateParams extras = new BillingFlowParams.SubscriptionUpdateParams();
                extras.replacementMode = 0;
                extras.oldPurchaseOptional = true;
                builder.subscriptionUpdateParams = extras;
                builder.productDetailsParamsList = new ArrayList<>(productDetailsParamsList);

                BillingFlowParams flowParams = builder.build();
                // The outcome comes back through onPurchasesUpdated; the loop stops after the
                // first matching product.
                billingClient.launchBillingFlow(this, flowParams);
                break;
            }
        }
    }


    /**
     * Writes 1 or 0 under "removeadvertisements", the value onCreate and onCreateOptionsMenu
     * compare with type_remove_advert; a null argument throws when it is unboxed.
     */
    public final void saveRemoveAdsSetting(Boolean remove_ads) {
        SharedPreferences settings = getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("removeadvertisements", remove_ads ? 1 : 0);
        editor.apply();
        Log.d(getString(StringRes.app_name), "Saved data: tank = " + remove_ads);
    }

}
