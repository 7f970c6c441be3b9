/*
 * Binds the about row of a RecyclerView list. The constructor looks up the icon, title, summary
 * and version views once, and bind() fills them from the AppConfig singleton, colors them from the
 * "about_theme" theme and attaches the click listeners. Tapping the title toasts the version name,
 * user id and channel code, and tapping the version view runs copyVersionCode. Tapping the icon
 * ten times within three seconds opens SelfHelpCenterActivity. The tap counter lives in two holder
 * fields that bind() does not reset, so it carries over when the same holder is bound again.
 */
package app.mine2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import account.AppUpdateChecker;

import theme.AboutThemeProvider;
import app.shell.AppConfig;
import app.shell.ThemeManager;
import toast.ToastUtil;
import app.ui.ActivityTransitionUtils;
import app.ui.StringFormatter;

import com.obvitec.qa.R;
import com.alvero.hcbase.ui.SelfHelpCenterActivity;

/**
 * 关于ViewHolder
 */
public class AboutViewHolder extends RecyclerView.ViewHolder {
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView summaryView;
    private final TextView versionView;
    /**
     * Tap count and start time of the current icon-tap window; a start time of zero means no
     * window is open.
     */
    private int clickCount = 0;
    private long firstClickTime = 0;

    public AboutViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.icon);
        titleView = itemView.findViewById(R.id.title);
        summaryView = itemView.findViewById(R.id.summary);
        versionView = itemView.findViewById(R.id.version);
    }

    /**
     * Starts an update check through AppUpdateChecker and shows the numeric version code from
     * AppConfig in a toast.
     */
    private static void copyVersionCode(Context context, View versionView) {
        AppUpdateChecker.getInstance().checkUpdate(context, null);
        ToastUtil.show(context, "VersionCode:" + AppConfig.getInstance().getVersionCode());
    }

    public void bind() {
        Context context = itemView.getContext();
        iconView.setImageResource(R.drawable.mine_about_logo);
        titleView.setText(AppConfig.getInstance().getDisplayName());
        // The separate version view is hidden and the version goes into the summary instead, for
        // example "Version 1.2.3" for version name 1.2.3.
        versionView.setVisibility(View.GONE);
        summaryView.setVisibility(View.VISIBLE);
        String versionName = StringFormatter.format("%s%s", "Version ", AppConfig.getInstance().getVersionName());
        summaryView.setText(versionName);

        titleView.setOnClickListener(v -> ToastUtil.show(context,
                StringFormatter.format("%s.%s_%s", AppConfig.getInstance().getVersionName(), AppConfig.getInstance().getUserId(),
                        AppConfig.getInstance().getChannelCode())));
        // The theme is fetched by key and class on each call; the title and the version view share
        // the theme's icon color.
        titleView.setTextColor(ThemeManager.INSTANCE.getTheme("about_theme", AboutThemeProvider.class).getIconColor());
        versionView.setTextColor(ThemeManager.INSTANCE.getTheme("about_theme", AboutThemeProvider.class).getIconColor());
        versionView.setBackground(ThemeManager.INSTANCE.getTheme("about_theme", AboutThemeProvider.class).getIconDrawable());

        // 3秒内连续点击图标10次打开自助中心
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstClickTime == 0) {
                    firstClickTime = System.currentTimeMillis();
                }
                // Taps within 3000 ms of the first tap are counted. A later tap resets both fields
                // but is not counted itself, so the tap after it starts a new window at count 1.
                if (System.currentTimeMillis() - firstClickTime <= 3000) {
                    clickCount++;
                } else {
                    clickCount = 0;
                    firstClickTime = 0;
                }
                // On the tenth counted tap, for example taps from 0 ms through 2700 ms, the
                // activity opens and the window resets, so another ten taps are needed.
                if (clickCount >= 10) {
                    Intent intent = new Intent(context, SelfHelpCenterActivity.class);
                    ActivityTransitionUtils.startActivityFromContext(context, intent);
                    clickCount = 0;
                    firstClickTime = 0;
                }
            }
        });
        versionView.setOnClickListener((v) -> copyVersionCode(context, v));
    }
}
