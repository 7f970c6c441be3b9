/*
 * Builds a share dialog for one target. The constructor prepares the platform items and the copy,
 * browser and more items, and every click goes through performAction to a small action object that
 * shares via doShare or another helper. show registers the list delegates, shows the dialog, then
 * fills the RecyclerView from initViews with a title row and one row of items. getShareUrl derives
 * the link from share type and target id, and doShare wraps it with the title into a ShareMessage
 * sent through ShareLoginManager.
 */
package app.qa.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import account.login.ShareMessage;

import app.common.ArticleShareUrl;
import app.common.ShareUrls;

import app.dialog2.BaseDialog;

import app.comment.CommonShareAdapter;
import app.comment.TitleViewAdapter;

import app.share.ShareLoginManager;

import app.shell.ThemeManager;

import app.ui.ClipboardHelper;

import app.util.ShareFilterKt;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;
import com.obvitec.qa.R;
import com.alvero.obvitec.entities.CommonShareHorRvEntity;
import com.alvero.obvitec.entities.DelegateEntity;
import com.alvero.obvitec.entities.ShareIconTextEntity;
import com.alvero.obvitec.entities.SharePlatform;
import com.alvero.obvitec.entities.TitleViewEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
public class ShareDialog2 extends BaseDialog {
    private final Context shareContext;
    private final String targetId;
    /**
     * Selects the link through ShareUrls.getShareUrlByType and is carried into every ShareMessage
     * and the image plugin; value 210 may switch to the article link.
     */
    private final int shareType;
    private final String originTargetTitle;
    private final String title;
    /**
     * Read only by getShareUrl, where it switches share type 210 to the article link; it starts
     * false.
     */
    private boolean useAltShareId;
    private boolean imageDisabled;

    private final List<ShareIconTextEntity> shareItems;
    /**
     * Copy, open-in-browser and more items; these are what buildDelegateEntities puts in the share
     * row.
     */
    private final List<ShareIconTextEntity> fallbackItems;
    // Set in initViews, which BaseDialog calls before these fields could be initialised.
    private RecyclerView listView;
    /**
     * Receives the title and share-row entities; delegates must be registered before items are
     * set.
     */
    private MultiTypeAdapter listAdapter;

