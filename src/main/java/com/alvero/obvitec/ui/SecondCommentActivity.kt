/*
 * Shows the replies under one first-level comment in a full-width window pinned to the bottom of
 * the screen. onCreate fills comment and authorId from the launching intent, reads the theme's
 * close animations, sets up a multi-type list of CommentCount and Comment rows, requests the
 * replies and starts observing the view model's LiveData. Pull-to-refresh requests the replies
 * again and pull-up loads the next page. Each reply path passes a login check, then opens an emoji
 * edit dialog whose callback calls addComment. Closing by toolbar or back key returns the first
 * comment, with any like changes, under "firstComment" with RESULT_CANCELED.
 */
package com.alvero.obvitec.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zalveno.obvitec.core.model.User
import com.obvitec.qa.R
import com.alvero.hcbase.entities.UserInfoItem
import com.alvero.hcbase.widget.MoJiLoadingLayout
import com.alvero.hcbase.widget.MojiToolbar
import com.alvero.obvitec.entities.Comment
import com.alvero.obvitec.entities.CommentCount
import account.CurrentUser
import account.CurrentUserManager
import account.LoginGuard
import app.qa.CommentRepository
import app.qa.SocialRepository
import app.theme.CommentTheme
import app.theme.NewsTheme
import app.base.BaseMojiActivity
import app.common.OperationMessages
import viewmodel.SecondCommentViewModel
import viewmodel.RepositorySocialViewModelFactory
import app.qa.dialog.EmojiEditDialog
import app.image2.ImageLoader
import app.image2.ImageTargetItem
import app.image2.ImageType
import app.parse.CloudMessage
import app.shell.ThemeManager
import app.binding.SecondCommentBinding2
import app.ui.NavigationBarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.comment.CommentAdapter2
import app.comment.CommentCountAdapter

/**
 * <pre>
 *     desc: 二级评论详情
 * </pre>
 */
@Route(path = "/Comment/SecondComment")
class SecondCommentActivity : BaseMojiActivity() {
    /**
     * 入场动画资源ID
     */
    private var closeEnterAnim = 0

    /**
     * 离场动画资源ID
     */
    private var closeExitAnim = 0

    /**
     * 当前视图
     */
    private lateinit var binding: SecondCommentBinding2

    /**
     * Created on first access with a factory that supplies both repositories, and scoped to this
     * activity through ViewModelProvider.
     */
    private val viewModel: SecondCommentViewModel by lazy {
        ViewModelProvider(
            this,
            RepositorySocialViewModelFactory(CommentRepository(), SocialRepository())
        )
            .get(SecondCommentViewModel::class.java)
    }

    /**
     * 当前一级评论
     */
    @Autowired(name = "comment")
    @JvmField
    var comment: Comment? = null

    /**
     * Passed to CommentAdapter2 in initView, so it must be injected before initView runs; stays
     * null when the intent has no such extra.
     */
    @Autowired(name = "authorId")
    @JvmField
    var authorId: String? = null

    /**
     * Holds both CommentCount and Comment rows; onCommentList replaces its whole item list on
     * every update.
     */
    private val adapter = MultiTypeAdapter()

    /**
     * Order matters: injection must come before initView, which reads authorId, and before
     * fetchComment, which reads comment.
     */
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the route injector directly, so comment and authorId are set without ARouter's service.
        `SecondCommentActivity$$ARouter$$Autowired`().inject(this)
        binding = SecondCommentBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // Looks up the theme's window animation style first, then reads the close animations from
        // it; a missing attribute yields 0, which finish() then passes on as no animation.
        val typedArray = theme.obtainStyledAttributes(
            intArrayOf(android.R.attr.windowAnimationStyle)
        )
        val windowAnimationStyleResId = typedArray.getResourceId(0, 0)
        typedArray.recycle()

        val windowAnimationStyle = theme.obtainStyledAttributes(
            windowAnimationStyleResId,
            intArrayOf(
                android.R.attr.activityCloseEnterAnimation,
                android.R.attr.activityCloseExitAnimation
            )
        )
        closeEnterAnim = windowAnimationStyle.getResourceId(0, 0)
        closeExitAnim = windowAnimationStyle.getResourceId(1, 0)
        windowAnimationStyle.recycle()

        // Bottom gravity plus MATCH_PARENT width makes the activity sit as a full-width panel at
        // the bottom; height is left as the theme sets it.
        window.setGravity(Gravity.BOTTOM)
        val params: WindowManager.LayoutParams = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params

        NavigationBarUtils.setNavigationBarColor(this, getColor(android.R.color.black))

