/*
 * Binds each answer of a question detail list into a card showing the avatar, name, signature,
 * medal badge and HTML body, with like, comment and share actions. A full bind sets every view and
 * click listener. The payload overload reuses bindLikeCount and bindCommentCount so that a Like or
 * Comment payload refreshes only that counter. Actions go out through the host activity, which
 * supplies the web view list, share params and question title, and through the view model, which
 * receives like and share requests. The avatar load uses the context cached in onCreateViewHolder,
 * so a holder must be created before any bind.
 */
package app.qa.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import account.LoginGuard;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.QaDetailContentEntity;
import com.alvero.obvitec.entities.QuestionDetailAnswerEntity;
import com.alvero.obvitec.ui.qa.AnswerDetailActivity;
import com.alvero.obvitec.ui.qa.QuestionDetailActivity;
import com.alvero.obvitec.widget.QuestionWebView;

import java.util.List;
import java.util.Optional;

import account.login.ShareMessage;

import app.analytics.track.EventTracker;

import app.binding.QuestionAnswerDetailBinding;

import app.helper.UiUtilsKt;

import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;

import app.qa.dialog.AnswerInfoDialog;
import app.qa.dialog.ShareDialog2;

import app.shell.ThemeResources;

import app.theme.QaTheme;

import app.ui.DisplayUtils;

import viewmodel.QuestionDetailViewModel;

import common.NotifyUtils;

import adapter.BaseAdapter;
import kotlin.Unit;

/**
 * 问答回答列表 - 一条数据
 */
public final class QaAnswerAdapter extends BaseAdapter<QuestionDetailAnswerEntity, QaAnswerAdapter.AnswerHolder> {

    /**
     * Host screen that supplies the shared web view list, the share bundle and the question
     * detail, and opens the profile, answer detail and share dialog.
     */
    private final QuestionDetailActivity activity;

    /**
     * Receives the like toggles and share records; this adapter never reads state back from it.
     */
    private final QuestionDetailViewModel viewModel;

    /**
     * Supplies every color, background and icon drawable used below, so the card follows the
     * current theme.
     */
    private final QaTheme theme;

    private Context context;

    public QaAnswerAdapter(QuestionDetailActivity activity, QuestionDetailViewModel viewModel) {
        super();
        this.activity = activity;
        this.viewModel = viewModel;
        this.theme = new QaTheme();
    }

    /**
     * Payload values recognized by the payload onBindViewHolder to refresh only the like or comment count.
     */
    public static enum AnswerPayload {
        /**
         * Payloads are compared by identity in the payload overload, which works because enum
         * constants are singletons.
         */
        Like,
        Comment
    }

