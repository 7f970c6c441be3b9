/*
 * Drives the "mine" profile page: a header with cover image, avatar, name, summary, Q&A counts and
 * a single account-setup prompt, above a list filled by MainMineAdapter. Login, logout,
 * account-state, user-change and theme events from the user manager and theme manager all lead to
 * refreshInner or to a header rebind. refreshInner runs at most one pending pass and spaces passes
 * about a second apart. Each pass stops the pull-to-refresh indicator, redraws the list, rebuilds
 * the header and can reload Q&A counts. LiveData from two view models feeds the Q&A count view and
 * the avatar audit overlay, and onDestroy removes every listener the fragment registered.
 */
package com.alvero.obvitec.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.track.EventTracker
import app.binding.FragmentMainMineBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import app.image2.ImageLoader
import app.image2.ImageTargetItem
import app.image2.ImageType
import app.language.ChineseConverter
import app.mine.MainMineAdapter
import app.prefs.MojidicSettings
import app.shell.ThemeManager
import transform.ColorOverlayTransform
import app.ui.ActivityTransitionUtils
import app.ui.ColorUtils
import account.CurrentUser
import account.LoginGuard
import account.CurrentUserManager as MojiCurrentUserManager
import account.device.vm.EditUserProfileViewModel
import com.obvitec.qa.R
import com.alvero.hcbase.entities.UserInfoItem
import com.alvero.hcbase.ui.AccountCenterActivity
import com.alvero.obvitec.widget.MainMineAppBarBehavior
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import viewmodel.QaQuestionViewModel
import java.io.File

/**
 * Implements three listener interfaces so the user manager and theme manager can push account,
 * user and theme events into this fragment. The account listeners are added in onCreate and the
 * theme listener in onViewCreated.
 */