    /**
     * @param shareContext       上下文
     * @param targetId           id
     * @param shareType          分享类型
     * @param originTargetTitle  标题
     */
    public ShareDialog2(Context shareContext, String targetId, int shareType,
                        String originTargetTitle) {
        super(shareContext);

        this.shareContext = shareContext;
        this.targetId = targetId;
        this.shareType = shareType;
        this.originTargetTitle = originTargetTitle;
        // For example a 40-character title becomes its first 29 characters plus "…", 30 in all; a
        // title of 29 or fewer characters stays as is. A null title throws here.
        this.title = originTargetTitle.length() > 29 ? (originTargetTitle.substring(0, 29) + "…") : originTargetTitle;

        // The image item is built only when the share context implements ShareBundleProvider and
        // imageDisabled is false, otherwise null; filterNotNull drops that null before
        // filterInstalledShareIcons filters the rest.
        this.shareItems = ShareFilterKt.filterInstalledShareIcons(CollectionsKt.filterNotNull(CollectionsKt.listOf(
                shareContext instanceof ShareBundleProvider && !imageDisabled ? new ShareIconTextEntity(null,
                        getContext().getString(R.string.share_generate_image), R.drawable.share_imgaes,
                        new Function1<SharePlatform, Unit>() {
                            @Override
                            public Unit invoke(SharePlatform it) {
                                // The click runs the action synchronously through performAction,
                                // which subclasses may override.
                                performAction(new GenerateImageAction(ShareDialog2.this));
                                return Unit.INSTANCE;
                            }
                        }, 1, null) : null,
                new ShareIconTextEntity(SharePlatform.PLATFORM_WECHAT,
                        getContext().getString(R.string.share_wechat), R.drawable.share_wechat,
                        new Function1<SharePlatform, Unit>() {
                            @Override
                            public Unit invoke(SharePlatform it) {
                                performAction(new WechatShareAction(ShareDialog2.this));
                                return Unit.INSTANCE;
                            }
                        }),
                new ShareIconTextEntity(SharePlatform.PLATFORM_FRIENDS,
                        getContext().getString(R.string.share_wechat_moment), R.drawable.share_friends,
                        new Function1<SharePlatform, Unit>() {
                            @Override
                            public Unit invoke(SharePlatform it) {
                                performAction(new MomentsShareAction(ShareDialog2.this));
                                return Unit.INSTANCE;
                            }
                        }),
                new ShareIconTextEntity(SharePlatform.PLATFORM_QQ,
                        getContext().getString(R.string.share_qq), R.drawable.login_qq,
                        new Function1<SharePlatform, Unit>() {
                            @Override
                            public Unit invoke(SharePlatform it) {
                                performAction(new QqShareAction(ShareDialog2.this));
                                return Unit.INSTANCE;
                            }
                        }),
                new ShareIconTextEntity(SharePlatform.PLATFORM_WEIBO,
                        getContext().getString(R.string.share_sinaweibo), R.drawable.login_weibo,
                        new Function1<SharePlatform, Unit>() {
                            @Override
                            public Unit invoke(SharePlatform it) {
                                performAction(new WeiboShareAction(ShareDialog2.this));
                                return Unit.INSTANCE;
                            }
                        })
        )));

        // These three items carry no SharePlatform and are not passed through
        // filterInstalledShareIcons.
        this.fallbackItems = CollectionsKt.listOf(
                new ShareIconTextEntity(null,
                getContext().getString(R.string.share_copy), R.drawable.share_copy_new,
                new Function1<SharePlatform, Unit>() {
                    @Override
                    public Unit invoke(SharePlatform it) {
                        // The no-op action keeps this click going through performAction; the copy
                        // itself follows, and the dialog stays open.
                        performAction(NoOpAction.INSTANCE);
                        // Copies the same link getShareUrl returns, so type 210 may copy the
                        // article link.
                        ClipboardHelper.copyTextWithAppLabel(getShareUrl(), true);
                        return Unit.INSTANCE;
                    }
                }, 1, null),
                new ShareIconTextEntity(null,
                        getContext().getString(R.string.browser_open), R.drawable.share_link_new,
                        new Function1<SharePlatform, Unit>() {
                            @Override
                            public Unit invoke(SharePlatform it) {
                                performAction(new OpenBrowserAction(ShareDialog2.this));
                                return Unit.INSTANCE;
                            }
                        }, 1, null),
                new ShareIconTextEntity(null,
                        getContext().getString(R.string.more), R.drawable.share_more_new,
                        new Function1<SharePlatform, Unit>() {
                            @Override
                            public Unit invoke(SharePlatform it) {
                                performAction(new MoreShareAction(ShareDialog2.this));
                                return Unit.INSTANCE;
                            }
                        }, 1, null));

    }

    @Override
    protected void initViews() {
        // One vertical list holds the title row and the share rows.
        listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setBackgroundResource(ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.dialog_bg_dark : R.drawable.dialog_bg_light);
        listAdapter = new MultiTypeAdapter();
        listView.setAdapter(listAdapter);
        setContentView(listView);
    }

    /**
     * The generic signature ties each entity class to a delegate for that same type, so
     * MultiTypeAdapter can pick a view by item class.
     */
    private <T> void addAdapter(Class<T> clazz, ItemViewDelegate<T, ?> delegate) {
        listAdapter.register(clazz, delegate);
    }

    private void setData(List<DelegateEntity> items) {
        // Replaces all items and refreshes the whole list rather than diffing.
        listAdapter.setItems(items);
        listAdapter.notifyDataSetChanged();
    }

