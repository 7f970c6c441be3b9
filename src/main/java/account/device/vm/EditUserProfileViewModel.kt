/*
 * Looks up the review status of uploaded avatar and front cover images through ObjectFetcher and
 * publishes a map from ImageType to a status number. uploadRecordFetch fetches each nonempty id,
 * and storeRecordResult reads recordCode and allowed from the nested "result" map into one shared
 * HashMap. The finished map is then set on records.
 */
package account.device.vm

import account.login.vm.BaseViewModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.image2.ImageType
import app.main.GlobalFlags
import app.parse.CloudResponse
import country.ObjectFetcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditUserProfileViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "EditUserProfileViewModel"
    }
    private val repository = ObjectFetcher.INSTANCE

    private val records = MutableLiveData<HashMap<ImageType, Int>>()
    val recordsLiveData: LiveData<HashMap<ImageType, Int>> get() = records

    fun uploadRecordFetch(avatarId: String, frontCoverId: String) {
        // With both ids empty nothing is launched and recordsLiveData keeps its old value.
        if (avatarId.isEmpty() && frontCoverId.isEmpty()) return

        viewModelScope.launch {
            val resultMap = HashMap<ImageType, Int>()
            if (avatarId.isNotEmpty()) {
                // async is awaited at once, so the avatar and front cover fetches run one after
                // the other, not in parallel.
                val avatarRet = async { repository.fetchById(avatarId) }.await()
                storeRecordResult(avatarRet, ImageType.AVATAR, resultMap)
            }
            if (frontCoverId.isNotEmpty()) {
                val frontCoverRet = async { repository.fetchById(frontCoverId) }.await()
                storeRecordResult(frontCoverRet, ImageType.FRONTCOVER, resultMap)
            }
            // Setting value directly works because viewModelScope resumes on the main thread. A
            // type missing from the map means its fetch failed or its body could not be read.
            records.value = resultMap
        }
    }

    private fun storeRecordResult(ret: CloudResponse<HashMap<String, Any?>?>, imageType: ImageType, resultMap: HashMap<ImageType, Int>) {
        if (ret.isSuccess) {
            val body = ret.result
            body?.let {
                try {
                    // These casts throw on a missing key or a different type, which is caught
                    // below and leaves no entry for this image type.
                    val dataMap = it["result"] as HashMap<String, Any?>
                    val recordCode = dataMap["recordCode"] as Int
                    val allowed = dataMap["allowed"] as Boolean
                    if(GlobalFlags.debugEnabled) {
                        Log.d(TAG, "${imageType.key} uploadRecord-Fetch Response Code: $recordCode")
                    }
                    // Review status: 1 pending, 2 approved, -1 rejected, 0 otherwise
                    when {
                        recordCode == 201 -> resultMap[imageType] = 1
                        recordCode == 200 && allowed -> resultMap[imageType] = 2
                        // For example, recordCode 200 with allowed false falls through to 0.
                        recordCode == 100000012 && !allowed -> resultMap[imageType] = -1
                        else -> resultMap[imageType] = 0
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