    // 创建回答 ViewHolder
    @Override
    public QaAnswerAdapter.AnswerHolder onCreateViewHolder(Context context, ViewGroup parent) {
        // Cached for the avatar load in onBindViewHolder, so binding relies on a holder having been created
        // first; the last created holder's context wins.
        this.context = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_question_detail_anwser_list, parent, false);
        return new QaAnswerAdapter.AnswerHolder(view);
    }

    // 绑定一条回答
    @Override
    public void onBindViewHolder(QaAnswerAdapter.AnswerHolder holder, QuestionDetailAnswerEntity item) {
        //头像
        ImageLoader.getInstance().loadWithPlaceholder(
                context,
                holder.getBinding().answerAvatar,
                ImageTargetItem.Factory.createDefault(ImageTargetItem.factory, ImageType.AVATAR, item.isUserExist() ? item.getCreatedBy() : "", 431, item.getVTag(), null, 16, null),
                null
        );
        //昵称
        TextView nameText = holder.getBinding().answerNameText;
        // A cancelled account shows the fixed "account cancelled" string instead of a name, and
        // its avatar request passes an empty id in place of the creator.
        nameText.setText(item.isUserExist() ? item.getAnswerName() : UiUtilsKt.getFormattedString(R.string.account_already_cancel));
        nameText.setTextColor(theme.getTitleColor());
        nameText.setOnClickListener((v) -> openUserProfile(item));
        //签名
        TextView signText = holder.getBinding().answerSignText;
        // An empty brief hides the row with GONE rather than leaving a blank line. Because holders
        // are recycled, VISIBLE must be set again in the other branch.
        if (item.getAnswerBrief().length() == 0) {
            signText.setVisibility(View.GONE);
        } else {
            signText.setVisibility(View.VISIBLE);
            signText.setText(item.getAnswerBrief());
        }
        //回答勋章
        ImageView badgeIcon = holder.getBinding().answerBadgeIcon;
        // Level n picks medalIcons[n - 1]; for example, level 3 shows the third medal. Zero or a
        // negative level hides the badge.
        if (item.getAnswerInfo().getAnswerLv() <= 0) {
            badgeIcon.setVisibility(View.GONE);
        } else {
            badgeIcon.setVisibility(View.VISIBLE);
            badgeIcon.setImageDrawable(ContextCompat.getDrawable(badgeIcon.getContext(), medalIcons[item.getAnswerInfo().getAnswerLv() - 1]));
            badgeIcon.setOnClickListener((v) -> {
                Context context2 = v.getContext();
                new AnswerInfoDialog(context2, item.getAnswerInfo()).show();
            });
        }
        //头像和昵称点击
        holder.getBinding().answerClickSpace.setOnClickListener((v) -> {
            // Does the same as openUserProfile, so tapping the avatar area and tapping the name
            // behave alike.
            if (item.isUserExist()) {
                NotifyUtils.showMessage(this.activity, item.getCreatedBy());
            } else {
                // 账号已注销
                UiUtilsKt.showToast(R.string.account_already_cancel);
            }
        });
        //回答内容
        if (!activity.getWebViews()
                .contains(holder.getBinding().answerWebView)) {
            // Recycled holders get bound again and again, so the contains check keeps each web
            // view in the activity's list only once.
            activity.getWebViews().add(holder.getBinding().answerWebView);
        }
        QuestionWebView webView = holder.getBinding().answerWebView;
        // The HTML is set only after the web view reports it has loaded. The scroll, long-press
        // and edit flags are applied in the completion callback, after the content is in place.
        webView.runWhenLoaded(() -> {
            webView.setHtmlInternal(item.getContent(), null, () -> {
                webView.setLongClickable(false);//不可长按
                webView.setScrollContainer(false);
                webView.setHorizontalScrollBarEnabled(false);//隐藏滚动条
                webView.setVerticalScrollBarEnabled(false);//隐藏滚动条
                webView.setContenteditable(false);//不可编辑
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        //点赞
        //点赞布局
        holder.getBinding().answerLikeLayout.setOnClickListener((v) -> {
            LoginGuard.getInstance().requireLogin(activity, () -> {
                // Sends the toggled state, so one tap likes and the next unlikes. The counter is
                // not changed here; it is redrawn when a Like payload or a full bind arrives.
                this.viewModel.likeTargetForAnswer(
                        item.getObjectId(),
                        432,
                        !item.isLiked());
                // Reads isLiked() after the request call, so the click event is logged only while
                // the item still reads as not liked.
                if (!item.isLiked()) {
                    EventTracker.logClick("QAdetail_goodAnswer");
                }
            });
        });
        //布局背景
        holder.getBinding().answerLikeLayout.setBackground(theme.getRoundedButtonBackground());
        //点赞
        bindLikeCount(holder.getBinding(), item.isLiked(), item.getLikedNum());
        //评论
        //评论数量
        bindCommentCount(holder.getBinding(), item.getCommentedNum());

        //评论图标
        holder.getBinding().commentIcon.setImageDrawable(theme.getCommentIcon());
        //评论布局
        holder.getBinding().answerCommentLayout.setOnClickListener(
                (v) -> {
                    EventTracker.logClick("QAdetail_answerDetail");
                    AnswerDetailActivity.Companion.open(item.getObjectId(), this.activity, 2);
                }
        );

        //分享
        //分享图标
        holder.getBinding().shareIcon.setImageDrawable(theme.getShareIcon());
        //分享布局
        holder.getBinding().answerShareLayout.setOnClickListener(
                (v) -> {
                    // Fills the activity's share bundle with this answer's author, id and HTML
                    // content before the dialog opens.
                    Bundle bundle = activity.getShareParams();
                    bundle.putString("share_image_author", item.getAnswerName());
                    bundle.putString("share_image_object_id", item.getObjectId());
                    bundle.putString("share_image_detail", item.getContent());
                    // Captures the avatar view as currently drawn and stores it as bytes, so the
                    // shared image uses whatever the image loader has shown so far.
                    bundle.putByteArray("share_image_avatar_bitmap",
                            com.blankj.utilcode.util.ConvertUtils.bitmap2Bytes(com.blankj.utilcode.util.ConvertUtils.view2Bitmap(holder.getBinding().answerAvatar)));
                    // The dialog title falls back to "" when the activity has no question detail
                    // loaded yet.
                    new ShareDialog2(
                            this.activity,
                            item.getObjectId(),
                            432,
                            Optional.ofNullable(activity.getQuestionDetail())
                                    .map(QaDetailContentEntity::getTitle)
                                    .orElse(""))
                            .show();
                    final var answerId = item.getObjectId();
                    // Records the share with the view model as soon as the dialog is shown, not
                    // after the user picks a target.
                    final var shareMessage = new ShareMessage(
                            2,
                            answerId,
                            432);
                    this.viewModel.requestShare(shareMessage);
                    EventTracker.logClick("QAdetail_shareAnswer");
                });


        //分割线
        holder.getBinding().splitLine.setBackgroundColor(theme.getDividerColor());
    }

    // 按 payload 局部刷新
    @Override
    public void onBindViewHolder(AnswerHolder holder, QuestionDetailAnswerEntity item, List<? extends Object> payloads) {
        // Empty payloads mean a full rebind. Otherwise only the Like and Comment payloads redraw
        // their counters, and any other payload object is ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item);
        } else {
            for (Object payload : payloads) {
                if (payload == AnswerPayload.Like) {
                    //点赞
                    //点赞数量
                    bindLikeCount(holder.getBinding(), item.isLiked(), item.getLikedNum());

                } else if (payload == AnswerPayload.Comment) {
                    //评论数量
                    bindCommentCount(holder.getBinding(), item.getCommentedNum());
                }
            }

        }
    }


    /**
     * A count of zero or less hides the text. Color and background are applied on every call, so a
     * payload refresh also restores the theme.
     */
    private void bindCommentCount(QuestionAnswerDetailBinding binding, int commentNum) {
        //评论数量
        TextView commentCountText = binding.commentCountText;
        if (commentNum > 0) {
            commentCountText.setText(String.valueOf(commentNum));
            commentCountText.setVisibility(View.VISIBLE);
        } else {
            commentCountText.setVisibility(View.GONE);
        }
        commentCountText.setTextColor(theme.getTitleColor());
        commentCountText.setBackgroundColor(ThemeResources.INSTANCE.getThemeColor(R.color.color_ffffff));
    }

    private void bindLikeCount(QuestionAnswerDetailBinding binding, boolean isLiked, int likedNum) {
        //点赞数量
        TextView likeCountText = binding.likeCountText;
        String likeCountString;
        // A number shows when the answer is liked or has likes. For example, not liked with 0
        // likes shows the qa_good_answer label, while liked with 0 likes shows "0".
        if (isLiked || likedNum > 0) {
            likeCountString = String.valueOf(likedNum);
        } else {
            likeCountString = likeCountText.getContext().getString(R.string.qa_good_answer);
        }
        likeCountText.setText(likeCountString);
        likeCountText.setTextColor(isLiked ? ThemeResources.INSTANCE.getThemeColor(R.color.text_red_color) : theme.getTitleColor());
        //点赞图标
        Drawable likeIcon;
        if (isLiked) {
            likeIcon = theme.getLikedIconSmall();
        } else {
            likeIcon = theme.getLikeIcon();
        }
        // setCompoundDrawables draws using the drawable's own bounds, so each icon is sized here
        // to a 24dp square. A null icon leaves no left drawable.
        if (likeIcon != null) {
            likeIcon.setBounds(0, 0, DisplayUtils.dp2px(likeCountText.getContext(), 24.0F), DisplayUtils.dp2px(likeCountText.getContext(), 24.0F));
        }
        likeCountText.setCompoundDrawables(likeIcon, null, null, null);
    }

    /**
     * 点击昵称打开用户主页
     */
    private void openUserProfile(QuestionDetailAnswerEntity item) {
        if (item.isUserExist()) {
            // 跳转用户主页
            NotifyUtils.showMessage(activity, item.getCreatedBy());
        } else {
            UiUtilsKt.showToast(R.string.account_already_cancel);
        }
    }

    /**
     * Holds the view binding created over the row inflated in onCreateViewHolder.
     */
    public static final class AnswerHolder extends RecyclerView.ViewHolder {

        private final QuestionAnswerDetailBinding binding;

        public AnswerHolder(View view) {
            super(view);
            // Binds to the view already inflated in onCreateViewHolder rather than inflating again.
            QuestionAnswerDetailBinding binding =
                    QuestionAnswerDetailBinding.bind(view);
            this.binding = binding;

        }

        public QuestionAnswerDetailBinding getBinding() {
            return binding;
        }
    }

    /**
     * Indexed by medal level minus one, with levels 1 to 5 mapping in order.
     */
    private final static int[] medalIcons = {
            R.drawable.ic_small_medal_one,
            R.drawable.ic_small_medal_two,
            R.drawable.ic_small_medal_three,
            R.drawable.ic_small_medal_four,
            R.drawable.ic_small_medal_five,
    };
}
