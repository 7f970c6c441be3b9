/*
 * Keeps the process-wide account state around the current Parse user through one shared
 * CurrentUser instance, four copy-on-write listener lists and a few persisted settings. One
 * receiver handles the login, sign-up and refresh broadcasts. The main chain runs refreshUser, the
 * cloud fetchUserInfo call, applyUserInfo, then a ParseUser fetch, onUserFetched and
 * refreshSessionToken, and ends with a callback posted to the main thread. After a successful
 * login broadcast, that callback tells the account listeners. register must run before
 * onUserFetched or applyUserInfo touch userPreference, because that field is only assigned there.
 */
package account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.cloud.CloudApiManager
import app.image2.ImageLoader
import app.language.LocaleManager
import app.parse.CloudApi
import app.parse.CloudCallback
import app.parse.CloudResponse
import app.prefs.NormalSettings
import app.ui.DualChannelDispatcher
import app.ui.LazyStateHolder
import com.zalveno.obvitec.core.model.User
import com.parse.FunctionCallback
import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseUser
import io.realm.Realm
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import session.AppSession

/**
 * CurrentUserManager 是一个账户管理类。使用 CurrentUser 包装 ParseUser, 以实例的形式提供当前登录用户的数据。
 * 通过Realm提供的事务方法保存已登录账户的用户数据。
 * 用户的相关信息发生变更时，需要调用该类的 notifyUserChange 方法通知监听器。
 * 该类也负责账户登录/登出状态相关的外界通知。
 * 账户登录/登出等状态的通知，需要通过 addAccountListener/removeAccountListener 方法添加和移除监听器。
 * 通过 register 注册后即可接收登录、注册及刷新账户状态的广播 action。
 */
object CurrentUserManager {
    /**
     * Called in list order, and the DeviceRegistrar added in init comes first, ahead of any
     * listener added later.
     */
    interface AccountListener {
        fun onAccountLogin()
        fun onAccountLogout()
        fun onRefreshAccountState()
    }

    /**
     * Only refresh() calls onSessionRefreshed, passing isInit as forced, and it does so before the
     * interval check, so this fires even when no fetch follows.
     */
    interface AccountStateListener : AccountListener {
        fun onSessionRefreshed(forced: Boolean)
    }

    /**
     * notifyUserDataChanged reaches these listeners only while a user is logged in.
     */
    interface UserDataListener {
        fun onUserDataChanged()
    }

    interface UserChangeListener {
        fun onUserChange(user: CurrentUser, type: Int, fromCache: Boolean)
    }

    /**
     * Calls every UserChangeListener on the calling thread, in the order they were added; type and
     * fromCache are passed through unchanged.
     */
    fun dispatchUserChange(mojiUser: CurrentUser, type: Int, fromCache: Boolean) {
        for (listener in userChangeListeners) {
            listener.onUserChange(mojiUser, type, fromCache)
        }
    }

    /**
     * Epoch milliseconds of the last refresh whose fetch returned a user. Zero means it is not
     * loaded yet in this process.
     */
    private var lastRefreshTime: Long = 0

    /**
     * 3,600,000 ms; refresh() skips the fetch while no more than this has passed since
     * lastRefreshTime.
     */
    private val REFRESH_INTERVAL = TimeUnit.HOURS.toMillis(1)

    val mojiUser = CurrentUser(this)

    /**
     * Assigned only in register(); any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userPreference: UserPreferenceStore

    private var mainHandler: Handler? = null

    private val accountListeners = CopyOnWriteArrayList<AccountListener>()
    private val stateListeners = CopyOnWriteArrayList<AccountStateListener>()
    private val dataListeners = CopyOnWriteArrayList<UserDataListener>()
    private val userChangeListeners = CopyOnWriteArrayList<UserChangeListener>()
    /**
     * Added in init, so it is always the first entry in accountListeners unless someone removes
     * it.
     */
    private val defaultAccountListener = DeviceRegistrar()

