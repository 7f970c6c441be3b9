/*
 * Binds notification-center message rows: avatar, user name, relative time, a content preview, the
 * source title and, for some messages, comment and like buttons. The theme is read once at
 * construction and supplies the action backgrounds and like icons, while text and divider colors
 * come from ThemeResources on each bind. Taps go four ways. The row opens the message source
 * through handleItemClick from ItemClickAdapterBase, and the avatar goes through LoginGuard before
 * openUserMessage runs. The comment and like buttons report to the optional listener with action
 * codes 2 and 1.
 */
package app.comment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import account.CurrentUserManager;
import account.LoginGuard;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.NotifyMessageItem;

import app.language.ChineseConverter;

import kotlin.jvm.functions.Function2;
import app.ui.DateFormats;

import kotlin.jvm.internal.Intrinsics;
import app.theme.ThemeUtils;
import app.theme.WordListTheme;

import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;

import app.shell.ThemeManager;
import app.shell.ThemeResources;

import common.NotifyUtils;

import app.binding.ItemQaCommentBinding;

import kotlin.Unit;
import app.analytics.track.EventTracker;

import app.util.HtmlTextKt;

import app.helper.UiUtilsKt;

public final class NotifyMessageAdapter extends ItemClickAdapterBase<NotifyMessageItem, NotifyMessageAdapter.NotifyMessageHolder> {
    /**
     * Optional; it receives an action code (1 for like, 2 for comment) and the tapped item. When
     * it is null, those buttons do nothing on tap.
     */
    private final Function2<Integer, NotifyMessageItem, Unit> listener;
    /**
     * Read once with the key word_list_theme, so the adapter keeps the theme that was active when
     * it was built.
     */
    private final WordListTheme theme;

    public static final class NotifyMessageHolder extends RecyclerView.ViewHolder {
        private final ItemQaCommentBinding binding;

        public NotifyMessageHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            ItemQaCommentBinding binding = ItemQaCommentBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            this.binding = binding;
        }

