/*
 * Binds Comment entities to reply rows. onCreate inflates a SecondCommentItemBinding and wraps it
 * in CommentViewHolder. onBind fills the content, author name, avatar, author flag and auditing
 * badge from the item, then wires click handlers. The three constructor values are shared by every
 * bind: parentAuthorId decides which rows show the flag, isQuestioner changes the flag's text, and
 * listener runs when a row or its content is tapped. Content is built as HTML and turned into
 * spanned text, so embedded links can be tapped.
 */
package app.comment;

import adapter.BaseAdapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SecondCommentItemBinding;
import app.common.HtmlUtils;
import app.common.KeywordHighlighter;
import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;
import app.language.ChineseConverter;
import app.shell.ThemeResources;
import app.ui.ColorUtils;

import com.zalveno.obvitec.core.model.User;
import com.obvitec.qa.R;
import com.alvero.hcbase.entities.UserInfoItem;
import com.alvero.obvitec.entities.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import common.NotifyUtils;

/**
 *
 * 评论Item(回复评论的+评论详情都用这个Item)
 *
 */
public final class CommentAdapter extends BaseAdapter<Comment, CommentAdapter.CommentViewHolder> {

    /**
     * Looks up the five views from the binding once at creation, so each bind reads them through
     * getters instead of the binding fields.
     */
    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        private final SecondCommentItemBinding binding;
        private final TextView contentView;
        private final TextView authorNameView;
        private final ImageView avatarView;
        private final TextView authorFlagView;
        private final TextView auditingView;

        public CommentViewHolder(SecondCommentItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            TextView textView = binding.tvSecondCommentContent;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSecondCommentContent");
            this.contentView = textView;
            textView = binding.tvSecondCommentAuthorName;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSecondCommentAuthorName");
            this.authorNameView = textView;
            CircleImageView avatar = binding.ivSecondCommentAuthorIcon;
            Intrinsics.checkNotNullExpressionValue(avatar, "binding.ivSecondCommentAuthorIcon");
            this.avatarView = avatar;
            textView = binding.tvSecondAuthorFlag;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSecondAuthorFlag");
            this.authorFlagView = textView;
            textView = binding.tvSecondAuditing;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSecondAuditing");
            this.auditingView = textView;
        }

        public final SecondCommentItemBinding getBinding() {
            return this.binding;
        }

        public final TextView getContentView() {
            return this.contentView;
        }

        public final TextView getAuthorNameView() {
            return this.authorNameView;
        }

        public final ImageView getAvatarView() {
            return this.avatarView;
        }

        public final TextView getAuthorFlagView() {
            return this.authorFlagView;
        }

