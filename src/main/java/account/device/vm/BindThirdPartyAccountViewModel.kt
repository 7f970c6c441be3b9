/*
 * Binds a third-party account to the user, lists the bound accounts and unbinds them, with each
 * request run in viewModelScope and its outcome posted to LiveData. Binding exchanges the
 * authorization result for a UserInfo2 through LoginRepository, raising refreshingMutable only
 * around that call. handleBindResult then turns the returned level into a message on
 * messageMutable and, for some codes, a flag on _bindSuccess. Listing and unbinding go through the
 * injected BindingCenterRepository.
 */
package account.device.vm

import account.UserInfo2
import account.login.LoginRepository
import account.login.ThirdAuthUtils
import account.login.vm.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cloud.ErrorMessages
import app.config.NetworkMonitor
import main.CoreApplication
import com.obvitec.qa.R
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult
import com.alvero.hcbase.entities.BindAccountItem
import country.BindingCenterRepository
import kotlinx.coroutines.launch

class BindThirdPartyViewModel(private val repository: BindingCenterRepository) : BaseViewModel() {

    private val authManager = LoginRepository

    private val _accountList = MutableLiveData<List<BindAccountItem>>()
    private val _unbindResult = MutableLiveData<Boolean>()
    private val _bindSuccess = MutableLiveData<Boolean>()

    fun bindThirdPartyUser(authorizeResult: AuthorizeResult) {
        viewModelScope.launch {
            refreshingMutable.postValue(true)
            val result: UserInfo2 = authManager.getLoginTokenWithThirdPartyAuth(authorizeResult)
            refreshingMutable.postValue(false)
            handleBindResult(result)
        }
    }

    // Maps the server result code of a bind request to a message for the user
    private fun handleBindResult(userInfo2: UserInfo2) {
        // When offline it returns before posting anything, so neither a message nor a bind flag
        // reaches observers for this attempt.
        if (!NetworkMonitor.getInstance().isConnected) {
            return
        }
        // The level field is used as the result code. For example, 200 posts bind_success and
        // true. The already-bound, limit and banned codes only post a message or show a dialog,
        // and leave _bindSuccess unchanged.
        when (userInfo2.level) {
            200 -> {
                messageMutable.postValue(CoreApplication.getAppContext().getResources().getString(R.string.bind_success))
                _bindSuccess.postValue(true)
            }

            10000002 -> {
                messageMutable.postValue(CoreApplication.getAppContext().getResources().getString(R.string.account_already_bound))
            }

            100000003 -> {
                messageMutable.postValue(CoreApplication.getAppContext().getResources().getString(R.string.account_limit_reached))
            }

            100000010 -> {
                ErrorMessages.AccountBannedDialog.showDialog()
            }

            // The message is formatted with the label that ThirdAuthUtils gives for
            // userInfo2.type.
            100003002 -> {
                messageMutable.postValue(
                    CoreApplication.getAppContext().getResources().getString(
                        R.string.third_party_bound_elsewhere,
                        ThirdAuthUtils.getAuthLabel(userInfo2.type)
                    )
                )
            }

            else -> {
                // Only this branch posts false, so observers see an explicit failure just for
                // codes not matched above.
                _bindSuccess.postValue(false)
                messageMutable.postValue(CoreApplication.getAppContext().getResources().getString(R.string.bind_failed))
            }
        }
    }

    fun getBindSuccess(): LiveData<Boolean> = _bindSuccess
    val accountList: LiveData<List<BindAccountItem>> get() = _accountList
    val unbindResult: LiveData<Boolean> get() = _unbindResult


    /**
     * authTypes is passed to the repository as is, null included. The returned list replaces the
     * previous one as a whole.
     */
    fun requestThirdPartyAuthGetInfos(authTypes: IntArray? = null) {
        viewModelScope.launch {
            val result = repository.requestThirdPartyAuthGetInfos(authTypes)
            _accountList.postValue(result)
        }
    }

    fun unBindThirdPartyAuthUser(authType: Int) {
        viewModelScope.launch {
            val result = repository.unBindThirdPartyAuthUser(authType)
            // Any code other than 200 posts false.
            _unbindResult.postValue(result == 200)
        }
    }
}