    private val receiverRegistered = AtomicBoolean(false)
    private val logoutRunning = AtomicBoolean(false)
    private val sequence = AtomicLong(0)

    init {
        accountListeners.add(defaultAccountListener)
    }

    fun getCurrentParseUser(): ParseUser? {
        return mojiUser.currentUser
    }

    fun getCurrentUserId(): String {
        return mojiUser.userId
    }

    /**
     * Synchronized, so the logout thread and other callers racing on the first call end up with a
     * single Handler bound to the main looper; it is non-null from then on.
     */
    val mainHandlerInstance: Handler?
        @Synchronized
        get() {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }

            return mainHandler
        }

    /**
     * Backed by NormalSettings, so the value survives restarts; applyUserInfo checks it for the
     * value 9.
     */
    var loginType: Int
        get() = NormalSettings.getInstance().lastLoginType
        set(value) {
            NormalSettings.getInstance().lastLoginType = value
        }

    /**
     * Only a non-null user counts as success and the error is ignored. On failure lastRefreshTime
     * keeps its older value, and the next refresh() compares against that.
     */
    private fun saveRefreshTime(now: Long, user: ParseUser?, e: ParseException?) {
        if (user != null) {
            lastRefreshTime = now
            NormalSettings.getInstance().setUserLastUpdateTime(lastRefreshTime)
        }
    }

    /**
     * receiverRegistered makes repeat calls return early. The same receiver object is registered
     * once per action with five single-action filters, and onReceive switches on intent.action.
     */
    fun register(context: Context) {
        if (receiverRegistered.get()) return

        val loginSuccessFilter = IntentFilter()
        loginSuccessFilter.addAction("com.alvero.hcbase.ACTION.LOGIN_SUCCESS")
        val loginFailFilter = IntentFilter()
        loginFailFilter.addAction("com.alvero.hcbase.ACTION.LOGIN_FAIL")
        val signUpSuccessFilter = IntentFilter()
        signUpSuccessFilter.addAction("com.alvero.hcbase.ACTION.SIGN_UP_SUCCESS")
        val signUpFailFilter = IntentFilter()
        signUpFailFilter.addAction("com.alvero.hcbase.ACTION.SIGN_UP_FAIL")
        val refreshFilter = IntentFilter()
        refreshFilter.addAction("com.alvero.hcbase.ACTION.REFRESH_ACCOUNT_STATE")
        registerLoginReceiver(context, loginReceiver, loginSuccessFilter)
        registerLoginReceiver(context, loginReceiver, loginFailFilter)
        registerLoginReceiver(context, loginReceiver, signUpSuccessFilter)
        registerLoginReceiver(context, loginReceiver, signUpFailFilter)
        registerLoginReceiver(context, loginReceiver, refreshFilter)
        receiverRegistered.set(true)
        userPreference = UserPreferenceStore(context)
    }

    fun matchesUserId(userId: String): Boolean {
        return mojiUser.isCurrentUser(userId)
    }

    val isLoggedIn: Boolean
        get() = mojiUser.isLoggedIn

    /**
     * All three must hold: a name with at least one non-whitespace character, an avatar, and
     * isInCache.
     */
    val isProfileComplete: Boolean
        get() {
            val name = mojiUser.name
            return name.isNotBlank() && mojiUser.hasAvatar() && mojiUser.isInCache
        }

    /**
     * 退出当前登录用户的账户。在子线程中执行。
     */
    fun logout() {
        // While a logout thread is running, further calls return at once. ParseUser.logOut runs
        // off the calling thread.
        if (logoutRunning.get()) {
            return
        }
        logoutRunning.set(true)
        Thread(Runnable { logoutAndNotify() }).start()
    }

    private fun logoutAndNotify() {
        ParseUser.logOut()
        // If a current user still remains after the first logOut, logOut is called once more.
        val parseUser = getCurrentParseUser()
        if (parseUser != null) {
            ParseUser.logOut()
        }
        logoutRunning.set(false)
        val mHandler = mainHandlerInstance
        // Listeners hear about the logout on the main thread, not on this worker thread.
        mHandler?.post(Runnable { postNotifyLogout() })
    }

    private fun postNotifyLogout() {
        notifyLogoutListeners()
    }

    private fun notifyLoginSuccess() {
        // Nobody is notified unless a user is logged in by now. After the listeners run,
        // awaitSecondary is called inside a coroutine on the main scope.
        if (!isLoggedIn) {
            return
        }
        for (accountListener in accountListeners) {
            accountListener.onAccountLogin()
        }
        MainScope().launch {
            DualChannelDispatcher.INSTANCE.awaitSecondary()
        }
    }

    private fun notifyLogoutListeners() {
        for (accountListener in accountListeners) {
            accountListener.onAccountLogout()
        }
        // The image cache is cleared after the listeners run, both on logout and on a failed login
        // or sign-up.
        ImageLoader.getInstance().clear()
    }

    private fun notifyRefreshListeners() {
        for (accountListener in accountListeners) {
            accountListener.onRefreshAccountState()
        }
    }

    /**
     * State listeners are told first on every call. The fetch then runs only when isInit is true
     * or more than an hour has passed. For example, with lastRefreshTime 1,000,000, a call at
     * 4,600,000 returns early (difference 3,600,000), while one at 4,600,001 fetches. The now
     * captured before the fetch is the value saveRefreshTime stores.
     */
    fun refresh(isInit: Boolean) {
        for (accountStateListener in stateListeners) {
            accountStateListener.onSessionRefreshed(isInit)
        }

        // The persisted time is read only while the field is zero; if that is zero too, any
        // current time passes the interval check.
        if (lastRefreshTime == 0L) {
            lastRefreshTime = NormalSettings.getInstance().userLastUpdateTime
        }

        val now = System.currentTimeMillis()
        if (!isInit && now - lastRefreshTime <= REFRESH_INTERVAL) {
            return
        }
        refreshUser({ user, e -> saveRefreshTime(now, user, e) })
    }

    @JvmStatic
    fun refreshUser(callback: GetCallback<ParseUser>?) {
        // When logged out, the callback receives (null, null) at once on the caller's thread.
        // Otherwise the local fields are cleared before the cloud fetch starts, and the reply
        // continues in applyUserInfo.
        if (!isLoggedIn) {
            callback?.done(null, null)
            return
        }
        mojiUser.clearLocal()
        CloudApiManager.getInstance().userApi.fetchUserInfo(object : CloudCallback<HashMap<String, Any>> {
            override fun onStart() {}

            override fun onComplete(response: CloudResponse<HashMap<String, Any>>, e: ParseException?) {
                applyUserInfo(response, e, callback)
            }
        })
    }

    /**
     * Returns a new holder on each call; it feeds its reply into applyUserInfo with no callback,
     * so only the stored data is updated.
     */
    fun createUserInfoFetcher(): LazyStateHolder {
        return UserInfoFetcher()
    }

    /**
     * runnable is run on every path. With no user it runs at once. With an empty token the stored
     * token is cleared first. Otherwise it runs after validation started from a new thread.
     */
    fun refreshSessionToken(runnable: Runnable?) {
        val currentUser = getCurrentParseUser()
        if (currentUser != null) {
            val sessionToken = currentUser.sessionToken
            // 已经登录
            if (!TextUtils.isEmpty(sessionToken)) {
                Thread(Runnable { validateSession(sessionToken, runnable) }).start()
            } else {
                NormalSettings.getInstance().currentUserSestok = ""
                runnable?.run()
            }
        } else {
            runnable?.run()
        }
    }

    private fun validateSession(sesstok: String?, runnable: Runnable?) {
        CloudApiManager.getInstance().tokenApi.callFunction(sesstok, FunctionCallback { result, e -> handleSessionResult(runnable, result, e) })
    }

    /**
     * On success the "result" entry becomes the stored session token. If that value is not a
     * String, the ClassCastException is printed and control falls through to the final run. Any
     * other outcome clears the stored token.
     */
    private fun handleSessionResult(runnable: Runnable?, result: HashMap<String, Any>?, e: ParseException?) {
        if (CloudApiManager.isSuccess(result)) {
            try {
                val token = result?.get("result") as String?
                NormalSettings.getInstance().currentUserSestok = token
                runnable?.run()
                return
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        } else {
            NormalSettings.getInstance().currentUserSestok = ""
        }
        runnable?.run()
    }

    private fun applyUserInfo(result: CloudResponse<HashMap<String, Any>>, e: ParseException?, callback: GetCallback<ParseUser>?) {
        // When the cloud call fails, parsing is skipped but the ParseUser is still fetched below.
        // A missing "result" map or a value of the wrong type throws inside the try and is
        // printed.
        if (result.isSuccess) {
            try {
                val resultMap = result.result?.get("result") as HashMap<String, Any>
                val authTypes = resultMap.get("authTypes") as ArrayList<*>?
                val mobile = resultMap.get("mobile") as String?
                val countryCode = resultMap.get("countryCode") as String?
                val isMainLoginReward = resultMap.get("isMainLoginReward") as Int? ?: 0
                // The local flag is set from whether authTypes contains 7; when authTypes is
                // absent, the flag is left unchanged.
                if (authTypes != null) {
                    mojiUser.setLocalFlag(authTypes.contains(7))
                }
                // Mobile and country code are kept only when isInCache; otherwise both are
                // blanked.
                if (mojiUser.isInCache) {
                    mojiUser.setLocalBrief(mobile)
                    mojiUser.setLocalValue(countryCode)
                } else {
                    mojiUser.setLocalBrief("")
                    mojiUser.setLocalValue("")
                }

                // The login reward status is saved per user id only when loginType is 9; a missing
                // or null value is stored as 0.
                if (loginType == 9) {
                    userPreference.saveLoginRewardStatus(mojiUser.userId, isMainLoginReward)
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

        }
        val parseUser = getCurrentParseUser()
        if (parseUser != null) {
            // The cloud error e travels on to the callback, which sees it only if this fetch
            // succeeds.
            parseUser.fetchInBackground<ParseUser> { user, ex -> onUserFetched(callback, e, user, ex) }
        } else {
            callback?.done(null, null)
        }
    }

    /**
     * A fetch error posts the callback at once and skips all persistence. On success the code
     * saves the last user id, nickname and email, writes the User model, validates the session
     * token, and only then posts the callback with the earlier cloud error.
     */
    private fun onUserFetched(callback: GetCallback<ParseUser>?, e2: ParseException?, user: ParseUser?, ex: ParseException?) {
        if (ex != null) {
            postCallback(callback, user, ex)
            return
        }
        NormalSettings.getInstance().setLastLoginAccountUserId(user?.objectId)
        userPreference.saveNickname(mojiUser.userId, mojiUser.name)
        userPreference.saveLoginEmail(mojiUser.userId, mojiUser.email)
        val userModel = mojiUser.toUser()
        if (userModel != null) {

            // executeTransaction runs the write synchronously on this thread, and insertOrUpdate
            // replaces a stored User that has the same primary key.
            AppSession.getInstance().getRealm().getRealmForClass(User::class.java, null).executeTransaction {
                insertUser(userModel, it)
            }
        }
        refreshSessionToken { postCallback(callback, user, e2) }
    }

    private fun insertUser(userModel: User, realm: Realm) {
        realm.insertOrUpdate(userModel)
    }

    private fun postCallback(callback: GetCallback<ParseUser>?, user: ParseUser?, e: ParseException?) {
        // Through this path the callback always runs on the main thread; a null callback is
        // skipped.
        val mainHandler = mainHandlerInstance
        mainHandler?.post { invokeCallback(callback, user, e) }
    }

    private fun invokeCallback(callback: GetCallback<ParseUser>?, user: ParseUser?, e: ParseException?) {
        callback?.done(user, e)
    }

    fun notifyUserDataChanged() {
        if (!isLoggedIn) {
            return
        }
        for (userDataListener in dataListeners) {
            userDataListener.onUserDataChanged()
        }
    }

    fun notifyUserChange(type: Int, fromCache: Boolean) {
        dispatchUserChange(mojiUser, type, fromCache)
    }

    /**
     * Duplicates are ignored, so a listener is called once per event however many times it is
     * added; the other add methods follow the same rule.
     */
    fun addAccountListener(accountCallback: AccountListener) {
        if (accountListeners.contains(accountCallback)) {
            return
        }
        accountListeners.add(accountCallback)
    }

    fun addDataListener(listener: UserDataListener) {
        if (dataListeners.contains(listener)) {
            return
        }
        dataListeners.add(listener)
    }

    fun addUserChangeListener(listener: UserChangeListener) {
        if (userChangeListeners.contains(listener)) {
            return
        }
        userChangeListeners.add(listener)
    }


    /**
     * Removing a listener that is not in the list changes nothing.
     */
    fun removeAccountListener(listener: AccountListener) {
        accountListeners.remove(listener)
    }

    fun removeDataListener(listener: UserDataListener) {
        dataListeners.remove(listener)
    }

    fun removeUserChangeListener(listener: UserChangeListener) {
        userChangeListeners.remove(listener)
    }

    private class UserInfoFetcher internal constructor() : LazyStateHolder() {

        override fun <T> dispatch(response: CloudResponse<T>) {
            // Local fields are cleared before the reply is applied, the same order refreshUser
            // uses; no error and no callback are passed on.
            mojiUser.clearLocal()
            applyUserInfo(response as CloudResponse<HashMap<String, Any>>, null, null)
        }

        override fun createState(): Pair<CloudApi, HashMap<String, Any>>? {
            // Returns null while logged out, so no getCurrentUserInfo request is built.
            if (isLoggedIn) {
                return Pair(CloudApi("getCurrentUserInfo"), HashMap())
            }
            return null
        }
    }

    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // On login or sign-up success, a user-context update with the current locale code goes
            // out on the secondary channel, then the user is refetched. Failures are reported to
            // listeners as a logout; the refresh action reaches only onRefreshAccountState.
            when (intent.action) {
                "com.alvero.hcbase.ACTION.LOGIN_SUCCESS",
                "com.alvero.hcbase.ACTION.SIGN_UP_SUCCESS" -> {
                    val updateUserContextRequest = UserContextManager.getInstance().createUpdateUserContextRequest(LocaleManager.getCurrentPair().code)
                    DualChannelDispatcher.INSTANCE.sendSecondary(updateUserContextRequest)
                    CurrentUserManager.refreshUser { user, e -> onLoginUserFetched(user, e) }
                }

                "com.alvero.hcbase.ACTION.LOGIN_FAIL",
                "com.alvero.hcbase.ACTION.SIGN_UP_FAIL" -> {
                    notifyLogoutListeners()
                }

                "com.alvero.hcbase.ACTION.REFRESH_ACCOUNT_STATE" -> {
                    notifyRefreshListeners()
                }
            }
        }

        // user and e are ignored; notifyLoginSuccess checks isLoggedIn on its own.
        private fun onLoginUserFetched(user: ParseUser?, e: ParseException?) {
            val mHandler = mainHandlerInstance
            mHandler?.post { postNotifyLogin() }
        }

        private fun postNotifyLogin() {
            notifyLoginSuccess()
        }
    }

    private fun registerLoginReceiver(context: Context, loginReceiver: BroadcastReceiver, intentFilter: IntentFilter) {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app: from API 33 by the
        // platform flag, below it by the app's own signature permission.
        ContextCompat.registerReceiver(context, loginReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
