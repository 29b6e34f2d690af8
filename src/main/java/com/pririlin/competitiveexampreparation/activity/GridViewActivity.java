/*
 * Main screen that shows exam categories in a grid and hosts the app-wide options menu: timer and
 * text-to-speech settings, audio speed, sign-out, progress report, rating, the privacy consent
 * form and a one-time in-app purchase that removes ads. onCreate binds the layout to the stored or
 * passed-in Player, shows first-launch dialogs, starts the billing connection, requests consent
 * info and creates the speech engine, whose onInit callback later applies the saved locale.
 * Settings are shared through two preference files, "CEP" for flags, audio speed and locale and
 * "mysettings" for the ads-removed flag, which the menu callbacks read back each time the menu is
 * built. A purchase goes from purchaseProduct through launchBillingFlow to onPurchasesUpdated,
 * which records ad removal, refreshes the menu and acknowledges the purchase. onDestroy releases
 * the speech engine and the billing connection.
 */
package com.pririlin.competitiveexampreparation.activity;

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
import android.text.Spanned;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ExamGridClickListener;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.DialogBackgroundTask;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.MultiCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.internal.measurement.TwoSlotHolder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pririlin.competitiveexampreparation.model.Player;

import app.quiz2.AboutDialogFragment;
import adapter.GridAdapter;
import app.callbacks.ConsentChoiceListener;
import app.callbacks.GridViewConsentListener;
import app.callbacks.TtsProgressListener;
import app.progress.ProgressRepository;
import databinding.ActivityGridViewBinding;
import databinding.ActivityGridViewBindingImpl;
import dialogs.DialogButtonListener;
import app.ads.DialogClickListener;
import app.res.AnimRes;
import app.res.ColorResources;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.StringRes;
import app.settings.TimePickerDialogFragment;
import app.prefs.UserPrefs;
import app.ui.SnackbarMessage;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class GridViewActivity extends AppCompatActivity implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, TextToSpeech.OnInitListener
{

    /**
     * Assigned by showConsentForm each time the consent menu item is chosen, replacing any earlier
     * form.
     */
    public ConsentForm consentForm;
    public FirebaseAnalytics firebaseAnalytics;
    public static final int defaultCode=0;
    /**
     * Mirrors the int flag "removeadvertisements" in "mysettings" (1 means removed); it is
     * reloaded every time onCreateOptionsMenu runs and decides whether onCreate requests consent
     * info.
     */
    public boolean adsRemoved = false;
    /**
     * Built and connected in onCreate and disconnected in onDestroy; purchaseProduct and the
     * acknowledgement step in onPurchasesUpdated both go through it.
     */
    public BillingClientImpl billingClient;
    /**
     * elapsedRealtime in milliseconds of the last purchase attempt that passed the debounce check;
     * 0 means none has been made yet.
     */
    public long lastPurchaseTime = 0;
    // variables
    public TextToSpeech tts;
    public GridView gridView;

    /**
     * Product ID that is matched against loaded product details, against purchased products in
     * onPurchasesUpdated and added to skuList.
     */
    public final String removeAdsSku = "androidnewcetepremoveadvertisements";

    public final ArrayList<String> skuList = new ArrayList<>();

    /**
     * Searched by purchaseProduct; this class only reads it, so while it is empty a purchase
     * attempt returns without opening any billing screen.
     */
    public List<ProductDetails> productDetailsList = new ArrayList<>();
    /**
     * Uses commit, which writes to disk synchronously, so a one-time flag such as "AlertOnceCEP"
     * is stored before the dialog it guards is shown.
     */
    public static void saveBooleanPref(Context mContext, String preferenceName,
                                boolean value){
        SharedPreferences preferences = mContext.getSharedPreferences("CEP", MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean(preferenceName, value);
        editor.commit();
    }
    /**
     * Stored under "AudioSpeed" in "CEP"; onPrepareOptionsMenu reads it back with a default of 1.0
     * to tick the matching speed item.
     */
    public static void saveAudioSpeed(float speed, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("CEP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("AudioSpeed", speed);
        editor.apply();
    }

    /**
     * Fills the builder's params directly: the title comes from the string resource, and the
     * dialog has one positive "OK!" button.
     */
    public final void showMessageDialog(int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(GridViewActivity.this);
        AlertController.AlertParams params = builder.params;
        params.mTitle = params.mContext.getText(messageId);
        params.mPositiveButtonText = "OK!";
        params.mPositiveButtonListener = new DialogButtonListener(3, GridViewActivity.this);
        builder.create().show();
    }
    /**
     * Stored as an int, 1 or 0, in "mysettings", a different file from "CEP"; onCreateOptionsMenu
     * treats exactly 1 as removed. The Boolean is unboxed, so passing null throws a
     * NullPointerException.
     */
    public final void saveAdsRemoved(Boolean removed) {
        SharedPreferences pref = getSharedPreferences("mysettings", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Integer adsRemovedInt = 0;
        if (removed) {
            adsRemovedInt = 1;
        }
        editor.putInt("removeadvertisements", adsRemovedInt);
        editor.apply();
        Log.d(getString(StringRes.app_name), "Saved data: tank = " + String.valueOf(removed));
    }

    // now on create method
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = LayoutRes.activity_grid_view;
        // Same steps as DataBindingUtil.setContentView: set the layout, then bind the content view's children
        setContentView(layoutId);
        // The children of the window's content frame are what the data-binding mapper needs to
        // build the binding object.
        ViewGroup content = getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = content.getChildCount();
        MergedDataBinderMapper mapper = DataBindingUtil.sMapper;
        ViewDataBinding viewBinding;
        // A layout with a single root is bound from that one view; several roots (for example a
        // merge layout) are bound through the array overload.
        if (childCount == 1) {
            viewBinding = mapper.getDataBinder(content.getChildAt(childCount - 1), layoutId);
        } else {
            View[] children = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                children[i] = content.getChildAt(i);
            }
            viewBinding = mapper.getDataBinder(children, layoutId);
        }
        ActivityGridViewBinding binding = (ActivityGridViewBinding) viewBinding;
        // Unless player sync is skipped, a missing extra falls back to the stored player, and a
        // present extra is saved so later launches without it restore the same player. When sync
        // is skipped, the extra is used as it is and may be null.
        Player player = getIntent().getParcelableExtra("player");
        if (!UserPrefs.skipsPlayerSync(this))
        {
            if(player == null)
            {
                player = UserPrefs.getPlayer(this);
            }
            else
            {
                UserPrefs.savePlayer(this, player);
            }
        }
        // Set the player on the binding, mark it dirty and rebind
        ActivityGridViewBindingImpl bindingImpl = (ActivityGridViewBindingImpl) binding;
        // Bit 1 in the dirty flags marks the player property as changed, and it is set under the
        // binding's monitor; requestRebind then pushes the new player into the bound views.
        bindingImpl.mPlayer = player;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged();
        bindingImpl.requestRebind();
        Toolbar toolbar = findViewById(IdRes.toolbar_player);
        setSupportActionBar(toolbar);
        getSupportActionBar().hideTitle();
        // Each grid cell comes from GridAdapter, and taps are handled by ExamGridClickListener.
        gridView = findViewById(IdRes.gridView1);
        gridView.setAdapter(new GridAdapter(this));
        gridView.setOnItemClickListener(new ExamGridClickListener(2, this));
        // "AlertOnceCEP" is false only until it is first saved, so the timer picker opens on the
        // first launch only: false, then save true, then show; every later launch reads true and
        // skips it.
        Boolean isFirstTime = getSharedPreferences("CEP", Context.MODE_PRIVATE).getBoolean("AlertOnceCEP", false);

        if (!isFirstTime) {
            saveBooleanPref(GridViewActivity.this, "AlertOnceCEP", true);
            TimePickerDialogFragment timePickerDialogFragment = TimePickerDialogFragment.newInstance(ColorResources.accent);
            timePickerDialogFragment.show(getSupportFragmentManager(), "timepick");
        }
        // The same one-time pattern as above, keyed by "ShowAudioSetting": the speech-language
        // picker is offered once, and afterwards only from the menu or from onInit when no locale
        // is saved.
        Boolean isAudioSettings = getSharedPreferences("CEP", Context.MODE_PRIVATE).getBoolean("ShowAudioSetting", false);
        if (!isAudioSettings) {
            saveBooleanPref(GridViewActivity.this, "ShowAudioSetting", true);
            showLanguagePicker();
        }
        skuList.add(removeAdsSku);
        BillingClient.Builder builder = new BillingClient.Builder(GridViewActivity.this);
        // The listener set here receives every purchase result in onPurchasesUpdated, including
        // results from flows started by purchaseProduct.
        builder.pendingPurchasesParams = new PendingPurchasesParams(true, false);
        builder.listener = this;
        billingClient = builder.build();
        // The connection stays open for the life of the activity and is closed in onDestroy.
        billingClient.startConnection(new MultiCallback(7, GridViewActivity.this));
        // Consent info is requested only when adsRemoved is false at this point; a user who
        // removed ads skips the consent request.
        if(!adsRemoved) {
            ConsentInformation consentInformation = ConsentInformation.getInstance(this);
            String[] publisherIds = {"pub-0000000000000000"};
            consentInformation.requestConsentInfoUpdate(publisherIds, new GridViewConsentListener(GridViewActivity.this));
        }
        // Passing this as the OnInitListener means onInit runs once the engine has finished
        // initialising, and only there is the saved language applied.
        tts = new TextToSpeech(this, this);
        tts.setOnUtteranceProgressListener(new TtsProgressListener(1, GridViewActivity.this));
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    @Override
    public final void onDestroy() {
        // Both long-lived resources created in onCreate are released before the superclass tears
        // the activity down.
        tts.shutdown();
        billingClient.endConnection();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater =  getMenuInflater();
        inflater.inflate(MenuRes.menu_category, menu);
        // Read here instead of in onCreate, so every rebuild of the menu picks up the latest saved
        // value; after a purchase, saveAdsRemoved(true) followed by invalidateOptionsMenu reads 1
        // and hides the remove-ads item.
        Boolean adsRemovedPref = getSharedPreferences("mysettings", MODE_PRIVATE).getInt("removeadvertisements", 0) == 1;
        if (adsRemovedPref) {
            adsRemoved = true;
        } else {
            adsRemoved = false;
        }
        Log.d(getString(StringRes.app_name), "Loaded data: tank = " + String.valueOf(adsRemoved));
        if(adsRemoved)
        {
            menu.findItem(IdRes.removeads).setVisible(false);
        }
        // The consent item is made visible only when the "CEP" flag whose key is the
        // userEUShowOptions string is true; otherwise it keeps the visibility the menu resource
        // gives it.
        MenuItem item = menu.findItem(IdRes.ic_show_consent);
        String showOptions = getApplicationContext().getResources().getString(StringRes.userEUShowOptions);
        Boolean isUserEU = getApplicationContext().getSharedPreferences("CEP", Context.MODE_PRIVATE).getBoolean(showOptions, false);
        if (isUserEU)
        {
            item.setVisible(true);
        }
        return true;
    }
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Exact float comparison works because onOptionsItemSelected stores only these same
        // literals; for example 1.25f ticks speed_1_25x, and any other stored value falls back to
        // the 1x item.
        float currentSpeed = getSharedPreferences("CEP", Context.MODE_PRIVATE).getFloat("AudioSpeed", 1.0f);
        int menuItemId = IdRes.speed_1x; // Default to speed 1x
        // Check the menu item corresponding to the current speed
        if (currentSpeed == 0.5f) {
            menuItemId = IdRes.speed_0_5x;
        } else if (currentSpeed == 0.75f) {
            menuItemId = IdRes.speed_0_75x;
        } else if (currentSpeed == 1.25f) {
            menuItemId = IdRes.speed_1_25x;
        } else if (currentSpeed == 1.5f) {
            menuItemId = IdRes.speed_1_5x;
        } else if (currentSpeed == 1.75f) {
            menuItemId = IdRes.speed_1_75x;
        } else if (currentSpeed == 2.0f) {
            menuItemId = IdRes.speed_2x;
        }
        // Set the checked state of the corresponding menu item
        menu.findItem(menuItemId).setChecked(true);
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sign-out clears the stored user and progress, sets an exit transition on API 21 and
        // above, opens the sign-in screen and finishes this activity so Back does not return here.
        if (id== IdRes.sign_out)
        {
            UserPrefs.signOut(GridViewActivity.this);
            ProgressRepository.clear(this);
            if (UserPrefs.isAtLeastSdk(Build.VERSION_CODES.LOLLIPOP)) {
                Transition inflaterTransition = TransitionInflater.from(this).inflateTransition(AnimRes.category_enter);
                getWindow().setExitTransition(inflaterTransition);
            }
            SignInActivity.start(GridViewActivity.this, false);
            finish();
            return true;
        }
        if(id == IdRes.ic_progress_report)
        {
            // The report is loaded only when the last category is not "cat". A non-cancelable
            // dialog blocks the screen while DialogBackgroundTask runs on a worker thread, and it
            // is given a main-looper Handler and the dialog itself.
            if(!Objects.equals(UserPrefs.getLastCategory(this), "cat"))
            {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Loading progress report...");
                progressDialog.setCancelable(false);
                progressDialog.show();

                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new DialogBackgroundTask(this, handler, progressDialog, 2));
                // shutdown lets the task already submitted run to the end, but accepts no new
                // tasks, so the worker thread ends once the report task finishes.
                executor.shutdown();
            } else
            {
                Toast.makeText(this, "No data yet! Try a quiz to start tracking your progress.", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        if (id == IdRes.aboutus) {
            AboutDialogFragment aboutDialogFragment = AboutDialogFragment.newInstance(ColorResources.accent, 1);
            aboutDialogFragment.show(getSupportFragmentManager(), "changelog");
            return true;
        }
        if (id == IdRes.removeads) {
            purchaseProduct(removeAdsSku);
            return true;
        }
        if (id == IdRes.timersetting) {
            TimePickerDialogFragment timePickerDialogFragment = TimePickerDialogFragment.newInstance(ColorResources.accent);
            timePickerDialogFragment.show(getSupportFragmentManager(), "timepick");
            return true;
        }
        if (id == IdRes.audiosetting) {
            showLanguagePicker();
            return true;
        }
        // Each speed item saves its value, logs it to analytics and ticks itself; on the next
        // preparation of the menu, onPrepareOptionsMenu works out the ticked item again from the
        // saved speed.
        if (item.getItemId() == IdRes.speed_0_5x) {
            saveAudioSpeed(0.5f, GridViewActivity.this);
            logAudioSpeedEvent(0.5f);
            item.setChecked(true);
            return true;
        }else if (item.getItemId() == IdRes.speed_0_75x) {
            saveAudioSpeed(0.75f, GridViewActivity.this);
            logAudioSpeedEvent(0.75f);
            item.setChecked(true);
            return true;
        }else if (item.getItemId() == IdRes.speed_1x) {
            saveAudioSpeed(1f, GridViewActivity.this);
            logAudioSpeedEvent(1f);
            item.setChecked(true);
            return true;
        }else if (item.getItemId() == IdRes.speed_1_25x) {
            saveAudioSpeed(1.25f, GridViewActivity.this);
            logAudioSpeedEvent(1.25f);
            item.setChecked(true);
            return true;
        }else if (item.getItemId() == IdRes.speed_1_5x) {
            saveAudioSpeed(1.5f, GridViewActivity.this);
            logAudioSpeedEvent(1.5f);
            item.setChecked(true);
            return true;
        }else if (item.getItemId() == IdRes.speed_1_75x) {
            saveAudioSpeed(1.75f, GridViewActivity.this);
            logAudioSpeedEvent(1.75f);
            item.setChecked(true);
            return true;
        }else if (item.getItemId() == IdRes.speed_2x) {
            saveAudioSpeed(2f, GridViewActivity.this);
            logAudioSpeedEvent(2f);
            item.setChecked(true);
            return true;
        }
        if (id == IdRes.ic_rate_us) {
            try {
                // The market: scheme opens the store app; if no app handles it,
                // ActivityNotFoundException switches to the store's web page for the same package.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
                startActivity(intent);
            }
            return true;
        }
        if(id == IdRes.ic_show_consent)
        {
            // The menu is rebuilt afterwards, so the consent item's visibility is computed again
            // from preferences.
            showConsentForm();
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends an "AudioSpeed_Setting" event with the chosen speed under the "AudioSpeed" key;
     * firebaseAnalytics is assigned at the end of onCreate.
     */
    public final void logAudioSpeedEvent(float speed) {
        Bundle bundle = new Bundle();
        bundle.putFloat("AudioSpeed", speed);
        firebaseAnalytics.logEvent(bundle, "AudioSpeed_Setting");
    }

    @Override
    public final void onInit(int status) {
        // The locale is saved in Locale.toString form such as "hi_IN"; replacing '_' with '-'
        // gives "hi-IN", which forLanguageTag accepts. With no saved locale, the picker opens so
        // the user can choose one.
        if (status == TextToSpeech.SUCCESS) {
            String UserLocale = getResources().getString(StringRes.UserLocale);
            String localeSetting = getSharedPreferences("CEP", MODE_PRIVATE).getString(UserLocale, "");
            if(TextUtils.isEmpty(localeSetting)) {
                showLanguagePicker();
            } else {
                Locale savedLocale = Locale.forLanguageTag(localeSetting.replace('_', '-'));
                int result = tts.setLanguage(savedLocale);
                // A missing-data or unsupported result is reported with a snackbar, but the engine
                // keeps whatever language it had before.
                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This Language is not supported");
                    SnackbarMessage.make(findViewById(IdRes.gridview), StringRes.audio_language_not_supported).show();
                }
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
            SnackbarMessage.make(findViewById(IdRes.gridview), StringRes.unable_to_play_audio).show();
        }
    }

    /**
     * This is the text speech language picker implementation
     */
    public final void showLanguagePicker() {
        try {
            // Keeps only locales for which the engine reports LANG_COUNTRY_AVAILABLE, meaning both
            // language and country are supported, and skips those whose language equals that of
            // the Locale built from "en_US_POSIX".
            Locale[] locales = Locale.getAvailableLocales();
            ArrayList<Locale> localeList = new ArrayList<>();
            for (Locale locale : locales) {
                if(!locale.getLanguage().equals(new Locale("en_US_POSIX").getLanguage())) {
                    int    res      = tts.isLanguageAvailable(locale);
                    if(res == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                        localeList.add(locale);
                    }
                }
            }
            // cs[i] is the display name of localeList.get(i), so the index of a tapped row maps
            // straight back to its Locale in DialogClickListener.
            String[] cs     = new String[localeList.size()];
            String         UserLocale = getResources().getString(StringRes.UserLocale);
            String localeSetting = getSharedPreferences("CEP", MODE_PRIVATE).getString(UserLocale, "");
            String titleTextDefaultEng = "<font color=\"#000000\">" + getResources().getString(StringRes.title_select_locale) + "</font>";
            for (int i = 0; i < localeList.size(); i++) {
                cs[i] = localeList.get(i).getDisplayName();
                // The saved setting is compared in toString form, ignoring case, so a match adds
                // "(Currently Selected - name)" to the title; the last match wins.
                if(!TextUtils.isEmpty(localeSetting) && localeList.get(i).toString().equalsIgnoreCase(localeSetting)) {
                    titleTextDefaultEng = "<font color=\"#000000\">" + getResources().getString(StringRes.title_select_locale) +
                            " (Currently Selected - " + localeList.get(i).getDisplayName() + ")</font>";
                }
            }
            AlertDialog.Builder langPickerBuilder = new AlertDialog.Builder(GridViewActivity.this);
            // The title goes through Html.fromHtml so the font tag colours it black.
            Spanned title = Html.fromHtml(titleTextDefaultEng);
            AlertController.AlertParams pickerParams = langPickerBuilder.params;
            pickerParams.mTitle = title;
            DialogClickListener multiClick = new DialogClickListener(GridViewActivity.this,  localeList, 2);
            pickerParams.mItems = cs;
            pickerParams.mOnClickListener = multiClick;
            langPickerBuilder.create().show();
        } catch (IllegalArgumentException e) {
            SnackbarMessage.make(findViewById(IdRes.gridview), StringRes.Developer_working).show();
            e.printStackTrace();
        } catch(Exception e) {
            SnackbarMessage.make(findViewById(IdRes.gridview), StringRes.Developer_working).show();
            e.printStackTrace();
        }
    }


    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.responseCode;
        // 0: OK
        if (responseCode == 0 && list != null)
        {
            // Only purchases in the purchased state are handled. Those containing removeAdsSku set
            // the ads-removed flag and rebuild the menu, and any purchase whose JSON is not marked
            // acknowledged is acknowledged, whatever its product.
            for (Purchase purchase : list)
            {
                int purchaseStateCode = purchase.getPurchaseState();
                // 1: purchased
                if(purchaseStateCode == 1)
                {
                    if(purchase.getProducts().contains(removeAdsSku))
                    {
                        saveAdsRemoved(true);
                        invalidateOptionsMenu();
                    }
                    JSONObject json = purchase.json;
                    // optBoolean defaults to true, so a purchase whose JSON has no "acknowledged"
                    // field is treated as already acknowledged and skipped.
                    if(!json.optBoolean("acknowledged", true)) {
                        // The "token" field is tried first and "purchaseToken" second; the
                        // acknowledgement result is delivered to onAcknowledgePurchaseResponse on
                        // this activity.
                        String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams consumeParams = new AcknowledgePurchaseParams();
                        consumeParams.purchaseToken = purchaseToken;
                        billingClient.acknowledgePurchase(consumeParams, this);
                    }
                }
            }
        }
        // 1: user canceled
        else if (responseCode == 1)
        {
            // Handle an error caused by a user cancelling the purchase flow.
            showMessageDialog(StringRes.inapp_purchase_cancel);
        // 7: item already owned
        } else if (responseCode == 7)
        {
            // Handle an error caused by the user already owning the item being purchased.
            showMessageDialog(StringRes.inapp_purchase_restore);
            // An already-owned response means the item is held, so the flag is saved and the menu
            // is rebuilt exactly as after a fresh purchase.
            saveAdsRemoved(true);
            invalidateOptionsMenu();
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse()
    {

    }

    /**
     * Two calls less than 3000 ms apart are debounced using elapsedRealtime, which wall-clock
     * changes do not affect; for taps at 10000 and 11500 the second is dropped, while one at 13500
     * proceeds. The timestamp is updated before the lookup, so even a failed lookup restarts the
     * window.
     */
    public final void purchaseProduct(String product)
    {
        String sku = "";
        long currentPurchaseTime = SystemClock.elapsedRealtime();

        if(currentPurchaseTime - lastPurchaseTime < 3000) {
            return; // Button click event not allowed.
        }
        lastPurchaseTime = SystemClock.elapsedRealtime();
        ProductDetails purchaseItem = null;

        // Linear search by productId; if nothing matches, the method returns silently without any
        // message.
        for (ProductDetails skuDetails : productDetailsList)
        {
            sku = skuDetails.productId;
            if(product.equals(sku))
            {
                purchaseItem = skuDetails;
                break;
            }
        }
        if (purchaseItem == null)
        {
            return;
        }

        // The holder carries the product details in first and, when the product has a one-time
        // offer with a token, that token in second; both then go into ProductDetailsParams.
        TwoSlotHolder productDetailsParamsList = new TwoSlotHolder();
        productDetailsParamsList.first = purchaseItem;

        if (purchaseItem.getOneTimePurchaseOfferDetails() != null)
        {
            String offerToken = purchaseItem.getOneTimePurchaseOfferDetails().offerToken;
            if (offerToken != null)
            {
                productDetailsParamsList.second = offerToken;
            }
        }
        Objects.requireNonNull(productDetailsParamsList.first,
                "ProductDetails is required for constructing ProductDetailsParams.");

        BillingFlowParams.ProductDetailsParams productDetailsParams = new BillingFlowParams.ProductDetailsParams(productDetailsParamsList);
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsItems = Collections.singletonList(productDetailsParams);
        BillingFlowParams.Builder builder = new BillingFlowParams.Builder();
        builder.productDetailsParamsList = new ArrayList<>(productDetailsParamsItems);
        BillingFlowParams.SubscriptionUpdateParams extras = new BillingFlowParams.SubscriptionUpdateParams();
        extras.replacementMode = 0;
        extras.oldPurchaseOptional = true;
        builder.subscriptionUpdateParams = extras;
        BillingFlowParams billingFlowParams = builder.build();
        // The billing screen opens over this activity, and its outcome arrives in
        // onPurchasesUpdated through the listener set on the client builder.
        billingClient.launchBillingFlow(this, billingFlowParams);
    }
    public final void showConsentForm()
    {
        // If the URL cannot be parsed, the error is logged and the builder receives null.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("http://www.example-publisher.example/privacypolicy.htm");
        } catch (MalformedURLException e) {
            Log.e(getString(StringRes.app_name), "Error processing privacy policy url", e);
        }
        ConsentForm.Builder builder = new ConsentForm.Builder(GridViewActivity.this,
                privacyUrl);
        // The form offers personalized, non-personalized and ad-free choices, and the user's
        // choice is reported to ConsentChoiceListener; load() starts loading the form.
        builder.withListener(new ConsentChoiceListener(GridViewActivity.this,1));
        builder.withPersonalizedAdsOption();
        builder.withNonPersonalizedAdsOption();
        builder.withAdFreeOption();
        consentForm = new ConsentForm(builder);
        consentForm.load();
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(getString(StringRes.app_name),"onActivityResult(" + requestCode + "," + resultCode + "," + data);
        super.onActivityResult(requestCode, resultCode, data);
        // After the superclass handles the result, it is also forwarded to the fragment in
        // category_container, if one is attached.
        Fragment category_fragment = getSupportFragmentManager().findFragmentById(IdRes.category_container);
        if(category_fragment != null)
        {
            category_fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
