/*
 * Shows one answer as a scrolling page: the answer body, a comment header row, then its comments,
 * with a bottom bar for commenting, sharing and jumping to the comments. onCreate registers every
 * LiveData observer, works out the answer id and asks AnswerDetailViewModel to load it. Each time
 * the answer detail arrives, adapterItems is rebuilt, paging state is set, and setupRecyclerView
 * and setupBottomBar run again. Later comment pages, new and deleted comments and share events
 * come back through the other observers. These adjust commentCount, the list and resultIntent, and
 * resultIntent is handed back to the caller when the page closes.
 */
package com.alvero.obvitec.ui.qa

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.util.Date
import android.widget.ListPopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import account.CurrentUser
import account.CurrentUserManager
import account.LoginGuard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvitec.qa.R
import com.alvero.hcbase.entities.UserInfoItem
import com.alvero.obvitec.entities.Comment
import com.alvero.obvitec.entities.QaDetailContentEntity
import com.alvero.obvitec.entities.QaReplyTitleEntity
import com.alvero.obvitec.ui.ViolatingContentActivity
import app.language.ChineseConverter
import account.login.ShareMessage
import app.qa.AnswerDetailRepository
import app.qa.CommentRepository
import app.qa.SocialRepository
import app.ui.ActivityTransitionUtils
import app.ui.DateFormats
import app.ui.DisplayUtils
import app.theme.FavPageTheme
import app.theme.QaTheme
import app.base.BaseMojiActivity
import app.mine.QaMoreSettingsAdapter
import app.common.OperationMessages
import viewmodel.AnswerDetailViewModel
import viewmodel.CommentViewModelFactory
import app.qa.dialog.EmojiEditDialog
import app.qa.dialog.ShareDialog2
import app.image2.ImageLoader
import app.image2.ImageTargetItem
import app.image2.ImageType
import answer.sync.AnswerSaver
import app.shell.ThemeManager
import com.alibaba.android.arouter.launcher.ARouter
import app.binding.AnswerDetailBinding
import com.drakeet.multitype.MultiTypeAdapter
import app.comment.CommentAdapter2
import session.AppSession
import app.qa.adapter.AnswerDetailContentAdapter
import app.qa.adapter.QaReplyTitleAdapter

/** 回答详情 */
@Route(path = "/qa/AnswerDetailActivity")
class AnswerDetailActivity : BaseMojiActivity(), ShareDialog2.ShareBundleProvider {
    /**
     * Inflated first in onCreate; every observer and setup method reads it, so nothing may touch
     * it before that.
     */
    private lateinit var binding: AnswerDetailBinding
    private var recyclerView: RecyclerView? = null
    /**
     * Filled by the answer-detail observer, and null until the first load. getBundle, the share
     * actions and the scroll listener read it, and each falls back to an empty title or id while
     * it is null.
     */
    var detailContent: QaDetailContentEntity? = null
    private var replyTitle: QaReplyTitleEntity? = null
    private var comments: List<Comment>? = null
    /**
     * Total comment count from the server. Replies and deletions move it up or down locally, and
     * updateCommentCountText copies it to the bottom bar and the header row.
     */
    private var commentCount: Int = 0
    /**
     * pageSize is the number of top-level comments in the first page, and loadedCount is the sum
     * of their reply counts; together they decide hasMoreComments.
     */
    private var pageSize: Int = 0
    private var loadedCount: Int = 0

    @JvmField
    @Autowired(name = "isFromQuestionDetail")
    var fromQuestionDetail = false
    /**
     * Remembers whether the toolbar shows the title, so setTitleText is called only when the
     * scroll offset crosses the threshold.
     */
    private var toolbarTitleVisible: Boolean = false
    /**
     * setupRecyclerView runs after every detail load, and this flag keeps the scroll listener from
     * being added again each time.
     */
    private var scrollListenerAdded: Boolean = false
    /**
     * Toggled by toggleScrollToComments: false means the next jump goes to the comment header, and
     * true means it goes back to the top.
     */
    private var scrollToComments: Boolean = false
    /**
     * Turns load-more on or off, and chooses the larger bottom gap under the last comment in the
     * item decoration.
     */
    private var hasMoreComments: Boolean = false

