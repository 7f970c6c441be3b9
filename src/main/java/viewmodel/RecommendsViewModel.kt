/*
 * Fetches recommended third-party apps through the repository on the view model's coroutine scope
 * and exposes the latest successful result as read-only LiveData.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvero.obvitec.entities.RecommendsEntity
import app.qa.RecommendsRepository
import country.Result
import kotlinx.coroutines.launch

class RecommendsViewModel(val repository: RecommendsRepository) : LiveDataViewModel() {
    private val recommends = MutableLiveData<RecommendsEntity>()

    /**
     * JvmName keeps the Java getter named getRecommends() instead of the default
     * getGetRecommends() derived from this property name.
     */
    @get:JvmName("getRecommends")
    val getRecommends: LiveData<RecommendsEntity>
        get() = recommends

    fun loadRecommendedThirdPartyApps() {
        viewModelScope.launch {
            val result = repository.getRecommendThirdPartyApps()
            // Non-success results are ignored, so observers keep the previous value.
            if (result is Result.Success) {
                recommends.value = result.cacheResult
            }
        }
    }
}