    //注册列表项适配器
    private void registerHandlers() {
        addAdapter(TitleViewEntity.class, new TitleViewAdapter(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dismiss();
                return Unit.INSTANCE;
            }
        }, false, 2, null));

        addAdapter(CommonShareHorRvEntity.class, new CommonShareAdapter(false, 1, null));
    }

    /**
     * 执行分享动作
     */
    public void performAction(Function0<Unit> callback) {
        // Runs the action on the caller's thread with no checks; overriding this is one hook
        // around every item click.
        callback.invoke();
    }


    /**
     * 获取bundle的接口
     */
    public interface ShareBundleProvider {
        /**
         * Supplies the Bundle for GenerateImageAction's ShareImagePlugin; the share context must
         * implement this for the image item to appear.
         */
        Bundle getBundle();
    }

    /**
     * 分享
     */
    public void doShare(int shareMode, Integer sceneNum) {
        ShareMessage shareMessage = new ShareMessage(0, targetId, shareType);
        shareMessage.setUrl(getShareUrl());
        // The message title is the truncated title wrapped in corner brackets, for example 「Some
        // title」.
        shareMessage.setTitle("「" + title + "」");
        // Text and description are identical: link, bracketed title, then the localized
        // copy-and-open prompt, the same string MoreShareAction shares.
        shareMessage.setText(getShareUrl() + " 「" + title + "」 "
                + getContext().getString(R.string.share_please_copy_and_open_moji));
        shareMessage.setDescription(getShareUrl() + " 「" + title + "」 "
                + getContext().getString(R.string.share_please_copy_and_open_moji));
        shareMessage.setMode(shareMode);
        // A null scene, as the Weibo entry passes, leaves the message's default scene in place.
        if (null != sceneNum) {
            shareMessage.setScene(sceneNum);
        }
        // The dialog's context is resolved to an Activity; if none is found, nothing is shared and
        // no error is reported.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (null != activity) {
            ShareLoginManager.INSTANCE.share(activity,
                    shareMessage, new ShareLoginCallback());
        }
    }

    /**
     * Returns a fresh list on each call: a title row coloured for the current theme and one
     * horizontal row holding only the fallback items.
     */
    public final List<DelegateEntity> buildDelegateEntities() {
        String titleText = getContext().getString(R.string.choose_share_method);
        int titleBackgroundColorRes = ThemeManager.INSTANCE.isDarkTheme()
                ? R.color.color_3b3b3b
                : R.color.Basic_Divider_Color;

        List<ShareIconTextEntity> fallbackItems = this.fallbackItems;
        return CollectionsKt.listOf(
                new TitleViewEntity(titleText, null, titleBackgroundColorRes, false, 8, null),
                new CommonShareHorRvEntity(fallbackItems)
        );
    }

    /**
     * Overridable source of list rows; show uses it, so subclasses can replace the default rows.
     */
    public List<DelegateEntity> getDelegateEntities() {
       return buildDelegateEntities();
    }

    /**
     * Returns the original constructor context, which GenerateImageAction casts to
     * ShareBundleProvider.
     */
    public final Context getShareContext() {
        return shareContext;
    }

    public final String getTitle() {
        return title;
    }

    public final int getShareType() {
        return shareType;
    }

    /**
     * 获取分享链接
     */
    public String getShareUrl() {
        // Example: type 210 with useAltShareId true returns ArticleShareUrl's link for targetId;
        // type 210 with it false, or any other type, uses ShareUrls.getShareUrlByType(type,
        // targetId).
        return shareType == 210 && useAltShareId
                ? ArticleShareUrl.instance.getArticleShareUrl(targetId)
                : ShareUrls.getShareUrlByType(shareType, targetId);
    }

    @Override
    public void show() {
        // Delegates are registered before items are set, so each row class has a view delegate
        // when the list binds; each show call registers them again.
        registerHandlers();
        super.show();
        // Items are set after super.show, using the adapter that initViews created.
        setData(getDelegateEntities());
    }

}