        public final TextView getAuditingView() {
            return this.auditingView;
        }
    }


    /**
     * When non-null, the author flag is shown only on rows whose author object id equals this
     * value; when null, the flag is hidden on every row.
     */
    private String parentAuthorId;
    /**
     * When true, onBind replaces the flag's text with the questioner label; the flag's visibility
     * still depends only on parentAuthorId.
     */
    private boolean isQuestioner;
    /**
     * Called with no arguments from both the row click and the content click; the clicked comment
     * is not passed to it.
     */
    private Function0<Unit> listener;

    public CommentAdapter(String parentAuthorId, boolean isQuestioner, Function0<Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.parentAuthorId = parentAuthorId;
        this.isQuestioner = isQuestioner;
        this.listener = listener;
    }


    /**
     * Avatar click handler: shows a message built from the author's object id, passing null when
     * the comment has no author.
     */
    private static final void openAuthorProfile(final Comment item, View it) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Context context = it.getContext();
        User author = item.getAuthor();
        NotifyUtils.showMessage(context, author != null ? author.getObjectId() : null);
    }

    private static final void onReplyClick(CommentAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.invoke();
    }

    private static final void onContentClick(CommentAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.invoke();
    }

    /**
     * Sets text, colors, visibility and click listeners from the item on each call. Listeners are
     * reattached here so a reused holder acts on the comment it now shows.
     */
    @Override
    public void onBind(CommentViewHolder holder, final Comment item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView contentView = holder.getContentView();
        CharSequence content;
        // Three content cases: a deleted comment shows a fixed placeholder; a reply whose target
        // differs from the parent comment's author gets a reply prefix; anything else shows its
        // own content, linkified and parsed as HTML.
        if (Intrinsics.areEqual(item.getStatus(), "deleted")) {
            content = holder.itemView.getContext().getString(R.string.comment_already_delete);
        } else if (item.getReplyTo() != null) {
            User replyUser = item.getReplyTo();
            String replyUserId = replyUser != null ? replyUser.getObjectId() : null;
            User parentAuthor = item.getParentAuthor();
            String authorId = parentAuthor != null ? parentAuthor.getObjectId() : null;
            // Example: replyTo id u2 and parent author id u1 differ, so the reply_to format gets
            // the target's name and the content. If both were u1, the plain linkified content is
            // shown instead.
            if (!Intrinsics.areEqual(replyUserId, authorId)) {
                String linkedContent = KeywordHighlighter.instance.linkifyText(item.getContent(), holder.getContentView());
                String replyFormat = holder.itemView.getContext().getString(R.string.reply_to);
                Intrinsics.checkNotNullExpressionValue(replyFormat, "holder.itemView.context.\u2026String(R.string.reply_to)");
                Object[] args = new Object[2];
                ChineseConverter converter = ChineseConverter.INSTANCE;
                User replyTo = item.getReplyTo();
                CharSequence replyName;
                if (replyTo != null) {
                    replyName = replyTo.getName();
                } else {
                    replyName = null;
                }

                String displayName;
                // A null or empty name falls back to the default nickname string.
                if (replyName == null || replyName.length() == 0) {
                    displayName = holder.getBinding().getRoot().getResources().getString(R.string.default_nickname_text);
                } else {
                    User replyTo2 = item.getReplyTo();
                    displayName = replyTo2 != null ? replyTo2.getName() : null;
                }

                // The name is converted to traditional characters and HTML-escaped before it
                // enters the format string, because the whole result is parsed as HTML next; a
                // name containing < or & would otherwise be read as markup. The content argument
                // is already linkified HTML and is left as is.
                args[0] = TextUtils.htmlEncode(String.valueOf(converter.toTraditional(displayName)));
                args[1] = linkedContent;
                // The format must take two placeholders, filled in this order: name, then content.
                content = HtmlUtils.toHtmlSpanned(String.format(replyFormat, Arrays.copyOf(args, 2)), 0);
                Intrinsics.checkNotNullExpressionValue(content, "format(this, *args)");
            } else {
                content = HtmlUtils.toHtmlSpanned(KeywordHighlighter.instance.linkifyText(item.getContent(), holder.getContentView()), 0);
            }
        } else {
            content = HtmlUtils.toHtmlSpanned(KeywordHighlighter.instance.linkifyText(item.getContent(), holder.getContentView()), 0);
        }

        contentView.setText(content);
        contentView = holder.getContentView();
        int textColor;
        // Deleted comments are drawn in a fixed gray; others follow the theme color.
        if (Intrinsics.areEqual(item.getStatus(), "deleted")) {
            textColor = Color.parseColor("#acacac");
        } else {
            textColor = ThemeResources.INSTANCE.getThemeColor(R.color.color_3a3a3a);
        }

        contentView.setTextColor(textColor);
        holder.getContentView().setLinkTextColor(ColorUtils.parseColor("#46A3F4"));
        // LinkMovementMethod makes the links inside the spanned content respond to taps; the link
        // color is fixed and does not follow the theme.
        holder.getContentView().setMovementMethod(LinkMovementMethod.getInstance());
        TextView authorNameView = holder.getAuthorNameView();
        String authorName;
        // With an author, the name is converted to traditional characters, using the default
        // nickname instead when the name is null or empty. With no author, the account-cancelled
        // string is shown unconverted.
        if (item.getAuthor() != null) {
            ChineseConverter converter = ChineseConverter.INSTANCE;
            User author = item.getAuthor();
            CharSequence name;
            if (author != null) {
                name = author.getName();
            } else {
                name = null;
            }

            String displayName;
            if (name == null || name.length() == 0) {
                displayName = holder.getBinding().getRoot().getResources().getString(R.string.default_nickname_text);
            } else {
                User author2 = item.getAuthor();
                Intrinsics.checkNotNull(author2);
                displayName = author2.getName();
            }

            authorName = converter.toTraditional(displayName);
        } else {
            authorName = holder.itemView.getContext().getString(R.string.account_already_cancel);
        }

        authorNameView.setText(authorName);
        holder.getAuthorNameView().setTextColor(ThemeResources.INSTANCE.getThemeColor(R.color.color_3a3a3a));
        User author = item.getAuthor();
        // The avatar request uses the author's object id and vTag; both are null when the comment
        // has no author.
        UserInfoItem userInfo = new UserInfoItem(author != null ? author.getObjectId() : null);
        ImageLoader imageLoader = ImageLoader.getInstance();
        Context context = holder.itemView.getContext();
        ImageView avatarView = holder.getAvatarView();
        String userId = userInfo.getUserId();
        User avatarAuthor = item.getAuthor();
        String vTag = avatarAuthor != null ? avatarAuthor.getVTag() : null;

        imageLoader.loadWithPlaceholder(context, avatarView, ImageTargetItem.Factory.createDefault(ImageTargetItem.factory, ImageType.AVATAR, userId, 1, vTag, null, 16, null), null);
        View authorFlagView = holder.getAuthorFlagView();
        String parentId = parentAuthorId;
        int flagVisibility;
        // Visibility uses the platform constants: 0 is VISIBLE, 8 is GONE. Example: parentAuthorId
        // u1 with author u1 shows the flag; author u2, a missing author or a null parentAuthorId
        // hides it.
        if (parentId != null) {
            User flagAuthor = item.getAuthor();
            if (Intrinsics.areEqual(parentId, flagAuthor != null ? flagAuthor.getObjectId() : null)) {
                flagVisibility = 0;
            } else {
                flagVisibility = 8;
            }
        } else {
            flagVisibility = 8;
        }

        authorFlagView.setVisibility(flagVisibility);
        if (isQuestioner) {
            holder.getAuthorFlagView().setText(holder.getBinding().getRoot().getContext().getString(R.string.answer_detail_page_questioner));
        }

        // The auditing badge shows only when the status string is exactly auditing.
        holder.getAuditingView().setVisibility(Intrinsics.areEqual(item.getStatus(), "auditing") ? View.VISIBLE : View.GONE);

        holder.getAvatarView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                openAuthorProfile(item, it);
            }
        });

        // Both the whole row and the content view invoke the same listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CommentAdapter.onReplyClick(CommentAdapter.this, it);
            }
        });

        holder.getContentView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CommentAdapter.onContentClick(CommentAdapter.this, it);
            }
        });
    }

    @Override
    public CommentViewHolder onCreate(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        SecondCommentItemBinding binding = SecondCommentItemBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        return new CommentViewHolder(binding);
    }
}
