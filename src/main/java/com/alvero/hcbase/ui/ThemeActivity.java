/*
 * Theme settings screen. Two check boxes act as a light/dark pair, a switch follows the system
 * theme, and a second switch turns on an extra option. onCreate sets the controls from
 * ThemeManager, paints the page through applyTheme and attaches the click handlers. Handlers write
 * the choice back to ThemeManager and repaint. Turning on follow-system needs confirmation in a
 * dialog, and confirming restarts through the splash route. The activity stays registered as a
 * theme listener until onDestroy so its toolbar title tracks theme changes.
 */
package com.alvero.hcbase.ui;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding2.SettingsScrollBinding2;
import app.ui.NavigationBarUtils;
import com.obvitec.qa.R;

import statusbar.ThemeModeUtils;
import app.shell.ThemeManager;
import app.shell.ThemeResources;
import theme.ThemePageProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.alvero.hcbase.widget.MojiToolbar;

public final class ThemeActivity extends BaseActivity implements ThemeManager.ThemeListener {
    public SettingsScrollBinding2 binding;

    /**
     * Cancelling the follow-system dialog changes no setting and just repaints the page.
     */
    private static final void onCancelDialog(ThemeActivity themeActivity, DialogInterface dialogInterface, int i) {
        themeActivity.applyTheme();
    }

    /**
     * Confirming flips the follow-system switch, saves its new state and then restarts, so the new
     * mode takes effect from a fresh start.
     */
    private static final void onConfirmToggle(ThemeActivity themeActivity, DialogInterface dialogInterface, int i) {
        themeActivity.getBinding().headerInclude.switchView.toggle();
        ThemeManager.INSTANCE.setFollowSystem(themeActivity.getBinding().headerInclude.switchView.isChecked());
        themeActivity.navigateToSplash();
    }

    private static final void onDarkThemeClick(ThemeActivity themeActivity, View view) {
        // While the system theme is followed, a manual light or dark choice is refused with a hint
        // toast.
        if (ThemeManager.INSTANCE.isFollowSystem()) {
            themeActivity.showToast(R.string.theme_follow_system_hint);
        } else if (!themeActivity.getBinding().notifyCheckBox.isChecked()) {
            themeActivity.getBinding().notifyCheckBox.toggle();
            if (themeActivity.getBinding().notifyCheckBox.isChecked()) {
                ThemeManager.INSTANCE.setThemeName("moji_theme_dark");
                ThemeModeUtils.setDarkMode(themeActivity);
                NavigationBarUtils.setNavigationBarColor(themeActivity, themeActivity.getNavigationBarColor());
                themeActivity.getBinding().enableCheckBox.setChecked(false);
            }
            themeActivity.applyTheme();
        }
    }

    private static final void onLightThemeClick(ThemeActivity themeActivity, View view) {
        // Mirrors onDarkThemeClick for the light option: it stores the default theme name,
        // switches to light mode and clears the dark box.
        if (ThemeManager.INSTANCE.isFollowSystem()) {
            themeActivity.showToast(R.string.theme_follow_system_hint);
        } else if (!themeActivity.getBinding().enableCheckBox.isChecked()) {
            themeActivity.getBinding().enableCheckBox.toggle();
            if (themeActivity.getBinding().enableCheckBox.isChecked()) {
                ThemeManager.INSTANCE.setThemeName("moji_theme_default");
                ThemeModeUtils.setLightMode(themeActivity);
                NavigationBarUtils.setNavigationBarColor(themeActivity, themeActivity.getNavigationBarColor());
                themeActivity.getBinding().notifyCheckBox.setChecked(false);
            }
            themeActivity.applyTheme();
        }
    }

    private static final void onToggleSwitch(ThemeActivity themeActivity, View view) {
        themeActivity.getBinding().footerInclude.switchView.toggle();
        // The switch state is saved right away, and the toast tells the user about the change.
        ThemeManager.INSTANCE.setExtraOptionEnabled(themeActivity.getBinding().footerInclude.switchView.isChecked());
        ToastUtils.make().setGravity(17, 0, 0).show(themeActivity.getString(R.string.extra_option_toast));
    }