    /**
     * Built lazily with a factory that takes the answer, comment and social repositories. Its
     * first use is in initObserver, which is why onCreate calls initObserver before any load.
     */
    private val viewModel: AnswerDetailViewModel by lazy {
        ViewModelProvider(
            this,
            CommentViewModelFactory(
                AnswerDetailRepository(),
                CommentRepository(),
                SocialRepository()
            ),
        ).get(AnswerDetailViewModel::class.java)
    }
    private val theme = QaTheme()
    private val adapter = MultiTypeAdapter()

    @JvmField
    @Autowired(name = "targetId")
    var targetId: String = ""

    /**
     * Holds the answer detail at index 0 and the comment header at index 1; comments start at
     * index 2. The item decoration depends on that layout.
     */
    private var adapterItems: MutableList<Any> = ArrayList()
    /**
     * Made once and reused, so getBundle overwrites the same keys on every call.
     */
    private val shareBundle: Bundle by lazy { Bundle() }
    /**
     * Its anchor, adapter and size are set in updateToolbarMenu; the more icon opens it.
     */
    private val moreMenuWindow by lazy { ListPopupWindow(this) }
    /**
     * Collects extras for the calling screen (clicked answer id, new comment count, reload flag)
     * and is passed to setResult when the page closes.
     */
    val resultIntent = Intent()
    /**
     * Every WebView in this list is destroyed in onDestroy, before super.onDestroy runs.
     */
    var webViews: MutableList<WebView> = ArrayList()
        private set

    override fun isImmerseBarEnable(): Boolean = true

    override fun onUserChange(mojiUser: CurrentUser, changeType: Int, force: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnswerDetailBinding.inflate(layoutInflater, findViewById<ViewGroup>(R.id.content), false)
        setDefaultContentView(binding.getRoot(), false)
        initObserver()
        // The routed extras are read here too: nothing runs the TheRouter injector in this app.
        if (targetId.isEmpty()) targetId = intent.getStringExtra("targetId").orEmpty()
        fromQuestionDetail = fromQuestionDetail || intent.getBooleanExtra("isFromQuestionDetail", false)
        // When this extra is present it wins over any targetId taken from the route or the plain
        // extra.
        if (!intent.getStringExtra("answer_detail_activity_intent_extra_key").isNullOrEmpty()) {
            targetId = intent.getStringExtra("answer_detail_activity_intent_extra_key")!!
        }
        // With no answer id there is nothing to load, so the page closes right away.
        if (targetId.isEmpty()) finish() else {
            showProgress()
            viewModel.loadAnswerDetail(targetId)
        }
    }

    /**
     * Called at the end of initObserver, so the toolbar is styled before the first load comes
     * back.
     */
    private fun setupToolbarAndTheme() {
        setRootBackground(ThemeManager.getTheme("fav_page_theme", FavPageTheme::class.java).getFallbackDrawable())
        binding.toolbar.setBackOnclickListener(::onBackClick)
        binding.toolbar.getRightImageView().visibility = View.VISIBLE
        binding.toolbar.getRightImageView().setImageResource(theme.getMoreIconRes())
        initMojiToolbar(binding.toolbar)
    }

    override fun onDestroy() {
        webViews.forEach { it.destroy() }
        super.onDestroy()
    }

