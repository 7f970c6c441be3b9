/*
 * Binds one menu row of the mine page list and routes its taps. The constructor caches the row's
 * views. bind() takes a background and bottom margin from item.type using the "main_page_theme"
 * theme, fills the icon, arrow, title and summary from the item, and sets a root click listener
 * that passes the item to onItemClick. onItemClick switches on item.funcType to open a web page,
 * an activity, a review dialog, the feedback list or a quick feedback page behind a login check.
 * The static helpers are the callbacks those paths use.
 */
package app.mine2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import account.LoginGuard;
import account.ServerUrls;

import app.analytics.track.EventTracker;
import app.qa.dialog.MessageDialog;
import com.blankj.utilcode.util.StringUtils;
import app.shell.ThemeManager;
import app.support.FeedbackHelper;
import app.support.MarketLauncher;
import app.theme.MainPageTheme;
import app.ui.ActivityTransitionUtils;
import app.ui.ShareUtils;

import com.obvitec.qa.R;
import com.alvero.hcbase.ui.SettingsActivity;
import com.alvero.obvitec.entities.MainMineItem;
import com.alvero.obvitec.ui.RecommendsActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Unit;
/**
 * 设置菜单项ViewHolder
 */
public class MineMenuViewHolder extends RecyclerView.ViewHolder {
    private final ImageView iconView;
    private final ImageView moreView;
    private final TextView titleView;
    private final TextView summaryView;
    private final View rootView;
    private final View dividerView;

    public MineMenuViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.icon);
        moreView = itemView.findViewById(R.id.more);
        titleView = itemView.findViewById(R.id.title);
        summaryView = itemView.findViewById(R.id.summary);
        dividerView = itemView.findViewById(R.id.bottomDivider);
        rootView = itemView.findViewById(R.id.itemRootView);
    }

    /**
     * First action of the review dialog: opens the app market for the view's context and returns
     * null as its Unit result.
     */
    private static Unit openReviewPage(View view) {
        MarketLauncher.instance.openMarket(view.getContext());
        return null;

    }

    private static Unit openQuickFeedback(View view) {
        ActivityTransitionUtils.navigateWithTransition(ARouter.getInstance().build("/Main/QuickFeedback"), view.getContext());
        return null;
    }

    /**
     * Same route as openQuickFeedback, but through the by-path helper and with no return value, so
     * it can serve as the LoginGuard callback.
     */
    private static void openQuickFeedbackPage(View view) {
        ActivityTransitionUtils.navigateWithTransitionByPath(ARouter.getInstance(), view.getContext(), "/Main/QuickFeedback");
    }

    // 按功能类型处理点击
    private void onItemClick(MainMineItem item, View view) {
        // Only funcType values 2, 4, 5, 6, 7 and 8 do anything. Cases 6 and 7 need the view's
        // context to be an activity and skip navigation otherwise, though case 6 still logs the
        // click.
        switch (item.funcType) {
            case 2:
                ShareUtils.openUrl(itemView.getContext(), ServerUrls.withPlatformParams("https://m.shop.example/pay"));
                EventTracker.logClick("my_mojiWeb");
                break;
            case 4: {
                Intent intent = new Intent(view.getContext(), RecommendsActivity.class);
                ActivityTransitionUtils.startActivityFromContext(view.getContext(), intent);
                EventTracker.logClick("my_mojiStore");
                break;
            }
            case 5:
                // The dialog gets two callbacks, review first and feedback second, plus a
                // background image and three strings.
                MessageDialog messageDialog = new MessageDialog(view.getContext(), () -> openReviewPage(view), () -> openQuickFeedback(view), R.drawable.img_score_bg, StringUtils.getString(R.string.review_moji_if_you_like),
                        StringUtils.getString(R.string.review_favorable_comment), StringUtils.getString(R.string.review_feedback_comment));
                messageDialog.showDialog();
                break;
            case 6:
                if (view.getContext() instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) view.getContext();
                    FeedbackHelper.showFeedbackList(fragmentActivity);
                }
                EventTracker.logClick("my_contactUs");
                break;
            case 7:
                if (view.getContext() instanceof Activity) {
                    Activity activity = (Activity) view.getContext();
                    // The quick feedback page opens only from inside the LoginGuard callback, so
                    // it depends on the login check.
                    LoginGuard.getInstance().requireLogin(activity, () -> openQuickFeedbackPage(view));
                }
                break;
            case 8: {
                Intent sIntent = new Intent(view.getContext(), SettingsActivity.class);
                ActivityTransitionUtils.startActivityFromContext(view.getContext(), sIntent);
                EventTracker.logClick("my_settings");
                break;
            }
            default:
                break;
        }
    }

    public void bind(MainMineItem item) {
        // A null item leaves the views and the listener as the last bind set them.
        if (item == null) {
            return;
        }

        MainPageTheme theme = ThemeManager.INSTANCE.getTheme("main_page_theme", MainPageTheme.class);

        // ✅ 获取 RootLayout 的 LayoutParams
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();

        // 设置 RootLayout 的背景
        switch (item.type) {
            // Type 2 takes the top background, 3 the item background, 4 the bottom background and
            // 5 the service background; types 4 and 5 also get a 16 dp bottom margin. Any other
            // type leaves the background unchanged.
            case 2:
                rootView.setBackground(theme.getItemTopBackground());
                break;
            case 3:
                rootView.setBackground(theme.getItemBackground());
                break;
            case 4:
                rootView.setBackground(theme.getItemBottomBackground());
                rootParams.bottomMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(16.0F);
                break;
            case 5:
                rootView.setBackground(theme.getServiceBackground());
                rootParams.bottomMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(16.0F);
                break;
            default:
                break;
        }

        rootView.setLayoutParams(rootParams);
        dividerView.setBackground(theme.getDividerDrawable());
        titleView.setTextColor(theme.getTitleColor());

        iconView.setImageDrawable(item.iconResId);
        moreView.setImageResource(item.moreIconResId);
        titleView.setText(item.titleResId);
        // The row with funcType 6 shows a logo as the summary background with empty text. Every
        // other row shows its summary text and clears the background, which removes the logo when
        // a recycled holder is bound again.
        if (item.funcType == 6) {
            summaryView.setBackgroundResource(R.drawable.icon_logo);
            summaryView.setText("");
        } else {
            summaryView.setText(item.summaryResId);
            summaryView.setBackground(null);
        }
        dividerView.setVisibility(View.GONE);

        // The listener captures this bind's item, and the next bind replaces it.
        rootView.setOnClickListener(v -> {
            onItemClick(item, v);
        });
    }
}