    private static final void showConfirmDialog(ThemeActivity themeActivity, View view) {
        ThemeManager.createAppCompatBuilder(themeActivity).setMessage(R.string.follow_system_confirm_message)
                .setPositiveButton(R.string.confirm, (dialogInterface, i) -> onConfirmToggle(themeActivity, dialogInterface, i))
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> onCancelDialog(themeActivity, dialogInterface, i))
                .show();
    }

    private final void applyTheme() {
        ThemeManager instance = ThemeManager.INSTANCE;
        // Looks up the page colors under the "themePage" key; every color and background set below
        // comes from this provider or the theme drawable.
        ThemePageProvider themePageProvider = instance.getTheme("themePage", ThemePageProvider.class);
        setRootBackground(instance.getThemeDrawable());
        getBinding().topPanel.setBackground(themePageProvider.getItemBackground());
        getBinding().titleText.setTextColor(themePageProvider.getTextColor());
        getBinding().bottomPanel.setBackground(themePageProvider.getItemBackground());
        getBinding().footerText.setTextColor(themePageProvider.getTextColor());
        getBinding().labelText.setTextColor(themePageProvider.getTextColor());
        getBinding().valueText.setTextColor(themePageProvider.getTextColor());
        // The two preview drawables are fixed light and dark images, so they stay the same
        // whatever theme is active.
        getBinding().separator.setBackground(ContextCompat.getDrawable(this, R.drawable.theme_light_preview));
        getBinding().divider.setBackground(ContextCompat.getDrawable(this, R.drawable.theme_dark_preview));
        // Runs the toolbar setup again so the title is redrawn after a theme change.
        initMojiToolbar(getDefaultToolbar());
    }

    private final void navigateToSplash() {
        // Restart the app from the splash screen in a fresh task.
        ARouter.getInstance().build("/Splash/SplashActivity").withFlags(335577088).navigation();
        finish();
    }

    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        super.initMojiToolbar(mojiToolbar);
        if (mojiToolbar != null) {
            mojiToolbar.setTitleText(getString(R.string.theme_title));
        }
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    public final SettingsScrollBinding2 getBinding() {
        return this.binding;
    }

    @Override
    public void onThemeChange() {
        // Only the toolbar title color changes on a theme event; the rest of the page is repainted
        // by applyTheme.
        getDefaultToolbar().getTitleView().setTextColor(ThemeResources.INSTANCE.getTintColor(this));
    }

    public final void setBinding(SettingsScrollBinding2 settingsScrollBinding2) {
        this.binding = settingsScrollBinding2;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SettingsScrollBinding2 inflate = SettingsScrollBinding2.inflate(getLayoutInflater());
        setBinding(inflate);
        setDefaultContentView(getBinding().getRoot(), true);
        ThemeManager instance = ThemeManager.INSTANCE;
        instance.addThemeListener(this);
        // Any theme name other than "moji_theme_dark" checks the light box, so exactly one of the
        // two boxes starts checked.
        if ("moji_theme_dark".equals(instance.getThemeName())) {
            getBinding().enableCheckBox.setChecked(false);
            getBinding().notifyCheckBox.setChecked(true);
        } else {
            getBinding().enableCheckBox.setChecked(true);
            getBinding().notifyCheckBox.setChecked(false);
        }
        getBinding().headerInclude.switchView.setChecked(instance.isFollowSystem());
        getBinding().footerInclude.switchView.setChecked(instance.isExtraOptionEnabled());
        applyTheme();
        getBinding().sectionOne.setOnClickListener(view -> onLightThemeClick(this, view));
        getBinding().sectionTwo.setOnClickListener(view -> onDarkThemeClick(this, view));
        // The follow-system row is shown only on API level 29 and above and is hidden on older
        // versions.
        if (Build.VERSION.SDK_INT >= 29) {
            getBinding().topPanel.setVisibility(0);
        } else {
            getBinding().topPanel.setVisibility(8);
        }
        // The switch can't be flipped directly; changes go through the top panel's dialog so that
        // the restart happens.
        getBinding().headerInclude.switchView.setEnabled(false);
        getBinding().topPanel.setOnClickListener(view -> showConfirmDialog(this, view));
        getBinding().bottomPanel.setOnClickListener(view -> onToggleSwitch(this, view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches addThemeListener in onCreate, so ThemeManager stops calling this activity after
        // it is destroyed.
        ThemeManager.INSTANCE.removeThemeListener(this);
    }
}
