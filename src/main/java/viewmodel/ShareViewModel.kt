/*
 * Sends a share request through SocialRepository on the view model's scope. The outcome is neither
 * observed nor exposed.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import account.login.ShareMessage
import app.qa.SocialRepository
import kotlinx.coroutines.launch

class ShareViewModel(private val socialRepository: SocialRepository) : LiveDataViewModel() {
    fun requestShare(shareMessage: ShareMessage) {
        viewModelScope.launch { socialRepository.share(shareMessage) }
    }
}
