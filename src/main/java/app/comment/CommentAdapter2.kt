/*
 * Builds each row of a top-level comment list from a Comment and wires its row-level actions:
 * reply, long-press menu, like, and opening the full reply thread. onBindViewHolder fills the
 * author block, the attachment link, the content text and the flag, like and audit indicators,
 * then embeds up to three replies in a nested MultiTypeAdapter. User actions go back to the host
 * through the reply, report, delete and like callbacks, which the host sets before binding. Likes
 * are toggled on the item itself and redrawn before the like callback fires. Reply threads open
 * through ARouter with request code 101, so the context must be an Activity.
 */
package app.comment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.underline
import androidx.recyclerview.widget.RecyclerView
import account.CurrentUserManager
import account.LoginGuard
import app.binding.CommentOperationBinding
import app.binding.SecondCommentBinding
import app.common.DateFormatter
import app.common.HtmlUtils
import app.common.KeywordHighlighter
import app.dialog2.DialogBuilder
import app.image2.ImageLoader
import app.image2.ImageTargetItem
import app.image2.ImageType
import app.language.ChineseConverter
import app.config.NetworkMonitor
import main.CoreApplication
import app.popup.Popup
import app.popup.PopupBuilder
import app.shell.ThemeManager
import app.shell.ThemeResources
import app.ui.ActivityTransitionUtils
import app.ui.ClipboardHelper
import app.ui.ColorUtils
import common.NotifyUtils
import toast.ToastUtil
import app.ui.DisplayUtils as DensityUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.zalveno.obvitec.core.model.User
import com.obvitec.qa.R
import com.alvero.hcbase.entities.UserInfoItem
import com.alvero.obvitec.entities.Comment

/**
 * authorId marks rows whose author has that id with the flag label. isQuestionerMode swaps that
 * label for the questioner text, and both values pass down to the nested reply adapter.
 */