        public final ItemQaCommentBinding getBinding() {
            return this.binding;
        }
    }

    public NotifyMessageAdapter(Function2<? super Integer, ? super NotifyMessageItem, Unit> function2) {
        this.listener = (Function2<Integer, NotifyMessageItem, Unit>) function2;
        this.theme = ThemeManager.INSTANCE.getTheme("word_list_theme", WordListTheme.class);
    }

    @Override
    public NotifyMessageHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_user_notification_center_message, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context)\n          …r_message, parent, false)");
        return new NotifyMessageHolder(inflate);
    }

    @Override
    public void bind(NotifyMessageHolder notifyMessageHolder, NotifyMessageItem notifyMessageItem) {
        // Flag set below: 1 when the comment and like actions are shown, 0 otherwise; it also
        // chooses the divider's top margin.
        int i;
        Intrinsics.checkNotNullParameter(notifyMessageHolder, "holder");
        Intrinsics.checkNotNullParameter(notifyMessageItem, "item");
        ItemQaCommentBinding binding = notifyMessageHolder.getBinding();
        // The avatar request uses ImageType.AVATAR keyed by the sender's object id, with the fixed
        // argument 1, the sender's version tag and image version, and null as the last argument.
        ImageLoader.getInstance().loadWithPlaceholder(binding.getRoot().getContext(), binding.ivAvatar, ImageTargetItem.Companion.create(ImageType.AVATAR, notifyMessageItem.getUser().getObjectId(), 1, notifyMessageItem.getUser().getVTag(), notifyMessageItem.getUser().getImgVerA()), null);
        binding.tvUserName.setText(notifyMessageItem.getUser().getUsername());
        ThemeResources companion = ThemeResources.INSTANCE;
        TextView textView = binding.tvUserName;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        textView.setTextColor(companion.getTextColor(context));
        // The lambda captures this binding and item, so each rebind replaces it with one tied to
        // the new item.
        binding.clUserAvatar.setOnClickListener(view -> onAvatarClick(binding, notifyMessageItem, view));
        // Formats the item's createdAt relative to now, using the row's context.
        binding.tvTime.setText(DateFormats.formatRelativeDate(binding.getRoot().getContext(), notifyMessageItem.getCreatedAt()));
        TextView textView2 = binding.tvContent;
        textView2.setVisibility(0);
        Context context2 = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "root.context");
        textView2.setTextColor(companion.getTextColor(context2));
        // Activity type 74 shows a fixed formatted string resource in place of the content. Any
        // other type shows the content after stripHtmlPreview and ChineseConverter.toTraditional.
        textView2.setText(notifyMessageItem.getActivityType() == 74 ? UiUtilsKt.getFormattedString(R.string.notification_invite_you_answer) : ChineseConverter.INSTANCE.toTraditional(HtmlTextKt.stripHtmlPreview(notifyMessageItem.getContent(), false)));
        // Comment and like actions only for other users' messages that are not answer invitations.
        if (!(!Intrinsics.areEqual(notifyMessageItem.getUser().getObjectId(), CurrentUserManager.INSTANCE.getCurrentUserId())) || notifyMessageItem.getActivityType() == 74) {
            i = 0;
        } else {
            i = 1;
        }
        // Worked case: a message sent by the current user gives i = 0, so the divider gets a 16dp
        // top margin and both action views are GONE; another user's message of a type other than
        // 74 gives i = 1 and a 60dp margin.
        ViewGroup.LayoutParams layoutParams = binding.viewDivider.getLayoutParams();
        // Only MarginLayoutParams can carry a top margin; with any other params type, the margin
        // step is skipped.
        ViewGroup.MarginLayoutParams layoutParams2 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.topMargin = app.ui.DisplayUtils.dpToPx(i != 0 ? 60 : 16);
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden comment action takes no space in the
        // layout.
        binding.rlAnimCommentLayout.setVisibility(i != 0 ? 0 : 8);
        binding.rlAnimCommentLayout.setBackgroundResource(this.theme.getItemBorderBackgroundRes());
        // Listeners are set even when the view is GONE; a GONE view takes no taps, so they only
        // fire after a later bind shows it.
        binding.rlAnimCommentLayout.setOnClickListener(view -> onCommentClick(this, notifyMessageItem, view));
        // pickByTheme picks between the light and the dark comment icon.
        binding.ivAnimComment.setImageResource(ThemeUtils.pickByTheme(R.drawable.ic_common_comment_qa, R.drawable.ic_common_comment_qa_dark));
        TextView textView3 = binding.tvAnimComment;
        Context context3 = textView3.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        textView3.setTextColor(companion.getTextColor(context3));
        ImageView imageView = binding.ivCommentLike;
        imageView.setVisibility(i != 0 ? 0 : 8);
        imageView.setBackgroundResource(this.theme.getItemBorderBackgroundRes());
        // The icon shows the item's liked state at bind time; a tap only reports to the listener,
        // so the icon changes only when the item is bound again.
        imageView.setImageResource(notifyMessageItem.isLiked() ? this.theme.getLikedIconRes() : this.theme.getLikeIconRes());
        imageView.setOnClickListener(view -> onLikeClick(this, notifyMessageItem, view));
        // The source title gets the same HTML stripping and Traditional Chinese conversion as the
        // content.
        binding.tvTargetOrOriginTitle.setText(ChineseConverter.INSTANCE.toTraditional(HtmlTextKt.stripHtmlPreview(notifyMessageItem.getTitle(), false)));
        View view = binding.viewDivider;
        Context context4 = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "root.context");
        view.setBackgroundColor(companion.getDividerColor(context4));
        // Set on the root, so taps that the avatar and action views handle with their own
        // listeners do not reach it.
        binding.getRoot().setOnClickListener(rootView -> onItemClick(this, notifyMessageItem, rootView));
    }

    private static final void onItemClick(NotifyMessageAdapter notifyMessageAdapter, NotifyMessageItem notifyMessageItem, View view) {
        Intrinsics.checkNotNullParameter(notifyMessageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(notifyMessageItem, "$item");
        // Every row tap is logged under the name message_list before the source is opened.
        EventTracker.logClick("message_list");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // Passes source id, source type and creator, plus whether targetType equals 430 as the
        // boolean argument. The trailing 32 is the default-argument mask: its bit 5 lets the sixth
        // parameter, passed here as null, take its default.
        ItemClickAdapterBase.handleItemClick$default(notifyMessageAdapter, context, notifyMessageItem.getSrcId(), notifyMessageItem.getSrcType(), notifyMessageItem.getTargetType() == 430, notifyMessageItem.getSrcCreatedBy(), null, 32, null);
    }

    private static final void onAvatarClick(ItemQaCommentBinding itemQaCommentBinding, NotifyMessageItem notifyMessageItem, View view) {
        Intrinsics.checkNotNullParameter(itemQaCommentBinding, "$this_run");
        Intrinsics.checkNotNullParameter(notifyMessageItem, "$item");
        LoginGuard instance = LoginGuard.getInstance();
        Context context = itemQaCommentBinding.getRoot().getContext();
        // The context is passed as an Activity only when it is one, otherwise null;
        // openUserMessage runs inside the lambda given to runIfLoggedIn, never directly.
        instance.runIfLoggedIn(context instanceof Activity ? (Activity) context : null, 0, () -> openUserMessage(itemQaCommentBinding, notifyMessageItem));
    }

    private static final void openUserMessage(ItemQaCommentBinding itemQaCommentBinding, NotifyMessageItem notifyMessageItem) {
        Intrinsics.checkNotNullParameter(itemQaCommentBinding, "$this_run");
        Intrinsics.checkNotNullParameter(notifyMessageItem, "$item");
        // Passes the sender's object id and the row's context to NotifyUtils.showMessage.
        NotifyUtils.showMessage(itemQaCommentBinding.getRoot().getContext(), notifyMessageItem.getUser().getObjectId());
    }

    private static final void onCommentClick(NotifyMessageAdapter notifyMessageAdapter, NotifyMessageItem notifyMessageItem, View view) {
        Intrinsics.checkNotNullParameter(notifyMessageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(notifyMessageItem, "$item");
        Function2<Integer, NotifyMessageItem, Unit> function2 = notifyMessageAdapter.listener;
        if (function2 != null) {
            // Action code 2 marks a comment tap; the listener gets the item itself, not its
            // position.
            function2.invoke(2, notifyMessageItem);
        }
    }

    private static final void onLikeClick(NotifyMessageAdapter notifyMessageAdapter, NotifyMessageItem notifyMessageItem, View view) {
        Intrinsics.checkNotNullParameter(notifyMessageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(notifyMessageItem, "$item");
        Function2<Integer, NotifyMessageItem, Unit> function2 = notifyMessageAdapter.listener;
        if (function2 != null) {
            // Action code 1 marks a like tap; the icon set in bind stays as it is.
            function2.invoke(1, notifyMessageItem);
        }
    }
}
