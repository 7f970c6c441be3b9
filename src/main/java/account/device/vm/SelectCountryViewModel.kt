/*
 * Loads the country list from CountryRepository.typelist in viewModelScope and posts it to
 * countryList. Each getAllCountry call replaces the previously posted list.
 */
package account.device.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import country.CountryRepository
import kotlinx.coroutines.launch

class SelectCountryViewModel(private val repository: CountryRepository) : ViewModel() {
    private val countries = MutableLiveData<List<Any>>()
    val countryList: LiveData<List<Any>> get() = countries
    fun getAllCountry() {
        viewModelScope.launch {
            val result = repository.typelist()
            countries.postValue(result)
        }
    }
}