class MainMineFragment : BaseMainFragment(), MojiCurrentUserManager.AccountListener,
    MojiCurrentUserManager.UserChangeListener, ThemeManager.ThemeListener {

    private lateinit var binding: FragmentMainMineBinding
    /**
     * Null until onViewCreated. onResume and updateTheme check it, so the header is rebound only
     * once the view has been built.
     */
    private var adapter: MainMineAdapter? = null
    /**
     * Custom app bar behavior that supplies pull-to-refresh. refreshInner calls stopRefreshing on
     * it to end the indicator.
     */
    private var mBehavior: MainMineAppBarBehavior? = null
    /**
     * Wall-clock millis of the last refreshInner pass. It starts at 0, so the very first pass sees
     * a huge gap and never waits.
     */
    private var lastRefreshTime: Long = 0
    private val qaViewModel: QaQuestionViewModel by viewModels()
    /**
     * Scoped to this fragment through ViewModelProvider(this), just like qaViewModel's
     * viewModels() delegate.
     */
    private val editUserProfileViewModel by lazy {
        ViewModelProvider(this)[EditUserProfileViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the removals in onDestroy. Events can reach the fragment for as long as it
        // exists, not only while its view does.
        MojiCurrentUserManager.addAccountListener(this)
        MojiCurrentUserManager.addUserChangeListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        adapter = MainMineAdapter(view.context)
        binding.recyclerView.adapter = adapter
        mBehavior = MainMineAppBarBehavior()
        // A pull gesture goes through refresh, which reloads the user from the manager before
        // redrawing.
        mBehavior!!.setOnRefreshListener(object : MainMineAppBarBehavior.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })
        // The cast throws ClassCastException unless appBarLayout sits directly inside a
        // CoordinatorLayout. Setting behavior on its params is what attaches the pull-to-refresh
        // logic.
        val mParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        mParams.behavior = mBehavior
        ThemeManager.addThemeListener(this)
        initObserver()

        // Guests skip the request. bindQaCountView shows zeros for them.
        if (MojiCurrentUserManager.isLoggedIn) {
            qaViewModel.loadQaCount()
        }
    }

    /**
     * Rebuilds the whole header from the current user state. It is called from onResume,
     * refreshInner and updateTheme, and on each call it replaces the click listeners so they
     * capture fresh login flags.
     */
    private fun bindHeaderView(context: Context) {
        // 我的问答视图
        bindQaCountView()

        val userInfo = UserInfoItem(MojiCurrentUserManager.getCurrentUserId())
        // 背景
        ImageLoader.getInstance().loadWithPlaceholder(
            getBaseCompatActivity(),
            binding.userBackground,
            ImageTargetItem.factory.create(
                ImageType.FRONTCOVER,
                userInfo.userId,
                1,
                userInfo.vTag,
                MojiCurrentUserManager.mojiUser.imgVerF
            ),
            null
        )
        // 头像
        val avatarId = MojidicSettings.getInstance()
            .getImageUploadRecordId(MojiCurrentUserManager.getCurrentUserId(), ImageType.AVATAR.key)
        // Both local upload record ids are read for the current user. updateAvatarAndFrontCover
        // blanks them once an upload reports success.
        val frontCoverId = MojidicSettings.getInstance()
            .getImageUploadRecordId(MojiCurrentUserManager.getCurrentUserId(), ImageType.FRONTCOVER.key)
        if (MojiCurrentUserManager.isLoggedIn) {
            // Starts the record lookup, whose result reaches updateAvatarAndFrontCover through the
            // observer set in initObserver. The next line reads whatever value recordsLiveData
            // holds at that moment.
            editUserProfileViewModel.uploadRecordFetch(avatarId, frontCoverId)
            val state = editUserProfileViewModel.recordsLiveData.value
            if (state != null) {
                val avatarStatus = state[ImageType.AVATAR]
                // Status 1 and -1 are left to updateAvatarAndFrontCover, which draws the local
                // temp file instead. Any other value, null included, loads the server avatar. For
                // example, status 2 loads the server avatar and then clears the cached record.
                if (avatarStatus != 1 && avatarStatus != -1) {
                    loadAvatarImage(context, this, userInfo)
                }
                updateAvatarAndFrontCover(state)
            } else {
                loadAvatarImage(context, this, userInfo)
            }
        } else {
            loadAvatarImage(context, this, userInfo)
        }

        // The strip under the header follows the theme, so updateTheme must rebind the header to
        // recolor it.
        val tempBottomColorResId = if (ThemeManager.isDarkTheme) {
            R.color.theme_background_color_dark
        } else {
            R.color.theme_background_color
        }
        val tempBottomColor = ContextCompat.getColor(context, tempBottomColorResId)
        binding.headerLayout.tempBottom.setBackgroundColor(tempBottomColor)

        // 是否登录
        val isLoggedIn = MojiCurrentUserManager.isLoggedIn
        // 是否是游客
        if (isLoggedIn) {
            // Converted to Traditional Chinese. An empty result falls back to the default nickname
            // string.
            var userName = ChineseConverter.toTraditional(userInfo.name)
            if (TextUtils.isEmpty(userName)) {
                userName = context.resources.getString(R.string.default_nickname_text)
            }
            binding.headerLayout.userName.text = userName
            binding.headerLayout.userSummary.visibility = View.VISIBLE
            val brief = MojiCurrentUserManager.mojiUser.brief
            // A null or empty brief shows a placeholder prompt instead of blank text.
            val summary = if (brief == null || brief.isEmpty()) {
                getText(R.string.mine_page_user_avatar_summary)
            } else {
                ChineseConverter.toTraditional(brief)
            }
            binding.headerLayout.userSummary.text = summary
        } else {
            binding.headerLayout.userSummary.visibility = View.GONE
            binding.headerLayout.userName.setText(R.string.mine_page_login_sign)
            // 未登录时 审核状态置为不显示
            binding.headerLayout.tvAuditingStatus.visibility = View.GONE
            // Clears any icon beside the name while logged out.
            binding.headerLayout.userName.setCompoundDrawables(null, null, null, null)
        }
        // isLoggedIn is captured when the header is bound. A later login only takes effect after
        // the next bindHeaderView.
        binding.headerLayout.avatarBar.setOnClickListener { v: View? ->
            if (isLoggedIn) {
                val activity = activity
                // 如果已经登录了, 跳转到用户信息页面
                if (activity != null) {
                    val intent = Intent(activity, AccountCenterActivity::class.java)
                    ActivityTransitionUtils.startActivityFromContext(activity, intent)
                }
                EventTracker.logClick("my_uesrInfo")
            } else {
                // After a successful login, refresh reloads the user and the header.
                LoginGuard.getInstance2().requireLogin(activity) { refresh() }
            }
        }
        // The three flags are checked in priority order: phone, then password, then email, so at
        // most one prompt shows. For example, a user who fails the isInCache check and also has no
        // email sees only the bind-phone prompt until that is resolved.
        val isShowBindPhone =
            isLoggedIn && !MojiCurrentUserManager.mojiUser.isInCache
        val isNoPassword =
            isLoggedIn && !MojiCurrentUserManager.mojiUser.hasPassword()
        val isNoEmail = isLoggedIn && MojiCurrentUserManager.mojiUser.email.isEmpty()

        if (isShowBindPhone) {
            // 手机绑定相关
            binding.headerLayout.tvBindPhone.visibility = View.VISIBLE
            binding.headerLayout.tvBindPhone.text = context.getString(R.string.mine_bind_phone)
        } else if (isNoPassword) { // 未设置密码的跳转到 设置密码界面
            // 手机绑定相关
            binding.headerLayout.tvBindPhone.visibility = View.VISIBLE
            binding.headerLayout.tvBindPhone.text =
                context.getString(R.string.mine_setup_password)
        } else if (isNoEmail) { // 未设置邮箱的跳转到 绑定邮箱点击界面
            // 手机绑定相关
            binding.headerLayout.tvBindPhone.visibility = View.VISIBLE
            binding.headerLayout.tvBindPhone.text =
                getString(R.string.mine_bind_email)
        } else {
            // 绑定后隐藏
            binding.headerLayout.tvBindPhone.visibility = View.GONE
        }
        // Mirrors the same priority order as the visibility block above. With all flags false the
        // view is gone and a click does nothing.
        binding.headerLayout.tvBindPhone.setOnClickListener { v: View ->
            if (isShowBindPhone) {
                ARouter.getInstance().build("/HCAccount/BindPhone").navigation(v.context as Activity)
            } else if (isNoPassword) {
                ARouter.getInstance().build("/HCAccount/SetupPassword").navigation(v.context as Activity)
            } else if (isNoEmail) {
                ARouter.getInstance().build("/HCAccount/EditUser").navigation(v.context as Activity)
            }
        }
    }

    /**
     * Loads the server avatar into the header. Its imgVerA argument plays the same role that
     * imgVerF plays for the cover load.
     */
    private fun loadAvatarImage(
        context: Context,
        fragment: MainMineFragment,
        userInfo: UserInfoItem
    ) {
        ImageLoader.getInstance().loadWithPlaceholder(
            context,
            fragment.binding.headerLayout.userAvatar,
            ImageTargetItem.factory.create(
                ImageType.AVATAR,
                userInfo.userId,
                1,
                userInfo.vTag,
                MojiCurrentUserManager.mojiUser.imgVerA
            ),
            null
        )
    }

    /**
     * Shows the counts held in qaCount, or "0" when the value or a field is null. Logged-out users
     * always see "0".
     */
    private fun bindQaCountView() {
        val isLoggedIn = MojiCurrentUserManager.isLoggedIn
        if (isLoggedIn) {
            binding.headerLayout.questionCount.text = qaViewModel.qaCount.value?.questionNum?.toString() ?: "0"
            binding.headerLayout.answerCount.text = qaViewModel.qaCount.value?.answerNum?.toString() ?: "0"
            binding.headerLayout.reviewCount.text = qaViewModel.qaCount.value?.questionViewNum?.toString() ?: "0"
        } else {
            listOf(
                binding.headerLayout.questionCount,
                binding.headerLayout.answerCount,
                binding.headerLayout.reviewCount)
                .forEach {
                    it.text = "0"
                }
        }
        listOf(
            binding.headerLayout.questionCount,
            binding.headerLayout.answerCount,
            binding.headerLayout.reviewCount)
            .forEach {
                // Fake-bold is set on the text paint rather than through a typeface, and it is
                // reapplied on every bind.
                it.paint?.isFakeBoldText = true
            }

        // 提问，标签带type参数
        binding.headerLayout.favCountContainer.setOnClickListener {
            startMyQAActivity("isMyAsked")
        }
        // 回答
        binding.headerLayout.fansCountContainer.setOnClickListener {
            startMyQAActivity("isMyAnswered")
        }
        // 围观
        binding.headerLayout.activityCountContainer.setOnClickListener {
            startMyQAActivity("isMyViewed")
        }
    }

    private fun initObserver() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again with a new view.
        editUserProfileViewModel.recordsLiveData.observe(viewLifecycleOwner) { state ->
            updateAvatarAndFrontCover(state)
        }

        qaViewModel.qaCount.observe(viewLifecycleOwner) {
            bindQaCountView()
        }
    }

    /**
     * Holds the single pending refresh pass. A new request cancels it, so a burst of events
     * collapses into one pass.
     */
    private var refreshJob: Job? = null

    private fun refreshInner(needLoadQACount: Boolean = false) {
        refreshJob?.cancel()
        // launchWhenCreated holds the block until the fragment's lifecycle is at least CREATED.
        refreshJob = lifecycleScope.launchWhenCreated {
            val curTime = System.currentTimeMillis()
            val waitTime = curTime - lastRefreshTime
            // 限制刷新的间隔
            if (waitTime < 1 * 1000) {
                delay(1 * 1000 - waitTime)
            }
            lastRefreshTime = System.currentTimeMillis()
            mBehavior?.stopRefreshing()
            // 刷新数据
            adapter?.notifyDataSetChanged()
            // A null context means the fragment is detached, so the header rebind is skipped.
            context?.let {
                bindHeaderView(it)
            }
            // 发送请求，拉取问答数量
            if (needLoadQACount) {
                if (MojiCurrentUserManager.isLoggedIn) {
                    qaViewModel.loadQaCount()
                }
            }
        }
    }

    /**
     * Reloads the user from the manager first. Its callback arguments are ignored, and the redraw
     * with count reload is skipped once the activity is destroyed.
     */
    fun refresh() {
        MojiCurrentUserManager.refreshUser { _, _ ->
            if (isActivityDestroyed()) return@refreshUser
            refreshInner(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MojiCurrentUserManager.removeAccountListener(this)
        MojiCurrentUserManager.removeUserChangeListener(this)
        ThemeManager.removeThemeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The top background color is picked from the current theme on every resume.
        binding.nestedTop.setBackgroundColor(ColorUtils.parseColor(if (ThemeManager.isDarkTheme) "#0e0e11" else "#f8f8f8"))
        // Before onViewCreated there is no adapter or list to refresh, so nothing is rebound.
        if (adapter != null) {
            adapter!!.refreshItems()
            context?.let {
                bindHeaderView(it)
            }
        }
    }

    override fun onAccountLogin() {
        if (isActivityDestroyed()) return
        // Only login reloads Q&A counts. Logout and account-state refresh just redraw the page.
        refreshInner(true)
    }

    override fun onAccountLogout() {
        if (isActivityDestroyed()) return
        refreshInner()
    }

    override fun onRefreshAccountState() {
        if (isActivityDestroyed()) return
        refreshInner()
    }

    /**
     * Hides the audit label first, then runs a full refresh, which reloads the user again through
     * the manager.
     */
    override fun onUserChange(mojiUser: CurrentUser, type: Int, isFromCache: Boolean) {
        if (isActivityDestroyed()) return
        binding.headerLayout.tvAuditingStatus.visibility = View.GONE
        refresh()
    }

    override fun onThemeChange() {
        updateTheme()
    }

    private fun startMyQAActivity(type: String) {
        // The route runs only once the user is logged in, with the type extra selecting the list
        // to show.
        LoginGuard.getInstance2().requireLogin(getBaseCompatActivity()) {
            ARouter.getInstance().build("/qa/MyQaActivity")
                .withString("type", type)
                .navigation(getBaseCompatActivity())
        }
    }

    /**
     *  初始化头像和背景数据
     */
    private fun updateAvatarAndFrontCover(uploadStatus: HashMap<ImageType, Int>) {
        // A status of 2 clears both the record id and the temp file path, so later binds no longer
        // use the local upload. Statuses 1 and -1 draw the temp file under a color overlay and
        // show a label.
        val avatarStatus = uploadStatus[ImageType.AVATAR]
        val frontCoverStatus = uploadStatus[ImageType.FRONTCOVER]
        // 检查头像状态
        // 上传成功
        if (avatarStatus == 2) {
            // 1. 判断当前缓存的状态是上传成功
            // 2. 将本地缓存清除
            MojidicSettings.getInstance().setImageUploadRecordId(MojiCurrentUserManager.getCurrentUserId(), ImageType.AVATAR.key, "")
            MojidicSettings.getInstance().setImageUploadTempFile(MojiCurrentUserManager.getCurrentUserId(), ImageType.AVATAR.key, "")
            binding.headerLayout.tvAuditingStatus.visibility = View.GONE
        }
        // 审核中
        else if (avatarStatus == 1) {
            // 1. 判断当前缓存的状态是等待审核状态
            // 2. 将本地缓存展示，同时展示审核状态
            MojidicSettings.getInstance().getImageUploadTempFile(MojiCurrentUserManager.getCurrentUserId(), ImageType.AVATAR.key).let {
                // With no temp path, nothing is drawn here, and the avatar keeps whatever image
                // was loaded earlier.
                if (it.isNullOrEmpty()) {
                } else {
                    Glide.with(this).load(File(it)).placeholder(R.drawable.ic_user_head_photo_white).transform(
                        ColorOverlayTransform(ColorUtils.parseColor("#99000000"))).into(binding.headerLayout.userAvatar)
                }
            }
            val tvAuditingStatus = binding.headerLayout.tvAuditingStatus
            with(tvAuditingStatus) {
                text = getString(R.string.auditing)
                visibility = View.VISIBLE
            }
        }
        // 审核失败
        else if (avatarStatus == -1) {
            // 1. 判断当前缓存的状态是上传失败
            // 2. 将本地缓存展示（如果有上传），同时展示审核状态
            MojidicSettings.getInstance().getImageUploadTempFile(MojiCurrentUserManager.getCurrentUserId(), ImageType.AVATAR.key).let {
                if (it.isNullOrEmpty()) {
                }else {
                    Glide.with(this).load(File(it)).placeholder(R.drawable.ic_user_head_photo_white).transform(
                        ColorOverlayTransform(ColorUtils.parseColor("#99000000"))).into(binding.headerLayout.userAvatar)
                }
            }
            val tvAuditingStatus = binding.headerLayout.tvAuditingStatus
            with(tvAuditingStatus) {
                text = getString(R.string.auditing_fail)
                visibility = View.VISIBLE
            }
        }
        // 检查背景状态
        // 上传成功
        if (frontCoverStatus == 2) {
            // 1. 判断当前缓存的状态是上传成功
            // 2. 将本地缓存清除
            MojidicSettings.getInstance().setImageUploadRecordId(MojiCurrentUserManager.getCurrentUserId(), ImageType.FRONTCOVER.key, "")
            MojidicSettings.getInstance().setImageUploadTempFile(MojiCurrentUserManager.getCurrentUserId(), ImageType.FRONTCOVER.key, "")
        }
    }

    /**
     * Reloads theme resources, then redraws the list and header the same way onResume does, still
     * only once the adapter exists.
     */
    private fun updateTheme() {
        loadTheme()
        if (adapter != null) {
            adapter!!.refreshItems()
            context?.let {
                bindHeaderView(it)
            }
        }
    }

}
