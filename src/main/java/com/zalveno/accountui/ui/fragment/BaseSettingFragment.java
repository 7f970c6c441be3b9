/*
 * Builds the shared settings screen: it inflates the settings XML, declares which preference keys
 * it handles and their types, and in onViewCreated attaches click listeners for voice options,
 * cache clearing, the account entry, help and language switching. Restart and clear actions never
 * act directly; each goes through showDialogType, whose confirm button hands the preference key to
 * clickPositiveButton, which picks the action by that key. Keys without their own listener fall
 * through to onPreferenceClick and the static doOtherAction, which open the help, contact, about
 * and share screens. The two switches load their state from VoiceSettings on creation and write it
 * back on every click.
 */
package com.zalveno.accountui.ui.fragment;

import F3.PreferenceXmlResources;

import G3.HelpUrls;
import G3.ProgressTaskRunner;
import G3.UserContextManager;

import H2.StringResources;

import U2.MessageDialogs;

import Z2.RealmManager;

import a4.ActivityLauncher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import b4.ContactHelper;

import com.zalveno.accountui.ui.AccountCenterActivity;
import com.zalveno.base.account.AccountManager;
import com.zalveno.base.image.ImageLoaderManager;
import com.zalveno.obvitec.core.language.LanguageItem;
import com.zalveno.obvitec.core.language.LanguageManager;
import com.zalveno.obvitec.core.language.SupportedLanguage;
import com.zalveno.obvitec.core.model.RequestStateCache;
import com.zalveno.obvitec.core.model.SearchHistories;
import com.alvero.hcbase.audioplayer.AudioPlayerManager;
import com.alvero.hcbase.ui.BrowserActivity;
import com.alvero.hcbase.ui.fragment.HCSettingFragment;
import com.alvero.hcbase.widget.dialog.KitDialog;

import f3.RealmTransactions;

import h4.VoiceSettings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m4.BaseCompatActivity;

import p4.ShareLauncher;
import p4.ShareTextProvider;

import S5.RouterUtils;

import T3.ThemeManager;

/**
 * Abstract so concrete screens can extend it; it keeps its preferences in fields so listeners can
 * update them later, and exposes showDialogType and doClearUserCache for subclasses.
 */
public abstract class BaseSettingFragment extends HCSettingFragment {

    /**
     * Each preference field is filled by findPreference in an init method and stays null when the
     * XML lacks that key, so every use is guarded by a null check.
     */
    private Preference ttsHelpPreference;
    private Preference accountCenterPreference;
    private Preference onlineSoundVoiceRestartPreference;
    private SwitchPreference voiceOnlinePreference;
    private SwitchPreference autoPlaySoundPreference;
    private Preference restartTTSPreference;
    private Preference clearSearchHistory;
    /**
     * Protected, unlike the other preference fields, so subclasses can reach the clear-user-cache
     * entry.
     */
    protected Preference clearUserCache;

    /**
     * Row chosen in the language dialog: reset to the current language each time the dialog opens,
     * changed by each radio click, and read when OK is pressed.
     */
    private int languageIndex = 0;

    @Override
    protected int getXmlID() {
        // Resource id of the preference XML that the base class inflates for this screen.
        return PreferenceXmlResources.SETTINGS;
    }

    @NonNull
    @Override
    protected HashMap<String, Class<? extends Preference>> initPreferenceMap() {
        // The two switch keys are typed SwitchPreference because initVoice casts what
        // findPreference returns for them to that class.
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Calls super first so the base setup has run before the init methods look preferences up
        // by key.
        super.onViewCreated(view, savedInstanceState);
        initVoice();
        initClearCache();
        initAccountSetting();
    }