    /**
     * The hardware back key also puts the current answer id into the result; the toolbar back
     * button does not.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resultIntent.putExtra("intent_clicked_answer_id_key", targetId)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onMoreMenuClick(view: View) = moreMenuWindow.show()

    private fun onBackClick(view: View) {
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 returns a changed top-level comment. Say the stored copy has 3 replies and
        // the returned one has 5: commentCount rises by 2 and the item is replaced where it sits.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 101) {
            val comment = data?.getParcelableExtra<Comment>("firstComment") ?: return
            // The comment is matched by objectId; if no such comment is in the list, the result is
            // ignored.
            val item = adapterItems.firstOrNull { it is Comment && it.objectId == comment.objectId } ?: return
            if (item is Comment) {
                val newReplyCount = (comment.secondComment?.count ?: 0) - (item.secondComment?.count ?: 0)
                commentCount += newReplyCount
                updateCommentCountText()
                val index = adapterItems.indexOf(item)
                adapterItems[index] = comment
                adapter.notifyItemChanged(index)
            }
        }
        // A success on request 1 reloads the whole answer and flags the caller to refresh
        // everything.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            viewModel.loadAnswerDetail(targetId)
            resultIntent.putExtra("return_question_update_all", true)
        }
    }

    /**
     * The avatar bytes come from a bitmap of the avatar view that is on screen, so this only works
     * once the detail row has been bound.
     */
    override fun getBundle(): Bundle {
        val bundle = shareBundle
        bundle.putString("share_image_object_id", targetId)
        bundle.putString("share_image_title", detailContent?.title.orEmpty())
        bundle.putString("share_image_detail", detailContent?.content.orEmpty())
        bundle.putString("share_image_date", DateFormats.formatRelativeDate(this, detailContent?.contentUpdatedAt))
        bundle.putString("share_image_author", detailContent?.createdBy.orEmpty())
        bundle.putByteArray(
            "share_image_avatar_bitmap",
            ConvertUtils.bitmap2Bytes(
                ConvertUtils.view2Bitmap(binding.refreshLayout.findViewById<View>(R.id.civ_answer_detail_avatar))
            )
        )
        return bundle
    }

