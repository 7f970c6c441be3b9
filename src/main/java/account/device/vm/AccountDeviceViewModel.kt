/*
 * Loads the account's logged-in devices and logs devices out through AccountDeviceRepository,
 * publishing the results as LiveData. Each action runs in viewModelScope and sets
 * refreshingMutable true before the repository call and false after it returns, so a loading state
 * brackets every request. The device list is published with the current device first. Both logout
 * paths report through the same logoutResult pair of success flag and objectId, so an observer can
 * tell which device the outcome belongs to.
 */
package account.device.vm

import account.CurrentUserManager
import account.login.vm.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.NetworkMonitor
import app.prefs.MojidicSettings as AppSettings
import com.alvero.hcbase.entities.AccountDeviceEntity
import com.alvero.hcbase.entities.DeviceListEntityDataJson
import com.alvero.hcbase.entities.DeviceLogoutDataJson
import country.AccountDeviceRepository
import country.Result as HCResult
import kotlinx.coroutines.launch

class AccountDeviceViewModel : BaseViewModel() {
    private val repository = AccountDeviceRepository()

    val deviceList: LiveData<List<AccountDeviceEntity>>
        get() = deviceListLiveData
    private val deviceListLiveData = MutableLiveData<List<AccountDeviceEntity>>()
    val logoutResult: LiveData<Pair<Boolean, String>>
        get() = logoutResultLiveData
    private val logoutResultLiveData = MutableLiveData<Pair<Boolean, String>>()

    fun deviceLoggedList() {
        viewModelScope.launch {
            refreshingMutable.value = true
            val deviceListResult = repository.deviceLoggedList()
            refreshingMutable.value = false
            when (deviceListResult) {
                is HCResult.Success -> {
                    // A success with no cached data returns early, so observers keep the previous
                    // list; a failure also posts nothing.
                    val deviceListEntityDataJson = deviceListResult.cacheResult ?: return@launch
                    // sortedWith is stable, so [A, self, B] becomes [self, A, B] and the other
                    // devices keep their order.
                    deviceListLiveData.value =
                        deviceListEntityDataJson.list.sortedWith(DeviceSelfFirstComparator())
                }
            }
        }
    }

    fun deviceLogout(objectId: String, accessKey: String) {
        viewModelScope.launch {
            refreshingMutable.value = true
            // Only objectId and accessKey are sent; the account, area, password and code slots are
            // null.
            val logoutResult = repository.deviceLogout(objectId, null, null, null, null, accessKey)
            refreshingMutable.value = false
            if (logoutResult is HCResult.Success) {
                logoutResultLiveData.value = Pair(true, objectId)
            } else if (!NetworkMonitor.getInstance().isConnected) {
                logoutResultLiveData.value = Pair(false, objectId)
            }
        }
    }

    fun deviceLogoutWithVerify(
        objectId: String,
        account: String? = null,
        areaId: String? = null,
        password: String? = null,
        verCode: String = ""
    ) {
        viewModelScope.launch {
            refreshingMutable.value = true
            val logoutResult = repository.deviceLogout(objectId, account, areaId, password, verCode, null)
            refreshingMutable.value = false
            if (logoutResult is HCResult.Success) {
                val deviceLogoutDataJson = logoutResult.cacheResult
                // A non-empty access key from the response is saved under the current user's id; a
                // null or empty key leaves settings unchanged.
                deviceLogoutDataJson?.accessKey?.let {
                    if (it.isNotEmpty()) {
                        AppSettings.getInstance().setLogoutAccessKey(
                            CurrentUserManager.getCurrentUserId(), it
                        )
                    }
                }
                logoutResultLiveData.value = Pair(true, objectId)
            } else {
                logoutResultLiveData.value = Pair(false, objectId)
            }
        }
    }
}
