/*
 * Drives the About screen list. buildItems fills the list with a header and action rows, each
 * holding a title resource and a click handler, and the adapter maps each item's type to a holder.
 * Type 1 is the header, 2 the footer and 3 or 4 the privacy row; every other type is a normal row.
 * The static helpers are the click targets: store, quick feedback, manual page, crash report
 * sending and complaint screen.
 */
package app.mine;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import account.AppConfigManager;

import app.about.AboutActionViewHolder;
import app.about.AboutTextViewHolder;
import app.about.AboutThemeViewHolder;
import app.crash.CrashReportSender;
import app.mine2.AboutViewHolder;
import app.qa.dialog.MessageDialog;
import com.blankj.utilcode.util.StringUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import app.support.MarketLauncher;
import app.ui.ActivityTransitionUtils;

import com.obvitec.qa.R;
import com.alvero.hcbase.entities.AboutItem;
import com.alvero.obvitec.ui.FacadeActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class AboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until buildItems runs; every accessor treats null as an empty list.
     */
    private List<AboutItem> items;


    /**
     * This helper and the next return a Unit-typed null so they fit the dialog's callbacks, which
     * the lambdas below forward to.
     */
    private static  Unit rateApp(View v){
        MarketLauncher.instance.openMarket(v.getContext());
        return null;
    }

    private static Unit openQuickFeedback(View v){
        ActivityTransitionUtils.navigateWithTransition(ARouter.getInstance().build("/Main/QuickFeedback"), v.getContext());
        return null;
    }
    private static void showLikeUsDialog(View view) {
        // The two callbacks open the store listing and the quick feedback screen. The image and
        // the three strings make up the dialog's content.
        MessageDialog dialog = new MessageDialog(view.getContext() ,
                ()->rateApp(view),
                ()->openQuickFeedback(view),
                R.drawable.img_score_bg,
                StringUtils.getString(R.string.review_moji_if_you_like),
                StringUtils.getString(R.string.review_favorable_comment),
                StringUtils.getString(R.string.review_feedback_comment));

        dialog.showDialog();
    }


    private static void openRating(View view) {
        MarketLauncher.instance.openMarket(view.getContext());
    }

    private static void openManualPage(View view) {
        FacadeActivity.handleDeepLink(view.getContext(), Uri.parse("https://m.dictionary.example/column/XEJv7dqkZy"), true);
    }

    private static void openCrashLog(View view) {
        // Casts the row view's context straight to Activity, so the view must sit in an Activity
        // context.
        CrashReportSender.sendCrashLog((Activity) view.getContext());
    }

    private static void openComplaint(View view) {
        ActivityTransitionUtils.navigateWithTransition(ARouter.getInstance().build("/Complaint/ComplaintActivity"), view.getContext());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        AboutItem item = getItem(position);
        // An item is null only when the list is unset; the base adapter's type, 0, is used then.
        if (item != null) {
            return item.itemType;
        }
        return super.getItemViewType(position);
    }

    public AboutItem getItem(int position) {
        // The position must be within range, since items.get throws otherwise.
        return items != null ? items.get(position) : null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AboutItem item = getItem(position);

        // Header and action holders bind without the item; only normal and footer rows read it.
        switch (holder.getItemViewType()) {
            case 1:
                AboutViewHolder  mMainViewHolder = (AboutViewHolder) holder;
                mMainViewHolder.bind();
                break;

            case 0:
                AboutThemeViewHolder mViewHolder = (AboutThemeViewHolder) holder;
                mViewHolder.bind(item);
                break;
            case 2:
                AboutTextViewHolder mTextViewHolder = (AboutTextViewHolder) holder;
                mTextViewHolder.bind(item);
                break;
            case 3:
            case 4:
                AboutActionViewHolder mActionViewHolder = (AboutActionViewHolder) holder;
                mActionViewHolder.bind();
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        switch (viewType) {
            case 1: {
                final View view = LayoutInflater.from(context).inflate(R.layout.item_about_header, parent, false);
                return new AboutViewHolder(view);
            }
            // Any type other than header, footer and privacy uses the normal row
            default: {
                final View view = LayoutInflater.from(context).inflate(R.layout.item_about_normal, parent, false);
                return new AboutThemeViewHolder(view);
            }
            case 2: {
                final View view = LayoutInflater.from(context).inflate(R.layout.item_about_footer, parent, false);
                return new AboutTextViewHolder(view);
            }

            case 3:
            case 4:{
                final View view = LayoutInflater.from(context).inflate(R.layout.item_about_privacy, parent, false);
                return new AboutActionViewHolder(view);
            }
        }
    }

    public void buildItems(){
        List<AboutItem> tempItems = new ArrayList<>();

        // The header row carries no title resource and no click handler.
        AboutItem headerItem = new AboutItem(1, 0, null);
        tempItems.add(headerItem);

        AboutItem likeItem = new AboutItem(0, R.string.mine_page_item_like_us, view -> {
            showLikeUsDialog(view);
        });
        tempItems.add(likeItem);

        // The version update row appears only when the language check passes, so the list has five
        // or six rows.
        if (AppConfigManager.getInstance().isLanguageSupported()){
            AboutItem ratingItem = new AboutItem(0, R.string.about_version_update, view -> {
                openRating(view);
            });
            tempItems.add(ratingItem);
        }

        AboutItem manualItem = new AboutItem(0, R.string.mine_page_item_update_manual, view -> {
            openManualPage(view);
        });
        tempItems.add(manualItem);

        AboutItem crashLogItem = new AboutItem(0, R.string.about_send_last_crash_log, view -> {
            openCrashLog(view);
        });
        tempItems.add(crashLogItem);

        AboutItem complaintItem = new AboutItem(0, R.string.moji_complaint_title, view -> {
            openComplaint(view);
        });
        tempItems.add(complaintItem);
        // The finished list replaces the old one in a single assignment; no notify call is made
        // here.
        items = tempItems;
    }

}