    companion object {
        fun open(targetId: String, context: Context, requestCode: Int = 0) {
            // A plain launch is used when requestCode is 0 or when the context is not a
            // QuestionDetailActivity. Only a QuestionDetailActivity with a nonzero code starts
            // this page for a result and sets isFromQuestionDetail.
            if (requestCode == 0 || context !is QuestionDetailActivity) {
                ARouter.getInstance().build("/qa/AnswerDetailActivity").withString("targetId", targetId)
                    .withTransition(ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim).navigation(context)
            } else {
                ARouter.getInstance().build("/qa/AnswerDetailActivity").withString("targetId", targetId)
                    .withBoolean("isFromQuestionDetail", true)
                    .withTransition(ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim)
                    .navigation(context as Activity, requestCode)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initObserver() {
        viewModel.answerDetail.observe(this) {
            hiddenProgress()
            binding.refreshLayout.finishRefreshing()
            // A new list is made rather than clearing the old one, because the adapter still holds
            // the old list until setupRecyclerView assigns the new one.
            if (adapterItems.isNotEmpty()) adapterItems = arrayListOf()
            val isOwner = it.result.result.createdBy == CurrentUserManager.getCurrentUserId()
            updateToolbarMenu(isOwner)
            // For a blocked answer, the owner gets a toast and still sees the page. Anyone else is
            // sent to the violation screen, and the return skips the rest of the setup.
            if (it.result.result.status == "block") {
                if (isOwner) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.content_violation_need_re_edit))
                } else {
                    startActivity(Intent(this, ViolatingContentActivity::class.java))
                    finish()
                    return@observe
                }
            }
            val title = ChineseConverter.toTraditional(it.question.result.title).orEmpty()
            // QaDetailContentEntity is a Java class, so its arguments go in constructor order.
            val detail = QaDetailContentEntity(
                it.result.result.viewedNum, it.result.result.isLiked, title,
                ChineseConverter.toTraditional(it.result.result.content).orEmpty(),
                it.result.result.createdAt, 0, it.result.result.createdBy, it.result.result.likedNum,
                it.result.result.objectId, it.result.result.isReported, it.result.result.status, emptyList(),
                it.result.result.targetId, it.result.result.contentUpdatedAt, Date(), it.result.result.targetType,
                it.result.result.commentedNum, "", it.result.result.updatedAt,
                ChineseConverter.toTraditional(it.result.x1.name).orEmpty(), 0, it.result.result.collectedNum,
                false, it.result.x1.vTag, emptyList(), 0, false
            )
            val comments = it.comments
            // The loaded answer is also written to the local database through AnswerSaver.
            AnswerSaver.INSTANCE.syncAnswerDetail(AppSession.getInstance().getDatabase(), it.result.result)
            adapterItems.add(detail)
            commentCount = comments.totalCount
            val replyTitleData = QaReplyTitleEntity(getString(R.string.answer_detail_page_comment), commentCount, false, false)
            adapterItems.add(replyTitleData)
            replyTitle = replyTitleData
            if (comments.totalCount > 0) {
                pageSize = comments.comments.size
                loadedCount = 0
                // Reply counts are added on top of the top-level count. For example, 10 comments
                // with 5 replies in all, out of 20 total, gives 15 < 20, so load-more is turned
                // on.
                comments.comments.forEach { comment -> loadedCount += comment.secondComment?.count ?: 0 }
                hasMoreComments = (pageSize + loadedCount < comments.totalCount)
                if (hasMoreComments) {
                    binding.refreshLayout.getSmartRefreshLayout()?.setEnableLoadMore(true)
                    binding.refreshLayout.getSmartRefreshLayout()?.setNoMoreData(false)
                } else {
                    binding.refreshLayout.getSmartRefreshLayout()?.setEnableLoadMore(false)
                    binding.refreshLayout.getSmartRefreshLayout()?.setNoMoreData(true)
                }
                val mutableList = comments.comments
                // The view model's comment list is reseeded with this page, and its page counter
                // is set to 2, so later load-more calls do not start again from page 1.
                viewModel.comments.removeAll { true }
                viewModel.comments.addAll(mutableList)
                viewModel.setPage(2)
                adapterItems.addAll(mutableList)
                this.comments = mutableList
            }
            detailContent = detail
            // The question id goes to CommentAdapter2; the recycler and bottom bar are set up
            // again on every load.
            setupRecyclerView(it.question.result.objectId)
            setupBottomBar()
        }
        viewModel.reported.observe(this) {
            if (it) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.waiting_for_review))
                moreMenuWindow.dismiss()
            }
        }
        // A new comment list replaces every Comment item but keeps the detail and header rows,
        // then redraws the whole list.
        viewModel.commentsLiveData.observe(this) {
            binding.refreshLayout.finishLoadingMore()
            adapterItems.removeIf { item -> item is Comment }
            if (it.isNotEmpty()) adapterItems.addAll(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.likeState.observe(this) {
            // A true value turns load-more off and marks the list as complete.
            hasMoreComments = !it
            binding.refreshLayout.getSmartRefreshLayout()?.setEnableLoadMore(hasMoreComments)
            binding.refreshLayout.getSmartRefreshLayout()?.setNoMoreData(!hasMoreComments)
        }
        // After a comment is posted, a success result raises the count and passes it back to the
        // caller; a failure shows the server message.
        viewModel.result2.observe(this) {
            if (it.isSuccess()) {
                OperationMessages.showOperationResult(this, 20, true)
                commentCount++
                updateCommentCountText()
                resultIntent.putExtra("return_question_comment_num", commentCount)
            } else ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(it.getMessage())
        }
        // Each delete result lowers the count by one and passes the new value back to the caller.
        viewModel.getReplyLive().observe(this) {
            hiddenProgress()
            commentCount--
            updateCommentCountText()
            resultIntent.putExtra("return_question_comment_num", commentCount)
        }
        viewModel.shared.observe(this) {
            // The shown number is the stored outSharedNum plus one, so a stored 0 shows as 1.
            val shareCount = (detailContent?.outSharedNum ?: 0) + 1
            binding.bottomReplyBar.tvShareText.setText(shareCount.toString())
        }
        this.setupToolbarAndTheme()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView(questionId: String) {
        binding.refreshLayout.apply {
            // A pull to refresh reloads the whole answer; load-more fetches only the next page of
            // comments for this answer.
            setRefreshCallback { viewModel.loadAnswerDetail(targetId) }
            setLoadMoreCallback { viewModel.loadMoreComments(targetId) }
        }
        val mojiRecyclerView = binding.refreshLayout.getMojiRecyclerView()
        recyclerView = mojiRecyclerView
        val commentAdapter = CommentAdapter2(questionId, true)
        // Replying requires login. The reply dialog is prefilled with the replied-to user's name,
        // and the post is sent against that comment and user.
        commentAdapter.setOnReplyListener { comment, user ->
            LoginGuard.getInstance().runAfterLogin(this) {
                EmojiEditDialog(this, user?.name, "", null, { content ->
                    viewModel.addCommentToComment(comment, content, user?.objectId)
                }).show()
            }
        }
        commentAdapter.onDeleteListener = { viewModel.deleteComment(it) }
        commentAdapter.onReportListener = { viewModel.reportComment(it) }
        commentAdapter.setOnLikeChangedListener { commentId, liked -> viewModel.likeComment(commentId, liked) }
        adapter.register(QaDetailContentEntity::class.java, AnswerDetailContentAdapter(this, viewModel))
        adapter.register(QaReplyTitleEntity::class.java, QaReplyTitleAdapter())
        adapter.register(Comment::class.java, commentAdapter)
        // The list is only wired when the refresh layout supplies a RecyclerView; adapter.items is
        // still assigned either way.
        if (mojiRecyclerView != null) {
            mojiRecyclerView.layoutManager = LinearLayoutManager(this)
            mojiRecyclerView.adapter = adapter
            (mojiRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            if (!scrollListenerAdded) {
            scrollListenerAdded = true
            mojiRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Once the content has scrolled more than 48dp, the answer's title goes into
                    // the toolbar, and it is cleared when the content scrolls back.
                    val offset = recyclerView.computeVerticalScrollOffset()
                    val threshold = DisplayUtils.dp2px(this@AnswerDetailActivity, 48.0f)
                    // Show the question title in the toolbar once the header has scrolled away
                    toolbarTitleVisible = if (offset > threshold) {
                        if (!toolbarTitleVisible) binding.toolbar.setTitleText(detailContent?.title)
                        true
                    } else {
                        if (toolbarTitleVisible) binding.toolbar.setTitleText("")
                        false
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
            }
            // Checking the decoration count stops a second decoration from being added on reloads.
            if (mojiRecyclerView.itemDecorationCount == 0) {
                mojiRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                        // With 12 items and no more pages, the last comment at index 11 gets a
                        // 112dp bottom gap, which keeps it clear of the bottom bar. Other comments
                        // get 16dp, and rows 0 and 1 get no gap.
                        if (itemPosition > 1 && !hasMoreComments && itemPosition == adapter.itemCount - 1) {
                            outRect.bottom = DisplayUtils.dp2px(this@AnswerDetailActivity, 112.0f)
                        } else if (itemPosition > 1) {
                            outRect.bottom = DisplayUtils.dp2px(this@AnswerDetailActivity, 16.0f)
                        }
                    }
                })
            }
        }
        adapter.items = adapterItems
        adapter.notifyDataSetChanged()
        // If the last jump went to the comments, the page scrolls back to the top after a reload
        // and the toggle is reset.
        if (scrollToComments) {
            toggleScrollToComments()
        }
    }

    private fun setupBottomBar() = binding.bottomReplyBar.let {
        it.container.setBackgroundColor(theme.getCardColor())
        it.tvAskText.hint = getString(R.string.answer_detail_page_civilization_comment)
        it.tvAskText.background = theme.getRoundedBackground19()
        it.tvAskText.setOnClickListener(::onCommentInputClick)
        // The avatar shown in the bottom bar is the signed-in user's, looked up by the current
        // user id.
        val user = UserInfoItem(CurrentUserManager.getCurrentUserId())
        ImageLoader.getInstance().loadWithPlaceholder(
            this,
            it.civUserAvatar,
            ImageTargetItem.Companion.create(ImageType.AVATAR, user.userId, 1, user.vTag),
            null
        )
        updateCommentCountText()
        it.ivEditIcon.setImageDrawable(theme.getCommentIcon())
        it.arlEdit.setOnClickListener(::onCommentCountClick)
        it.tvShareText.setText(R.string.question_detail_page_share)
        it.tvShareText.setTextColor(theme.getSecondaryInstructionColor())
        it.ivShareIcon.setImageDrawable(theme.getShareIcon())
        it.arlShare.setOnClickListener(::onShareClick)
    }

    /**
     * Commenting is gated by LoginGuard, so the dialog only opens once a user is logged in.
     */
    private fun onCommentInputClick(view: View) {
        LoginGuard.getInstance().runAfterLogin(this) { showCommentDialog() }
    }

    private fun showCommentDialog() {
        EmojiEditDialog(this, null, "", null, {
            viewModel.addCommentToTarget(targetId, it)
        }).show()
    }

    private fun onShareClick(view: View) {
        ShareDialog2(this, targetId, 432, detailContent?.title.orEmpty()).show()
        // Besides opening the dialog, a share of this answer is reported to the view model; its
        // result arrives through the shared observer.
        viewModel.requestShareAnswer(ShareMessage(2, detailContent?.objectId.orEmpty(), 432))
    }

    private fun onCommentCountClick(view: View) {
        toggleScrollToComments()
    }

    private fun updateToolbarMenu(isOwner: Boolean) {
        // The author of the answer gets no more menu: the icon is hidden and the popup is never
        // set up.
        if (isOwner) return binding.toolbar.getRightImageView().setVisibility(8)
        binding.toolbar.getRightImageView().apply {
            moreMenuWindow.apply {
                setBackgroundDrawable(theme.getMoreBackground())
                // The menu items come from QaMoreSettingsAdapter.answerItems, and the adapter is
                // given the view model so item clicks can act on it, such as a report that leads
                // to the reported observer.
                setAdapter(QaMoreSettingsAdapter(this@AnswerDetailActivity, R.layout.item_question_detail_more, QaMoreSettingsAdapter.answerItems(), viewModel))
                anchorView = binding.toolbar.getRightImageView()
                setDropDownGravity(Gravity.END)
                width = ConvertUtils.dp2px(140.0f)
                verticalOffset = ConvertUtils.dp2px(20.0f)
                horizontalOffset = ConvertUtils.dp2px(12.0f)
                isModal = true
            }
            setOnClickListener(::onMoreMenuClick)
        }
    }

    /**
     * Each call scrolls the other way from the last one: first to the comment header at index 1,
     * then to the top, snapping the target row to the top of the list.
     */
    private fun toggleScrollToComments() {
        recyclerView?.let { rv ->
            val smoothScroller = object : LinearSmoothScroller(this) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }
            smoothScroller.targetPosition = if (!scrollToComments) 1 else 0
            (rv.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
            scrollToComments = !scrollToComments
        }
    }

    /**
     * A count of zero shows the plain comment label. The header row's count is changed in place
     * here without an adapter notify, so it shows the new value the next time that row is bound.
     */
    private fun updateCommentCountText() = binding.bottomReplyBar.tvReplay.let {
        it.text = if (commentCount > 0) commentCount.toString() else getString(R.string.question_detail_page_comment)
        it.setTextColor(theme.getSecondaryInstructionColor())
        replyTitle?.count = commentCount
    }
}
