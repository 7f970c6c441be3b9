/*
 * Shows a themed screen that inflates the stats layout, tints its labels with the user-profile
 * theme's name color, and starts a feedback email when one label is tapped. The toolbar title and
 * the email subject both come from the same complaint-title string, so changing that resource
 * changes both.
 */
package com.alvero.hcbase.ui;

import android.os.Bundle;
import android.view.View;

import app.binding2.StatsBinding;
import com.obvitec.qa.R;
import app.shell.ThemeManager;
import theme.UserProfileThemeProvider;
import app.ui.FeedbackUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvero.hcbase.widget.MojiToolbar;

@Route(path = "/Complaint/ComplaintActivity")
public final class ComplaintActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void initMojiToolbar(MojiToolbar toolbar) {
        super.initMojiToolbar(toolbar);
        // A null toolbar is skipped, and then no title is set.
        if (toolbar != null) {
            toolbar.setTitleText(getString(R.string.moji_complaint_title));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is inflated before setDefaultContentView so that the click listener and text
        // colors are in place before its root is attached.
        StatsBinding inflate = StatsBinding.inflate(getLayoutInflater());
        inflate.labelFour.setOnClickListener(view -> sendComplaintMail(this, view));
        // The theme provider is looked up by the "user_profile_theme" key and returned as the
        // requested class.
        UserProfileThemeProvider userProfileThemeProvider = ThemeManager.INSTANCE.getTheme("user_profile_theme", UserProfileThemeProvider.class);
        inflate.labelOne.setTextColor(userProfileThemeProvider.getNameColor());
        inflate.labelTwo.setTextColor(userProfileThemeProvider.getNameColor());
        inflate.labelOne.setTextColor(userProfileThemeProvider.getNameColor());
        setDefaultContentView(inflate.getRoot(), true);
        setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
    }

    /**
     * Takes the activity explicitly rather than capturing it, and ignores the tapped view. It
     * sends the email with the toolbar title string as its subject.
     */
    private static final void sendComplaintMail(ComplaintActivity activity, View view) {
        String title = activity.getString(R.string.moji_complaint_title);
        FeedbackUtils.sendFeedbackEmail(activity, "support@company.example", title);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
