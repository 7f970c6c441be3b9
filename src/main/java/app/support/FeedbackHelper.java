/*
 * Builds the list of feedback and support contacts from the app's official-accounts config and
 * lets the user pick one, either from a simple choice dialog or from a two-column sheet. Both
 * entry points first reload the shared static item list through loadFeedbackItems and do nothing
 * when it ends up empty. A picked item is first passed to recordItemClick, which copies a title or
 * object id to the clipboard, and then to openFeedbackItem. openFeedbackItem routes by item type:
 * email for type 1, an in-app handler for type 2, and otherwise the item's URI schemas, then its
 * URL, then a fixed fallback page.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;


import com.obvitec.qa.R;

import account.AppConfigManager;
import account.LoginGuard;

import com.alvero.hcbase.entities.FeedbackItem;

import app.language.ChineseConverter;

import app.ui.ActivityTransitionUtils;
import app.ui.ClipboardHelper;

import app.ui.FeedbackUtils;
import app.ui.ShareUtils;

import kotlin.jvm.internal.Intrinsics;

import app.dialog2.ChoiceDialog;
import app.dialog2.FeedbackDialog;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.shell.ThemeManager;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import com.alibaba.android.arouter.launcher.ARouter;

public final class FeedbackHelper {

    public static final FeedbackHelper instance = new FeedbackHelper();
    /**
     * Shared by every caller and rebuilt by each loadFeedbackItems call; the copy-on-write list
     * lets dialogs iterate it while a reload clears and refills it.
     */
    private static final CopyOnWriteArrayList<FeedbackItem> feedbackItems = new CopyOnWriteArrayList<>();

    private FeedbackHelper() {
    }

    /**
     * Loading must come first, because the list is cleared and refilled on each call and an empty
     * config leaves no dialog to show.
     */
    public static final void showFeedbackDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        instance.loadFeedbackItems(activity);
        // This is the shared static list itself, not a copy, so a reload before the user taps
        // would change which item a given index points to.
        CopyOnWriteArrayList<FeedbackItem> list = feedbackItems;
        if (list.isEmpty()) {
            return;
        }
        ChoiceDialog dialog = new ChoiceDialog(activity);
        dialog.setTitleText(activity.getResources().getString(R.string.feedbackDialogTitle));
        // The label array is built index-for-index from the list, so the clicked position can be
        // used directly as an index into it.
        String[] labels = instance.toTitleObjectIds(list);
        dialog.setItems(labels, -1);
        dialog.setOnItemClickListener(which -> {
            FeedbackHelper.instance.recordItemClick(list, which);
            FeedbackItem feedbackItem = list.get(which);
            Intrinsics.checkNotNullExpressionValue(feedbackItem, "feedbackItems[which]");
            instance.openFeedbackItem(activity, feedbackItem);
        });
        dialog.show();
    }

    /**
     * Only items in group 1 go to the left column and only items in group 2 go to the right; items
     * in any other group are not shown.
     */
    public static final void showFeedbackList(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        instance.loadFeedbackItems(activity);
        CopyOnWriteArrayList<FeedbackItem> list = feedbackItems;
        if (list.isEmpty()) {
            return;
        }
        // Each column is sorted ascending by sort value; for example, left items with sorts 3 and
        // 1 come out as 1, 3, before the quick item is prepended.
        List leftList = CollectionsKt.sortedWith(
                CollectionsKt.filter(list, it -> it.getGroup() == 1),
                (a, b) -> ComparisonsKt.compareValues(a.getSort(), b.getSort()));
        List rightList = CollectionsKt.sortedWith(
                CollectionsKt.filter(list, it -> it.getGroup() == 2),
                (a, b) -> ComparisonsKt.compareValues(a.getSort(), b.getSort()));
        // The sorted list is copied into a mutable list so the local quick-feedback item can be
        // inserted at the front.
        List mutableLeft = CollectionsKt.toMutableList(leftList);
        FeedbackItem quickItem = new FeedbackItem();
        quickItem.setObjectId("one_click_feedback");
        quickItem.setTitle(activity.getString(R.string.quickFeedbackTitle));
        // Type 101 is the marker the click handler below checks to send this entry to the
        // quick-feedback screen instead of openFeedbackItem.
        quickItem.setType(101);
        quickItem.setLocalItem(true);
        quickItem.setImgRes(ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.quickFeedbackIconDark : R.drawable.quickFeedbackIcon);
        quickItem.setSubTitle(activity.getString(R.string.quickFeedbackSubtitle));
        mutableLeft.add(0, quickItem);
        new FeedbackDialog(mutableLeft, rightList, (items, index) -> {
            // The quick-feedback route opens only after LoginGuard's login requirement is met.
            if (items.get(index).getType() == 101) {
                LoginGuard.getInstance().requireLogin(activity, () ->
                        ARouter.getInstance().build("/Main/QuickFeedback")
                                .withTransition(ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim)
                                .navigation(activity));
            } else {
                // recordItemClick takes a CopyOnWriteArrayList, so the clicked column is copied
                // into one; the index stays valid because the order is unchanged.
                CopyOnWriteArrayList<FeedbackItem> current = new CopyOnWriteArrayList<>((Collection<FeedbackItem>) items);
                instance.recordItemClick(current, index);
                instance.openFeedbackItem(activity, items.get(index));
            }
            return Unit.INSTANCE;
        }).show(activity.getSupportFragmentManager(), FeedbackDialog.class.getSimpleName());
    }

    /**
     * Out-of-range or empty input is ignored. For type 2 the title is copied, for other types the
     * object id. An item whose title equals the fixed label below copies nothing.
     */
    public final void recordItemClick(CopyOnWriteArrayList<FeedbackItem> array, int which) {
        if (array == null || array.isEmpty() || which < 0 || which >= array.size()) {
            return;
        }
        String itemTitle = "";
        if (array.get(which).getType() == 2) {
            itemTitle = array.get(which).getTitle();
        } else {
            itemTitle = array.get(which).getObjectId();
        }
        String wechatLabel = "微信专属客服";
        if (!TextUtils.equals(array.get(which).getTitle(), wechatLabel)) {
            ClipboardHelper.copyTextWithAppLabel(itemTitle, false);
        }
    }

    /**
     * Clearing first means repeated calls never duplicate items. A null or empty config array
     * leaves the list empty, which makes both show methods return early.
     */
    public final void loadFeedbackItems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        feedbackItems.clear();
        JSONArray accounts = AppConfigManager.getInstance().getOfficialAccounts(context);
        if (accounts == null || accounts.length() <= 0) {
            return;
        }
        int length = accounts.length();
        for (int i = 0; i < length; i++) {
            // optJSONObject yields null rather than throwing for a non-object entry, and that
            // value is still passed to loadFrom.
            JSONObject json = accounts.optJSONObject(i);
            FeedbackItem item = new FeedbackItem();
            item.loadFrom(json);
            feedbackItems.add(item);
        }
    }

    public final void openFeedbackItem(Activity activity, FeedbackItem feedbackItem) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(feedbackItem, "feedbackItem");
        // Type 1 sends an email keyed by the item's object id and stops there.
        if (feedbackItem.getType() == 1) {
            String objectId = feedbackItem.getObjectId();
            Intrinsics.checkNotNullExpressionValue(objectId, "feedbackItem.objectId");
            FeedbackUtils.sendFeedbackEmailWithDefaults$default(activity, objectId, null, 4, null);
            return;
        }

        if (feedbackItem.getType() == 2) {
            // Type 2 stops only if the in-app handler reports success; otherwise it falls through
            // to the same schema and URL path as other types.
            boolean opened = app.ui.FeedbackHelper.companion.getInstance().canOpenFeedback(activity, feedbackItem);
            if (opened) {
                return;
            }
        }
        // Try each schema in turn; the first one that starts an activity wins.
        List<String> schemas = feedbackItem.getSchemas();
        if (schemas != null && !schemas.isEmpty()) {
            for (String schema : schemas) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(schema));
                try {
                    ActivityTransitionUtils.startActivityFromContext(activity, intent);
                    return;
                } catch (Exception e) {
                    // A failed start is logged and the loop moves on to the next schema; only when
                    // all fail does the URL fallback run.
                    e.printStackTrace();
                }
            }
        }
        // An empty or missing URL falls back to the fixed page, so every path that reaches this
        // point opens something.
        if (!TextUtils.isEmpty(feedbackItem.getUrl())) {
            ShareUtils.openUrl(activity, feedbackItem.getUrl());
        } else {
            ShareUtils.openUrl(activity, "https://weibo.com/exampleapp");
        }
    }

    /**
     * Each title object id is converted with ChineseConverter.toTraditional; the result keeps list
     * order so dialog positions match list indices.
     */
    private final String[] toTitleObjectIds(List<? extends FeedbackItem> items) {
        String[] array = new String[items.size()];
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ChineseConverter converter = ChineseConverter.INSTANCE;
            String title = converter.toTraditional(items.get(i).getTitleObjectId());
            array[i] = title;
        }
        return array;
    }
}