        initMojiToolbar(binding.toolbar)
        initView()
        bindListeners()
        fetchComment()
        initObserver()
    }

    private fun initObserver() {
        // A null list becomes empty and null entries are dropped before they reach the adapter.
        viewModel.getComments().observe(this) { onCommentList(it.orEmpty().filterNotNull()) }
        viewModel.result2.observe(this) { onResult(it) }
        // True allows further load-more; false marks the list as having no more data.
        viewModel.likeState.observe(this) { onRefreshEnabledChanged(it) }
        // True ends a pull-to-refresh and false ends a load-more, so each request's indicator is
        // closed by this one stream.
        viewModel.getLiked().observe(this) { onLoadingStateChanged(it) }
        viewModel.getMessage().observe(this) { onMessageChanged(it) }
    }

    /**
     * 回复评论结果回调
     */
    private val onResult = { value: CloudMessage ->
        if (value.isSuccess()) {
            // A successful reply shows the shared operation-result message for code 20, flagged as
            // successful.
            OperationMessages.showOperationResult(
                this@SecondCommentActivity,
                20,
                true
            )
        } else {
            // A failed reply shows the server's message in a centered toast.
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(value.message)
        }
    }

    /**
     * 评论列表回调
     */
    private val onCommentList = { value: List<Any> ->
        adapter.items = value
        adapter.notifyDataSetChanged()
    }

    private val onRefreshEnabledChanged = { enabled: Boolean ->
        binding.smartRefreshLayout.setNoMoreData(!enabled)
    }

    private val onLoadingStateChanged = { loading: Boolean ->
        if (loading) {
            binding.smartRefreshLayout.finishRefresh()
        } else {
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private val onMessageChanged = { message: String -> ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(message) }

    override fun getProgressView(): MoJiLoadingLayout {
        return binding.loadingLayout
    }


    override fun initMojiToolbar(toolbar: MojiToolbar) {
        super.initMojiToolbar(toolbar)
        toolbar.setTitleText(getString(R.string.all_reply))
        toolbar.showCloseIcon()
        toolbar.setBackOnclickListener { onToolbarBackClick(it) }
    }

    /**
     * Mirrors the back-key path in onKeyDown; the returned comment carries any isLiked and
     * likedNum change made in this screen.
     */
    private fun onToolbarBackClick(it: View?) {
        val result = Intent()
        result.putExtra("firstComment", comment)
        setResult(Activity.RESULT_CANCELED, result)
        finish()
    }

    private fun initView() {
        // Loads the signed-in user's avatar next to the reply box; onUserChange repeats this when
        // the account changes.
        val userInfoItem = UserInfoItem(CurrentUserManager.getCurrentUserId())
        ImageLoader.getInstance().loadWithPlaceholder(
            this, binding.civIcon,
            ImageTargetItem.factory.create(
                ImageType.AVATAR,
                userInfoItem.userId,
                1,
                userInfoItem.vTag
            ),
            null
        )
        val commentAdapter = CommentAdapter2(authorId)
        commentAdapter.setOnReplyListener { reply, user -> onReplyRequested(reply, user) }
        commentAdapter.onReportListener = { viewModel.reportComment(it) }
        // Deletion sends the first-level comment together with the reply; the !! throws if no
        // comment was injected.
        commentAdapter.onDeleteListener = { viewModel.deleteComment(comment!!, it) }
        // When the liked item is the first-level comment itself, its local state is updated so the
        // result Intent reflects it: likedNum 5 becomes 6 on like and 4 on unlike. The request is
        // sent either way.
        commentAdapter.setOnLikeChangedListener { commentId, like ->
            if (commentId == comment!!.objectId) {
                comment?.isLiked = like
                comment?.let {
                    it.likedNum = if (like) it.likedNum + 1 else it.likedNum - 1
                }
            }
            viewModel.likeComment(commentId, like)
        }
        adapter.register(CommentCount::class.java, CommentCountAdapter())
        adapter.register(Comment::class.java, commentAdapter)
        binding.recyclerView.setAdapter(adapter)

        // Turns off change animations so that updated rows redraw in place instead of
        // cross-fading; the cast throws if the animator is not a SimpleItemAnimator.
        val itemAnimator = binding.recyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    /**
     * A null target is ignored; the dialog opens only after the login guard's session check lets
     * the callback run.
     */
    private fun onReplyRequested(reply: Comment?, user: User?) {
        if (reply == null) {
            return
        }
        LoginGuard.getInstance2().checkSessionThen(this) {
            showReplyInputDialog(user, reply)
        }
    }

    /**
     * The target user's name, which may be null, goes to the dialog, and the submit callback keeps
     * both the user and the comment being answered.
     */
    private fun showReplyInputDialog(user: User?, comment: Comment) {
        EmojiEditDialog(
            this,
            user?.name,
            "", null, ReplySubmitCallback(this, user, comment)
        ).show()
    }

    /**
     * 请求评论
     */
    private fun fetchComment() {
        // With no injected comment nothing is requested, and the list stays empty.
        if (comment == null) return
        viewModel.requestComments(comment!!)
    }

    /**
     * 绑定监听器
     */
    private fun bindListeners() {
        binding.commentEdit.setOnClickListener {
            onReplyClick(it)
        }
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onReplyClick(it: View) {
        // The own-comment check runs first and needs a non-null author; a null author falls
        // through to the next check and is reported as a cancelled account.
        if (comment?.author != null && comment?.author?.objectId == CurrentUserManager.getCurrentUserId()) {
            Toast.makeText(this, R.string.can_not_replay_myself, Toast.LENGTH_SHORT).show()
            return
        }
        if (comment?.author == null) {
            Toast.makeText(this, R.string.account_already_cancel, Toast.LENGTH_SHORT).show()
            return
        }
        onReplyRequested(comment, comment?.author)
    }

    /**
     * Reloads the replies from the start; the refresh indicator is finished when the loading-state
     * LiveData reports true.
     */
    private fun onRefresh(it: RefreshLayout) {
        if (comment == null) return
        viewModel.requestComments(comment!!)
    }

    /**
     * Fetches the next page; finishLoadMore runs when the loading-state LiveData reports false.
     */
    private fun onLoadMore(it: RefreshLayout) {
        if (comment == null) return
        viewModel.loadMoreComments(comment!!)
    }

    /**
     * Ignored once the activity is destroyed; otherwise it reloads the avatar for the new current
     * user.
     */
    override fun onUserChange(mojiUser: CurrentUser, changeType: Int, isFromCache: Boolean) {
        if (isDestroyed) return
        val userInfoItem = UserInfoItem(CurrentUserManager.getCurrentUserId())
        ImageLoader.getInstance().loadWithPlaceholder(
            this, binding.civIcon,
            ImageTargetItem.factory.create(
                ImageType.AVATAR,
                userInfoItem.userId,
                1,
                userInfoItem.vTag
            ),
            null
        )
    }

    /**
     * 是否初始化状态栏
     */
    override fun isImmerseBarEnable(): Boolean {
        // False opts out of the base class's status-bar setup.
        return false
    }

    /**
     * The close animations read in onCreate are applied right after finishing, so they take effect
     * for this exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(closeEnterAnim, closeExitAnim)
    }

    /**
     * The back key is consumed by returning true, so the default handling does not run after this
     * result is set.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val result = Intent()
            result.putExtra("firstComment", comment)
            setResult(Activity.RESULT_CANCELED, result)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Receives the text the user submits in the emoji edit dialog and sends it as a reply under
     * the activity's first-level comment.
     */
    class ReplySubmitCallback(
        private val activity: SecondCommentActivity,
        private val user: User?,
        private val comment: Comment
    ) : Function1<String, Unit> {
        /**
         * - [base] 一级评论
         * - [comment] 被回复的评论
         * - [user] 被回复人
         * - [reply] 回复内容
         */
        override fun invoke(reply: String) {

            // With a known target user, that user's id is sent as the replied-to person; nothing
            // is sent if the activity has no first-level comment.
            user?.let {
                activity.comment?.let { base ->
                    activity.viewModel.addComment(
                        base,
                        reply,
                        it.objectId,
                        comment.objectId
                    )
                }
                return
            }
            // Without a target user, the reply goes out with a null user id.
            activity.comment?.let {
                activity.viewModel.addComment(
                    it,
                    reply,
                    user?.objectId,
                    comment.objectId
                )
            }
        }
    }

    /**
     * Reads both themes by key and applies their backgrounds to the root, shadow, reply box and
     * bottom bar.
     */
    override fun loadTheme() {
        super.loadTheme()
        val commentTheme = ThemeManager.getTheme("comment_theme", CommentTheme::class.java)
        binding.rlRoot.setBackgroundResource(commentTheme.topSheetBackgroundRes)
        binding.viewShadow.setBackgroundResource(commentTheme.smallBackgroundRes)
        binding.commentEdit.setBackgroundResource(commentTheme.commentBackgroundRes)

        val newsTheme = ThemeManager.getTheme("news_theme", NewsTheme::class.java)
        binding.bottomBar.background = newsTheme.background
    }

    companion object
}
