/*
 * Builds the shared settings screen: once the view exists it looks up preferences by key and
 * attaches a click listener to each one it finds. Actions that change data (restarting the player,
 * clearing search history or the user cache) first open a confirmation dialog through
 * showDialogType. That dialog's positive button calls clickPositiveButton with the same key
 * string, so those key literals must match across the init methods, clickPositiveButton and
 * initPreferenceMap. The language picker runs through LoginGuard and keeps its dialog selection in
 * the languageIndex field. Help, share, contact and version clicks go through the static
 * doOtherAction, which needs only an Activity.
 */
package com.alvero.hcbase.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.obvitec.qa.R;


import account.EnvConfig;
import account.CurrentUserManager;
import account.LoginGuard;
import account.UserContextManager;

import com.zalveno.obvitec.core.model.RequestStateCache;
import com.zalveno.obvitec.core.model.SearchHistories;
import com.alvero.hcbase.ui.AccountCenterActivity;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.ui.BrowserActivity;

import app.language.LocaleManager;
import app.language.LocalePair;
import app.language.LanguageCode;

import app.ui.DeviceInfoUtils;
import app.ui.ShareUtils;

import app.sound.PlayListManager;

import app.dialog2.DialogBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.image2.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;
import toast.ToastUtil;

import session.AppSession;

import app.support.FeedbackHelper;

import app.utils.RealmUtils;

import app.ui.ActivityTransitionUtils;

import app.prefs.NormalSettings;

import app.shell.ThemeManager;

/**
 * Abstract, so subclasses get the whole screen and may override the protected members, such as
 * doClearUserCache.
 */
public abstract class BaseSettingFragment extends HCSettingFragment {
    /**
     * Each of these is set from findPreference in the init methods and stays null when the screen
     * has no preference with that key.
     */
    private Preference accountCenterPreference;
    private Preference clearSearchHistory;
    protected Preference clearUserCache;
    private SwitchPreference autoPlaySoundPreference;
    private Preference onlineSoundVoiceRestartPreference;
    private Preference restartTTSPreference;
    private Preference ttsHelpPreference;
    private SwitchPreference voiceOnlinePreference;
    /**
     * Position of the language currently selected in the open picker dialog, shared by the
     * dialog's item listener and its positive button.
     */
    private int languageIndex = 0;