class CommentAdapter2(
    val authorId: String? = null,
    private val isQuestionerMode: Boolean = false
) : ItemViewDelegate<Comment, CommentAdapter2.ViewHolder>() {
    /**
     * Called from a row click with the comment and its author, only after the row passes the
     * self-reply and null-author checks.
     */
    private var onReplyListener: ((Comment, User?) -> Unit)? = null
    /**
     * Receives the comment's objectId, and only after LoginGuard has confirmed a login.
     */
    var onReportListener: ((String) -> Unit)? = null
    /**
     * Fired by the delete button in the confirmation dialog; removing the comment from the list is
     * left to the host.
     */
    var onDeleteListener: ((Comment) -> Unit)? = null
    /**
     * Receives the objectId and the liked state after the local toggle, so true means the user has
     * just liked it.
     */
    private var onLikeChangedListener: ((String, Boolean) -> Unit)? = null

    fun setOnReplyListener(listener: ((Comment, User?) -> Unit)?) {
        onReplyListener = listener
    }

    fun setOnLikeChangedListener(listener: ((String, Boolean) -> Unit)?) {
        onLikeChangedListener = listener
    }

    /**
     * The parent is passed only for layout params; with attachToRoot false, RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_comment, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, item: Comment) {
        // A null author gives a null user id here, so the avatar request is still made and the
        // loader's placeholder covers it.
        val userInfoItem = UserInfoItem(item.author?.objectId)
        ImageLoader.getInstance().loadWithPlaceholder(
            holder.itemView.context,
            holder.binding.authorIcon,
            ImageTargetItem.factory.create(
                ImageType.AVATAR,
                userInfoItem.userId,
                1,
                item.author?.vTag
            ), null
        )

        // Name rules: a missing author shows the cancelled-account text, and an empty name shows
        // the default nickname. Only the two name cases go through the traditional-Chinese
        // conversion.
        val authorName = if (item.author != null) {
            ChineseConverter.toTraditional(
                if (item.author?.name.isNullOrEmpty()) holder.binding.root.resources.getString(R.string.default_nickname_text) else item.author!!.name
            )
        } else {
            holder.itemView.context.getString(R.string.account_already_cancel)
        }
        holder.binding.authorNameText.text = authorName
        // Both branches set a color so that a recycled row never keeps a color from an earlier
        // theme.
        if (ThemeManager.isDarkTheme) {
            holder.binding.authorNameText.setTextColor(
                ContextCompat.getColor(
                    holder.binding.authorNameText.context,
                    R.color.color_fafafa
                )
            )
        } else {
            holder.binding.authorNameText.setTextColor(
                ContextCompat.getColor(
                    holder.binding.authorNameText.context,
                    R.color.color_3a3a3a
                )
            )
        }
        holder.binding.authorNameText.requestLayout()

        holder.binding.commentReleaseTimeText.text = DateFormatter.formatRelativeDate(item.createAt)
        if (ThemeManager.isDarkTheme) {
            holder.binding.commentReleaseTimeText.setTextColor(Color.parseColor("#acacac"))
        } else {
            holder.binding.commentReleaseTimeText.setTextColor(Color.parseColor("#8b8787"))
        }

        // Only the first attachment is read; any later attachments are never shown.
        val attachment = item.attachments.firstOrNull()
        if (attachment == null) {
            holder.binding.linkText.visibility = View.GONE
        } else {
            holder.binding.linkText.visibility = View.VISIBLE
            when (attachment.type) {
                // Type 1000 shows a tinted prefix followed by the title, underlined in green.
                1000 -> {
                    holder.binding.linkText.text = buildSpannedString {
                        color(ThemeResources.getTintColor(holder.binding.linkText.context)) {
                            append(holder.binding.linkText.context.getString(R.string.fav_comment_comment_word_list))
                        }
                        color(ColorUtils.parseColor("#43ba58")) {
                            underline {
                                append(attachment.title)
                            }
                        }
                    }
                }

                // Type 102 underlines the whole formatted sentence with the title inserted, not
                // just the title.
                102 -> {
                    holder.binding.linkText.text = buildSpannedString {
                        color(ColorUtils.parseColor("#43ba58")) {
                            underline {
                                append(
                                    String.format(
                                        holder.binding.linkText.context.getString(R.string.fav_comment_contain_word),
                                        attachment.title
                                    )
                                )
                            }
                        }
                    }
                }

                else -> holder.binding.linkText.visibility = View.GONE
            }
        }

        // The deleted status wins over everything else, so a deleted reply shows only the
        // placeholder text, with no reply-to prefix.
        holder.binding.commentContentText.text =
            if (item.status == "deleted") {
                holder.itemView.context.getString(R.string.comment_already_delete)
            } else if (item.replyTo != null && item.replyTo?.objectId != item.parentAuthor?.objectId) {
                val name =
                    ChineseConverter.toTraditional(
                        if (item.replyTo?.name.isNullOrEmpty()) holder.binding.root.resources.getString(
                            R.string.default_nickname_text
                        ) else item.replyTo?.name
                    )
                // The name is HTML-escaped because the formatted string is parsed as HTML. A
                // nickname holding "<b>" therefore shows literally instead of turning bold.
                HtmlUtils.toHtmlSpanned(
                    String.format(
                        holder.itemView.context.getString(R.string.reply_to),
                        TextUtils.htmlEncode(name),
                        KeywordHighlighter.instance.linkifyText(
                            item.content,
                            holder.binding.commentContentText
                        )
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                HtmlUtils.toHtmlSpanned(
                    KeywordHighlighter.instance.linkifyText(
                        item.content,
                        holder.binding.commentContentText
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        // Deleted comments are greyed out, and other comments use the theme's main text color.
        holder.binding.commentContentText.setTextColor(
            if (item.status == "deleted") Color.parseColor("#acacac") else ThemeResources.getThemeColor(
                R.color.color_3a3a3a
            )
        )

        // The flag shows only when authorId is set and equals this author's id, and a null
        // authorId hides it on every row.
        holder.binding.authorFlagText.visibility =
            if (authorId != null && authorId == item.author?.objectId) View.VISIBLE else View.GONE
        // Outside questioner mode the flag keeps whatever text the layout gives it.
        if (isQuestionerMode) {
            holder.binding.authorFlagText.text = holder.binding.root.context.getString(R.string.answer_detail_page_questioner)
        }
        holder.binding.likeIcon.visibility =
            if (item.status == "deleted") View.GONE else View.VISIBLE
        holder.binding.likeIcon.setImageResource(
            if (item.isLiked) R.drawable.icon_comment_small_like_liked else R.drawable.icon_comment_like_unlike
        )
        // The count is hidden at zero and for deleted comments, while the icon's tint state still
        // follows isLiked.
        if (item.likedNum > 0) {
            holder.binding.likeCountText.visibility =
                if (item.status == "deleted") View.GONE else View.VISIBLE
            holder.binding.likeCountText.text = item.likedNum.toString()
        } else {
            holder.binding.likeCountText.visibility = View.GONE
        }
        holder.binding.likeCountText.setTextColor(if (item.isLiked) Color.parseColor("#43ba58") else Color.parseColor("#acacac"))
        // Comments still under review get a visible auditing label.
        holder.binding.auditingText.visibility =
            if (item.status == "auditing") View.VISIBLE else View.GONE

        val secondComment = item.secondComment
        // Visibility and filling use the same check, so an empty or missing reply list hides the
        // block without rebuilding its adapter.
        holder.binding.secondCommentLayout.visibility =
            if (secondComment != null && secondComment.comments != null && !secondComment.comments.isEmpty()) View.VISIBLE else View.GONE
        if (secondComment != null && secondComment.comments != null && !secondComment.comments.isEmpty()) {
            // A new adapter is built on every bind, so the nested list always reflects this item
            // and never the one the row held before it was recycled.
            val multiTypeAdapter = MultiTypeAdapter().apply {
                register(Comment::class.java, CommentAdapter(
                    authorId,
                    isQuestionerMode
                ) {
                    // Clicking a nested reply opens this parent's thread. Unlike the layout click
                    // listeners below, this route also passes authorId.
                    val postcard =
                        ARouter.getInstance().build("/Comment/SecondComment")
                            .withParcelable("comment", item).withString("authorId", authorId)
                            .withTransition(
                                ActivityTransitionUtils.enterAnim,
                                ActivityTransitionUtils.exitAnim
                            )
                    // Request code 101 lets the hosting Activity receive the thread screen's
                    // result; the cast fails if the row's context is not an Activity.
                    postcard.navigation(
                        holder.itemView.context as Activity,
                        101
                    )
                })
            }
            holder.binding.secondCommentList.setAdapter(multiTypeAdapter)
            // Nested scrolling is turned off so the inline list sizes to its content inside the
            // outer list.
            holder.binding.secondCommentList.isNestedScrollingEnabled = false
            // at most three replies are shown inline
            multiTypeAdapter.items = if (secondComment.comments.size > 3) secondComment.comments.subList(0, 3) else secondComment.comments
            // The whole nested adapter is replaced on each bind, which is why the annotation on
            // onBindViewHolder suppresses the lint warning.
            multiTypeAdapter.notifyDataSetChanged()
            // The "view all" text uses the server-side count, not the list size. With 5 replies
            // loaded and a count of 12, three rows are shown and the label reads 12.
            holder.binding.viewAllCommentText.text =
                String.format(
                    holder.itemView.context.getString(R.string.view_all_replay),
                    secondComment.count
                )
            // Shown only when count exceeds 3, which matches the three-row cap above.
            holder.binding.viewAllLayout.visibility =
                if (secondComment.count > 3) View.VISIBLE else View.GONE
        }

        // Taps on the reply area or the nested list open the same thread screen with request code
        // 101.
        holder.binding.secondCommentLayout.setOnClickListener { _ ->
            val postcard: Postcard =
                ARouter.getInstance().build("/Comment/SecondComment")
                    .withParcelable("comment", item).withTransition(
                        ActivityTransitionUtils.enterAnim,
                        ActivityTransitionUtils.exitAnim
                    )
            postcard.navigation(holder.itemView.context as Activity, 101)
        }
        holder.binding.secondCommentList.setOnClickListener { _ ->
            val postcard2: Postcard =
                ARouter.getInstance().build("/Comment/SecondComment")
                    .withParcelable("comment", item).withTransition(
                        ActivityTransitionUtils.enterAnim,
                        ActivityTransitionUtils.exitAnim
                    )
            postcard2.navigation(holder.itemView.context as Activity, 101)
        }

        holder.itemView.setOnClickListener { _ ->
            val author =
                item.author
            // Replying to oneself is refused before the null-author check runs.
            if (author?.objectId == CurrentUserManager.getCurrentUserId()) {
                Toast.makeText(
                    holder.itemView.context,
                    R.string.can_not_replay_myself,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (item.author == null) {
                    Toast.makeText(
                        holder.itemView.context,
                        R.string.account_already_cancel,
                        Toast.LENGTH_SHORT
                    ).show()
                    // A cancelled account cannot be replied to, so the listener is never invoked
                    // with a null user here.
                    return@setOnClickListener
                }
                onReplyListener?.invoke(item, item.author)
            }
        }

        // The menu is shared by long presses on the content text and on the row. It returns true
        // so the long press is consumed and does not also trigger a click.
        val showMenu = {
            val operationBinding = CommentOperationBinding.inflate(
                LayoutInflater.from(holder.binding.root.context)
            )
            if (item.author?.objectId == CurrentUserManager.getCurrentUserId()) {
                // The user's own comments offer only copy and delete. Other users' comments offer
                // copy, reply and report.
                operationBinding.replyText.visibility = View.GONE
                operationBinding.reportText.visibility = View.GONE
                operationBinding.deleteText.visibility = View.VISIBLE
            } else {
                operationBinding.replyText.visibility = View.VISIBLE
                operationBinding.reportText.visibility = View.VISIBLE
                operationBinding.deleteText.visibility = View.GONE
            }

            val popup: Popup = PopupBuilder.from(holder.binding.root.context)
                .setAnimStyle(0)
                .setContentView(operationBinding.root)
                .setYOffset(DensityUtils.dp(holder.binding.root.context, -46))
                .setGravity(3)
                .attachTo(holder.itemView)
            operationBinding.copyText.setOnClickListener { _ ->
                ClipboardHelper.copyTextWithAppLabel(item.content)
                // Copy is always visible and copies the raw content, not the rendered HTML.
                popup.dismiss()
            }
            operationBinding.replyText.setOnClickListener { _ ->
                holder.itemView.callOnClick()
                popup.dismiss()
            }
            operationBinding.reportText.setOnClickListener {
                // Reporting waits for the login check. The popup is dismissed at once, whatever
                // the login outcome.
                LoginGuard.getInstance2().requireLogin(it.context as Activity) {
                    onReportListener?.invoke(item.objectId)
                }
                popup.dismiss()
            }
            operationBinding.deleteText.setOnClickListener {
                val dialog = DialogBuilder(it.context)
                dialog.build()
                dialog.setTitleRes(R.string.is_confirm_delete)
                dialog.setPositiveButton { dialog.dismiss() }
                // The button labelled with the delete string is the one that invokes
                // onDeleteListener.
                dialog.setNegativeButton(R.string.delete) {
                    onDeleteListener?.invoke(item)
                }
                dialog.show()
                popup.dismiss()
            }
            true
        }
        holder.binding.commentContentText.setOnLongClickListener { _ ->
            return@setOnLongClickListener showMenu()
        }
        holder.itemView.setOnLongClickListener { _ ->
            return@setOnLongClickListener showMenu()
        }

        holder.binding.likeIcon.setOnClickListener { view ->
            if (!NetworkMonitor.getInstance().isConnected()) {
                ToastUtil.show(
                    CoreApplication.getAppContext(),
                    R.string.network_tip_no_network
                )
                return@setOnClickListener
            }
            LoginGuard.getInstance2().requireLogin(view.context as Activity) {
                item.isLiked = !item.isLiked
                // The count follows the new state. For example, likedNum 4 with isLiked false
                // becomes isLiked true and likedNum 5, and un-liking it again brings it back to 4.
                item.likedNum = item.likedNum + (if (!item.isLiked) -1 else 1)
                // The row is redrawn from the changed item before the host is told, so the UI
                // updates without waiting for the network.
                adapter.notifyItemChanged(holder.adapterPosition)
                onLikeChangedListener?.invoke(item.objectId, item.isLiked)
            }
        }

        // The author's id is passed as is, which can be null when the account is gone.
        holder.binding.authorIcon.setOnClickListener { view ->
            NotifyUtils.showMessage(view.context, item.author?.objectId)
        }
    }

    companion object

    /**
     * The binding is created once per holder from the inflated view and reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SecondCommentBinding = SecondCommentBinding.bind(itemView)
    }
}