    private void initAccountSetting() {

        ttsHelpPreference = findPreference("tts_help");
        if (ttsHelpPreference != null) {
            ttsHelpPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    // Returning false when the activity is gone leaves the click unhandled and
                    // launches nothing on a finishing activity.
                    if (isActivityDestroyed()) {
                        return false;
                    }
                    Intent intent = BrowserActivity.y0(getBaseCompatActivity(), "https://www.vendor.example/help/android-pronunciation-issues");
                    ActivityLauncher.startActivity(requireActivity(), intent);
                    return true;
                }
            });
        }

        accountCenterPreference = findPreference("setting_account_center");
        if (accountCenterPreference != null) {
            accountCenterPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {

                    if (isActivityDestroyed()) {
                        return false;
                    }

                    // 跳转到账号中心
                    BaseCompatActivity activity = getBaseCompatActivity();

                    // Logged-in users open the account center directly; everyone else is sent to
                    // the login screen by router path instead.
                    if (AccountManager.instance.isLoggedIn()) {
                        ActivityLauncher.startActivity(requireContext(), new Intent(activity, AccountCenterActivity.class));
                    } else {
                        ActivityLauncher.start(RouterUtils.createRoute("/Login/LoginActivity"), requireContext());
                    }
                    return true;
                }
            });
        }

        Preference languagePreference = findPreference("setting_from_language_change"); // 切换语言
        if (languagePreference != null) {
            languagePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {

                    if (isActivityDestroyed()) {
                        return false;
                    }

                    // The language list is read and the dialog is built inside runWithProgress on
                    // the host activity.
                    ProgressTaskRunner.instance.runWithProgress(getBaseCompatActivity(), 0, () -> {

                        // A label is added only for an item equal to one of the two
                        // Chinese-to-Japanese pairs; that same label string is the map key used to
                        // find the item again when OK is pressed.
                        List<LanguageItem> languageItems = RealmManager.get().getLanguageItems();
                        HashMap<String, LanguageItem> languageItemsMap = new HashMap<>();
                        List<String> languageItemStrings = new ArrayList<>();

                        LanguageItem chineseItem = LanguageItem.of(SupportedLanguage.SIMPLIFIED_CHINESE, SupportedLanguage.JP);
                        LanguageItem traditionalItem = LanguageItem.of(SupportedLanguage.TRADITIONAL_CHINESE, SupportedLanguage.JP);

                        int currentPosition = 0;
                        int index = 0;
                        LanguageItem currentItem = LanguageManager.getCurrent();

                        for (LanguageItem languageItem : languageItems) {

                            if (languageItem.equals(traditionalItem)) {
                                languageItemStrings.add(getString(StringResources.LANGUAGE_TRADITIONAL_CHINESE));
                                languageItemsMap.put(getString(StringResources.LANGUAGE_TRADITIONAL_CHINESE), languageItem);
                            } else if (languageItem.equals(chineseItem)) {
                                languageItemStrings.add(getString(StringResources.LANGUAGE_SIMPLIFIED_CHINESE));
                                languageItemsMap.put(getString(StringResources.LANGUAGE_SIMPLIFIED_CHINESE), languageItem);
                            }

                            // currentPosition takes the loop index of the item equal to
                            // LanguageManager.getCurrent() and stays 0 when no item matches.
                            if (currentItem.equals(languageItem) && languageItemStrings.size() > index) {
                                currentPosition = index;
                            }

                            index = languageItemStrings.size();
                        }

                        // Resetting the shared index keeps a choice from an earlier dialog from
                        // carrying over; preSelectedItemIndex is a final copy the OK handler can
                        // compare against.
                        languageIndex = currentPosition;
                        int preSelectedItemIndex = currentPosition;

                        ThemeManager.createDialogBuilder(getBaseCompatActivity())
                                .setTitle(StringResources.LANGUAGE_CHANGE_TITLE)
                                .setSingleChoiceItems(languageItemStrings.toArray(new String[languageItemStrings.size()]), currentPosition, (dialog, which) -> languageIndex = which)
                                .setPositiveButton(StringResources.OK, (dialog, which) -> {
                                    // Pressing OK without changing the choice switches nothing:
                                    // with the current language at row 1 and row 1 still chosen,
                                    // the two indices match and no call is made.
                                    if (languageIndex != preSelectedItemIndex) {
                                        // The chosen label is turned back into its LanguageItem
                                        // through the map, and only that item's code is passed to
                                        // switchLanguage.
                                        UserContextManager.getInstance().switchLanguage(languageItemsMap.get(languageItemStrings.get(languageIndex)).getCode(), new UserContextManager.Callback() {
                                            @Override
                                            public void onUserContextStart() {
                                                // The host activity may already be gone when the
                                                // switch starts, so showLoading runs only if one is
                                                // attached.
                                                if (getBaseCompatActivity() != null) {
                                                    getBaseCompatActivity().showLoading();
                                                }
                                            }

                                            @Override
                                            public void onUserContextDone(boolean success) {
                                                // The result may arrive after the activity is
                                                // destroyed; then no loading state, toast or
                                                // navigation is touched.
                                                if (!isActivityDestroyed()) {

                                                    BaseCompatActivity baseCompatActivity = getBaseCompatActivity();

                                                    if (baseCompatActivity != null) {
                                                        baseCompatActivity.hideLoading();
                                                    }
                                                    if (success) {
                                                        showToast(getString(StringResources.LANGUAGE_CHANGE_SUCCESS));
                                                    } else {
                                                        showToast(getString(StringResources.LANGUAGE_CHANGE_FAILED));
                                                    }

                                                    // After a successful switch the system locale
                                                    // settings are opened and finishAffinity closes
                                                    // every activity in this task below the current one.
                                                    if (success) {
                                                        Intent intent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
                                                        ActivityLauncher.startActivity(requireActivity(), intent);
                                                        getBaseCompatActivity().finishAffinity();
                                                    }

                                                }
                                            }
                                        });
                                    }
                                })
                                .setNegativeButton(StringResources.CANCEL, null)
                                .show();
                    });

                    return true;
                }
            });
        }

    }

    private void initVoice() {

        onlineSoundVoiceRestartPreference = findPreference("setting_online_sound_server_restart");
        if (onlineSoundVoiceRestartPreference != null) {
            onlineSoundVoiceRestartPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {

                    if (isActivityDestroyed()) {
                        return false;
                    }

                    // The preference key is passed as the dialog type so that clickPositiveButton
                    // can pick the matching action once the user confirms.
                    showDialogType(getResources().getString(StringResources.RESTART_SOUND_SERVER_TITLE), "setting_online_sound_server_restart");
                    return true;
                }
            });
        }

        voiceOnlinePreference = (SwitchPreference) findPreference("settings_online_spell");
        if (voiceOnlinePreference != null) {
            // The checked state comes from VoiceSettings rather than the stored preference value,
            // so the switch always shows the setting in use.
            voiceOnlinePreference.setChecked(VoiceSettings.getInstance().isOnlineSpell());
            voiceOnlinePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    // The new value is the negation of VoiceSettings, not of the switch, and is
                    // written to both, keeping the switch and the setting in step; returning true
                    // marks the click as handled.
                    boolean newValue = !VoiceSettings.getInstance().isOnlineSpell();
                    voiceOnlinePreference.setChecked(newValue);
                    VoiceSettings.getInstance().setOnlineSpell(newValue);
                    return true;
                }
            });
        }

        restartTTSPreference = findPreference("setting_restart_tts_service");
        if (restartTTSPreference != null) {
            restartTTSPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {

                    if (isActivityDestroyed()) {
                        return false;
                    }

                    showDialogType(getResources().getString(StringResources.RESTART_TTS_TITLE), "setting_restart_tts_service");
                    return true;
                }
            });
        }

        autoPlaySoundPreference = (SwitchPreference) findPreference("setting_auto_play_on_detail");
        if (autoPlaySoundPreference != null) {
            // Same pattern as the online switch: state is loaded from VoiceSettings, and each
            // click flips the stored auto-play flag and mirrors it onto the switch.
            autoPlaySoundPreference.setChecked(VoiceSettings.getInstance().isAutoPlay());
            autoPlaySoundPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    boolean newValue = !VoiceSettings.getInstance().isAutoPlay();
                    autoPlaySoundPreference.setChecked(newValue);
                    VoiceSettings.getInstance().setAutoPlay(newValue);
                    return true;
                }
            });
        }
    }

    private void initClearCache() {
        clearSearchHistory = findPreference("clear_search_history_cache");
        if (clearSearchHistory != null) {
            clearSearchHistory.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    if (isActivityDestroyed()) {
                        return false;
                    }
                    // Clearing search history needs confirmation first; the deletion itself
                    // happens in clickPositiveButton.
                    showDialogType(getResources().getString(StringResources.CLEAR_SEARCH_HISTORY_TITLE), "clear_search_history_cache");
                    return true;
                }
            });
        }

        clearUserCache = findPreference("setting_cache_clear_user_cache");
        if (clearUserCache != null) {
            clearUserCache.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    if (isActivityDestroyed()) {
                        return false;
                    }
                    // Clearing the user cache goes through the same confirm dialog, keyed by its
                    // preference key.
                    showDialogType(getResources().getString(StringResources.CLEAR_USER_CACHE_TITLE), "setting_cache_clear_user_cache");
                    return true;
                }
            });
        }
    }

    /**
     * Static, so it needs only an activity and a key; it returns true only when the key is one of
     * the four it knows, and false for a null activity, an empty key or any other key.
     */
    public static boolean doOtherAction(Activity activity, String key) {
        if (activity == null) {
            return false;
        }

        if (TextUtils.isEmpty(key)) {
            return false;
        }

        switch (key) {
            case "help":
                // The help page URL comes from HelpUrls and is shown in the in-app browser.
                ActivityLauncher.startActivity(activity, BrowserActivity.y0(activity, HelpUrls.getHelpUrl()));
                break;
            case "contact_us":
                ContactHelper.contact(activity);
                break;
            case "version":
                // The version entry opens the about screen by router path rather than by class.
                ActivityLauncher.startPath(RouterUtils.INSTANCE, activity, "/About/AboutActivity");
                break;
            case "share_app":
                String text = ShareTextProvider.getShareText();
                ShareLauncher.share(activity, text);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean onPreferenceClick(@NonNull Preference preference) {
        // Fallback for preferences without their own listener; when no activity is attached,
        // doOtherAction gets null and the click stays unhandled.
        return doOtherAction(getBaseCompatActivity(), preference.getKey());
    }

    /**
     * type is the preference key given to showDialogType; both restart keys trigger the same
     * service restart, and an unknown key does nothing.
     */
    private void clickPositiveButton(String type) {
        if (type.equals("setting_online_sound_server_restart")) {
            AudioPlayerManager.instance.restartService();
        } else if (type.equals("setting_restart_tts_service")) {
            AudioPlayerManager.instance.restartService();
        } else if (type.equals("clear_search_history_cache")) {
            // The message is shown first, then the search history rows are deleted on a new thread
            // through showProgress while loading is shown.
            MessageDialogs.show(getBaseCompatActivity(), getResources().getString(StringResources.CLEAR_CACHE_MESSAGE));

            showProgress(new Runnable() {
                @Override
                public void run() {
                    // The transaction deletes every SearchHistories row in the realm from
                    // RealmManager.
                    RealmTransactions.executeTransaction(RealmManager.get().getRealm(), SearchHistories.class, null, new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            realm.delete(SearchHistories.class);
                        }
                    });
                }
            });
        } else if (type.equals("setting_cache_clear_user_cache")) {
            // Unlike search history, user-cache clearing runs on the calling thread, right after
            // the message is shown.
            MessageDialogs.show(getBaseCompatActivity(), getResources().getString(StringResources.CLEAR_CACHE_MESSAGE));
            doClearUserCache();
        }
    }

    /**
     * Protected so subclasses can open the same confirm dialog; the action still depends on
     * clickPositiveButton knowing the type.
     */
    protected void showDialogType(String title, final String type) {

        if (isActivityDestroyed()) {
            return;
        }

        KitDialog kitDialog = new KitDialog(getBaseCompatActivity());
        kitDialog.init();
        kitDialog.setTitle(title);
        kitDialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses the dialog; no action runs.
                kitDialog.dismiss();
            }
        });

        kitDialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog can outlive its activity, so the state is checked again before any
                // action runs.
                if (isActivityDestroyed()) {
                    return;
                }
                clickPositiveButton(type);

            }
        });
        kitDialog.show();
    }

    @SuppressLint("CheckResult")
    private void showProgress(final Runnable runnable) {
        BaseCompatActivity baseCompatActivity = getBaseCompatActivity();
        if (baseCompatActivity != null) {
            baseCompatActivity.showLoading();
        }

        Observable.just("")
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // A null runnable is allowed and only shows and then hides the loading
                        // indicator.
                        if (runnable != null) {
                            runnable.run();
                        }
                        return "";
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The activity is looked up again at the end because it may have changed
                        // or gone while the work ran.
                        BaseCompatActivity baseCompatActivity = getBaseCompatActivity();
                        if (baseCompatActivity != null) {
                            baseCompatActivity.hideLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        BaseCompatActivity baseCompatActivity = getBaseCompatActivity();
                        if (baseCompatActivity != null) {
                            baseCompatActivity.hideLoading();
                        }
                    }
                });
    }

    protected void doClearUserCache() {
        // Releases the audio player, clears the image cache, then deletes all RequestStateCache
        // rows in one Realm transaction.
        AudioPlayerManager.instance.release();
        ImageLoaderManager.get().clearCache();
        RealmManager.get().getRealm().where(RequestStateCache.class, null).executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.delete(RequestStateCache.class);
            }
        });
    }
}