    /**
     * Runs the confirmed action for the key passed through showDialogType. Both restart keys call
     * resetPlayer on the shared player in the same way. Clearing search history deletes every
     * SearchHistories row in a transaction on a background thread via showProgress. Clearing the
     * user cache runs doClearUserCache on the calling thread. An unknown key does nothing, and key
     * must not be null because equals is called on it.
     */
    private void clickPositiveButton(String key){
        if (key.equals("setting_online_sound_server_restart")){
            PlayListManager.INSTANCE.resetPlayer();
        }else if (key.equals("setting_restart_tts_service")){
            PlayListManager.INSTANCE.resetPlayer();
        }else if (key.equals("clear_search_history_cache")){
            ToastUtil.show(getBaseCompatActivity(), getResources().getString(R.string.clearing_cache_toast));
            // The toast shows before the work starts; showProgress hides the progress indicator
            // when the delete finishes or throws.
            showProgress(new Runnable() {
                @Override
                public void run() {
                    RealmUtils.executeTransaction(AppSession.getInstance().getRealm(), SearchHistories.class, null, new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            realm.delete(SearchHistories.class);
                        }
                    });
                }
            });
        } else if (key.equals("setting_cache_clear_user_cache")){
            ToastUtil.show(getBaseCompatActivity(), getResources().getString(R.string.clearing_cache_toast));
            doClearUserCache();
        }
    }
    /**
     * Handles the four keys that need only an Activity and no fragment state, which is why it is
     * static. Returns true when the key was handled. It returns false for a null activity, a null
     * or empty key, or any other key, so the caller can treat the click as unhandled.
     */
    public static boolean doOtherAction(Activity activity, String key){
        if (null == activity){
            return false;
        }
        if (TextUtils.isEmpty(key)){
            return false;
        }
        switch (key){
            case "help":
                // Opens the in-app browser at the host returned by EnvConfig.
                Intent intent = BrowserActivity.createIntent(activity, EnvConfig.getHost());
                ActivityTransitionUtils.startActivityFromContext(activity, intent);
                return true;
            case "share_app":
                ShareUtils.shareText(activity, DeviceInfoUtils.getDeviceName());
                return true;
            case "contact_us":
                FeedbackHelper.showFeedbackDialog(activity);
                return true;
            case "version":
                // Navigates by router path with the shared transition animations rather than by an
                // explicit activity class.
                ActivityTransitionUtils.navigateWithTransitionByPath(ARouter.getInstance(), activity, "/About/AboutActivity");
                return true;
            default:break;
        }
        return false;
    }
    /**
     * Wires three preferences: the TTS help page, the account center and the language picker. Each
     * listener returns false without acting once the activity is destroyed, and returns true after
     * acting.
     */
    private void initAccountSetting(){
        ttsHelpPreference = findPreference("tts_help");
        if (ttsHelpPreference != null) {
            ttsHelpPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    if (isActivityDestroyed()){
                        return false;
                    }
                    Intent intent = BrowserActivity.createIntent(getBaseCompatActivity(), "https://www.apphelp.example/706/");
                    ActivityTransitionUtils.startActivityFromContext(requireActivity(), intent);
                    return true;
                }
            });
        }
        accountCenterPreference = findPreference("setting_account_center");
       if (accountCenterPreference != null) {
            accountCenterPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    if (isActivityDestroyed()){
                        return false;
                    }
                    BaseActivity baseCompatActivity = getBaseCompatActivity();
                    // Logged-in users go straight to AccountCenterActivity. Others are routed to
                    // the login screen by path, with the same enter and exit animations.
                    if (CurrentUserManager.INSTANCE.isLoggedIn()){
                        ActivityTransitionUtils.startActivityFromContext(requireContext(), new Intent(baseCompatActivity, AccountCenterActivity.class));
                    }else {
                        ARouter.getInstance().build("/HCAccount/LoginActivity")
                                .withTransition(ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim)
                                .navigation(getBaseCompatActivity());
                    }
                    return true;
                }
            });
        }
        Preference languageChange = findPreference("setting_from_language_change");
        if (languageChange != null) {
            languageChange.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    if (isActivityDestroyed()){
                        return false;
                    }
                    BaseActivity baseCompatActivity = getBaseCompatActivity();
                    // The whole picker is built inside the Runnable handed to runIfLoggedIn, so it
                    // appears only when that call runs the Runnable.
                    LoginGuard.getInstance().runIfLoggedIn(baseCompatActivity, 0, new Runnable() {
                        @Override
                        public void run() {
                            List<LocalePair> localePairs = AppSession.getInstance().getLocalePairs();
                            final HashMap<String, LocalePair> resStringMap = new HashMap<>();
                            final List<String> titleList = new ArrayList<>();
                            LocalePair chineseToJapanese = LocalePair.create(LanguageCode.SIMPLIFIED_CHINESE, LanguageCode.JP);
                            LocalePair chineseTraditionalToJapanese = LocalePair.create(LanguageCode.TRADITIONAL_CHINESE, LanguageCode.JP);
                            LocalePair currentPair = LocaleManager.getCurrentPair();
                            int selectedIndex = 0;
                            int temporaryIndex = 0;
                            // Only the simplified and traditional Chinese to Japanese pairs get a
                            // title. Only pairs with a title advance temporaryIndex, so
                            // selectedIndex counts positions in titleList.
                            for (LocalePair localePair : localePairs) {
                                if (localePair.equals(chineseTraditionalToJapanese)) {
                                    titleList.add(getString(R.string.traditional_chinese_title));
                                    resStringMap.put(getString(R.string.traditional_chinese_title), localePair);
                                } else {
                                    if (localePair.equals(chineseToJapanese)) {
                                        titleList.add(getString(R.string.simplified_chinese_title));
                                        resStringMap.put(getString(R.string.simplified_chinese_title), localePair);
                                    }
                                }
                                // Example: pairs [simplified to JP, other, traditional to JP] with
                                // traditional to JP as the current pair give titleList [simplified
                                // title, traditional title]. Here other is not a map value, so it
                                // does not advance the counter, and selectedIndex becomes 1. If no
                                // titled pair equals the current one, selectedIndex stays 0 and
                                // the first title is preselected.
                                if (resStringMap.containsValue(localePair)) {
                                    if (currentPair.equals(localePair)) {
                                        selectedIndex = temporaryIndex;
                                    }
                                    ++temporaryIndex;
                                }
                            }
                            // languageIndex is reset each time the dialog opens, so a choice made
                            // in an earlier dialog that was cancelled does not carry into this
                            // one.
                            languageIndex = selectedIndex;
                            // Kept final so the positive listener can compare the final choice
                            // with the index the dialog opened with.
                            final int preSelectedItemIndex = selectedIndex;
                            ThemeManager.createAppCompatBuilder(getBaseCompatActivity())
                                    .setTitle(R.string.language_dialog_title)
                                    .setSingleChoiceItems(titleList.toArray(new String[titleList.size()]), selectedIndex, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            languageIndex = which;
                                        }
                                    })
                                    .setPositiveButton(R.string.positive_button, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Only update the user context when another language was picked
                                            if (languageIndex != preSelectedItemIndex) {
                                                int position = languageIndex;
                                                // The title at the chosen position maps back to its
                                                // LocalePair, and that pair's code string is what
                                                // UserContextManager receives.
                                                String contentString = resStringMap.get(titleList.get(position)).getCodeString();
                                                // onUserContextStart shows the progress indicator
                                                // and onUserContextDone hides it. Both look up the
                                                // activity again at call time, since it may be gone
                                                // by then.
                                                UserContextManager.getInstance().updateUserContext(contentString, new UserContextManager.UserContextCallback() {
                                                    @Override
                                                    public void onUserContextDone(boolean isSuccess) {
                                                        if (isActivityDestroyed()){
                                                            return;
                                                        }
                                                        BaseActivity baseCompatActivity = getBaseCompatActivity();
                                                        if (baseCompatActivity != null){
                                                            baseCompatActivity.hiddenProgress();
                                                        }
                                                        if (isSuccess) {
                                                            showToast(getString(R.string.language_change_success));
                                                        } else {
                                                            showToast(getString(R.string.language_change_failed));
                                                        }
                                                        if (isSuccess) {
                                                            // On success the system locale settings screen
                                                            // opens, and finishAffinity then closes the
                                                            // activities of this task.
                                                            Intent intent = new Intent("android.settings.LOCALE_SETTINGS");
                                                            ActivityTransitionUtils.startActivityFromContext(requireActivity(), intent);
                                                            getBaseCompatActivity().finishAffinity();
                                                        }
                                                    }

                                                    @Override
                                                    public void onUserContextStart() {
                                                        BaseActivity baseCompatActivity = getBaseCompatActivity();
                                                        if (baseCompatActivity != null){
                                                            baseCompatActivity.showProgress();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    })
                                    .setNegativeButton(R.string.negative_button, null)
                                    .show();
                        }
                    });
                    return true;
                }
            });
        }
    }
    /**
     * Both clear-cache preferences only open a confirmation dialog. The deletion runs in
     * clickPositiveButton with the same key string once the user confirms.
     */
    private void initClearCache(){
        clearSearchHistory = findPreference("clear_search_history_cache");
        if(clearSearchHistory != null) {
            clearSearchHistory.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    if (isActivityDestroyed()){
                        return false;
                    }
                    showDialogType(getResources().getString(R.string.clear_search_history_title), "clear_search_history_cache");
                    return true;
                }
            });
        }
        clearUserCache = findPreference("setting_cache_clear_user_cache");
        if (null != clearUserCache) {
            clearUserCache.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    if (isActivityDestroyed()){
                        return false;
                    }
                    showDialogType(getResources().getString(R.string.clear_user_cache_title),"setting_cache_clear_user_cache");
                    return true;
                }
            });
        }
    }
    /**
     * The two restart preferences go through the confirmation dialog like the cache ones. The two
     * switches act at once and are not guarded by isActivityDestroyed.
     */
    private void initVoice(){
        onlineSoundVoiceRestartPreference = findPreference("setting_online_sound_server_restart");
        if(onlineSoundVoiceRestartPreference != null) {
            onlineSoundVoiceRestartPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    if (isActivityDestroyed()){
                        return false;
                    }
                    showDialogType(getResources().getString(R.string.restart_voice_server_title),"setting_online_sound_server_restart");
                    return true;
                }
            });
        }
        // The cast relies on this key holding a SwitchPreference, as initPreferenceMap declares;
        // any other Preference type under this key would throw ClassCastException.
        voiceOnlinePreference = (SwitchPreference) findPreference("settings_online_spell");
        if (null != voiceOnlinePreference) {
            // The switch's starting state comes from NormalSettings, so what it shows follows that
            // setting rather than anything stored by the preference itself.
            voiceOnlinePreference.setChecked(NormalSettings.getInstance().isVoiceOnline());
            voiceOnlinePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    // The new value is the inverse of the stored setting, and both the switch and
                    // NormalSettings are set to it, so the two agree after each click.
                    boolean isVoiceOnline = !NormalSettings.getInstance().isVoiceOnline();
                    voiceOnlinePreference.setChecked(isVoiceOnline);
                    NormalSettings.getInstance().setVoiceOnline(isVoiceOnline);
                    return true;
                }
            });
        }
        restartTTSPreference = findPreference("setting_restart_tts_service");
        if (restartTTSPreference != null){
            restartTTSPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    if (isActivityDestroyed()){
                        return false;
                    }
                    showDialogType(getResources().getString(R.string.restart_tts_title),"setting_restart_tts_service");
                    return true;
                }
            });
        }
        // Same pattern as the online voice switch, applied to the auto-play setting in
        // NormalSettings.
        autoPlaySoundPreference = (SwitchPreference) findPreference("setting_auto_play_on_detail");
        if (null != autoPlaySoundPreference) {
            autoPlaySoundPreference.setChecked(NormalSettings.getInstance().isAutoPlaySoundOnDetail());
            autoPlaySoundPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    boolean isAutoPlaySound = !NormalSettings.getInstance().isAutoPlaySoundOnDetail();
                    autoPlaySoundPreference.setChecked(isAutoPlaySound);
                    NormalSettings.getInstance().setAutoPlaySoundOnDetail(isAutoPlaySound);
                    return true;
                }
            });
        }

    }

    /**
     * Shows the activity's progress indicator and runs the Runnable on a new thread. It then hides
     * the indicator on the main thread, whether the Runnable finishes or throws. The one emitted
     * item only triggers map, and its value is unused. The Disposable returned by subscribe is not
     * kept, which is the ignored result the CheckResult lint check would flag.
     */
    @SuppressLint("CheckResult")
    private void showProgress(final Runnable runnable) {
        BaseActivity baseCompatActivity = getBaseCompatActivity();
        if (baseCompatActivity != null){
            baseCompatActivity.showProgress();
        }
        Observable.just("")
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // A null Runnable is allowed; the call then only shows and hides the
                        // progress indicator.
                        if (null != runnable) {
                            runnable.run();
                        }
                        return "";
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        BaseActivity baseCompatActivity = getBaseCompatActivity();
                        if (baseCompatActivity != null) {
                            baseCompatActivity.hiddenProgress();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        BaseActivity baseCompatActivity = getBaseCompatActivity();
                        if (baseCompatActivity != null) {
                            baseCompatActivity.hiddenProgress();
                        }
                    }
                });
    }
    /**
     * Calls clearPlayer on the shared player, clears the image loader and deletes every
     * RequestStateCache row in one transaction. All of this runs on the calling thread, which is
     * the dialog click thread when reached from clickPositiveButton. The method is protected, like
     * the clearUserCache field, so subclasses can reach or override both.
     */
    protected void doClearUserCache(){
        PlayListManager.INSTANCE.clearPlayer();
        ImageLoader.getInstance().clear();
        AppSession.getInstance().getRealm().getRealmForClass(RequestStateCache.class, null)
                .executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.delete(RequestStateCache.class);
                    }
                });
    }
    @Override
    protected int getXmlID() {
        return R.style.settings_xml;
    }
    /**
     * Declares the Preference class for each key this fragment handles. The two switch keys are
     * the ones cast to SwitchPreference in initVoice. help, contact_us, share_app and version get
     * no listener of their own here and are served by doOtherAction through onPreferenceClick.
     */
    @Override
    protected HashMap<String, Class<? extends Preference>> initPreferenceMap() {
        HashMap<String, Class<? extends Preference>> preferenceMap = new HashMap<>();
        preferenceMap.put("settings_online_spell", SwitchPreference.class);
        preferenceMap.put("setting_auto_play_on_detail", SwitchPreference.class);
        preferenceMap.put("setting_restart_tts_service", Preference.class);
        preferenceMap.put("setting_from_language_change", Preference.class);
        preferenceMap.put("setting_online_sound_server_restart", Preference.class);
        preferenceMap.put("clear_search_history_cache", Preference.class);
        preferenceMap.put("setting_cache_clear_user_cache", Preference.class);
        preferenceMap.put("setting_account_center", Preference.class);
        preferenceMap.put("tts_help", Preference.class);
        preferenceMap.put("help", Preference.class);
        preferenceMap.put("contact_us", Preference.class);
        preferenceMap.put("share_app", Preference.class);
        preferenceMap.put("version", Preference.class);
        return preferenceMap;
    }

    /**
     * Passes the host activity and the preference key to doOtherAction, so keys that method does
     * not know return false.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        return doOtherAction(getBaseCompatActivity(), preference.getKey());
    }
    /**
     * The three init methods run after super.onViewCreated. Each one skips any key that
     * findPreference does not return, so a screen lacking some of these preferences still loads.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        initVoice();
        initClearCache();
        initAccountSetting();
    }
    /**
     * Shows a confirmation dialog whose positive button passes type to clickPositiveButton, so
     * type must be one of the keys that method checks for anything to happen. Nothing is shown
     * once the activity is destroyed.
     */
    protected void showDialogType(String title, final String type) {
        if (isActivityDestroyed()){
            return;
        }
        final DialogBuilder kitDialog = new DialogBuilder(getBaseCompatActivity());
        kitDialog.build();
        kitDialog.setTitleText(title);
        kitDialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener runs the action for the given type. The negative listener only
                // dismisses the dialog.
                kitDialog.dismiss();
                // The activity is checked again because it may have been destroyed while the
                // dialog was open.
                if (isActivityDestroyed()){
                    return;
                }
                clickPositiveButton(type);
            }
        });
        kitDialog.setDefaultNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Cancelling only closes the dialog, and the action for type never runs.
               kitDialog.dismiss();
            }
        });
        kitDialog.show();
    }

}
