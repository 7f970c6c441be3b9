/*
 * Polls the payment result for an order and publishes the state as a string in LiveData: "check"
 * before each attempt, then "success" or "fail". checkPayResult resets a shared counter and
 * launches a coroutine that calls checkPayResultInner. On a mismatch, that method hands off to a
 * callback, which waits and re-enters checkPayResultInner until three attempts are used up.
 */
package com.zalveno.mojipayui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import country.Result as Response

class PayFinishViewModel : ViewModel() {
    companion object {
        val TAG: String = PayFinishViewModel::class.java.simpleName
        const val DEBUG = false
        const val REPEAT_TIMES = 3
        const val DELAY_TIME = 2000L
    }

    interface IPayResultCallback {
        suspend fun checkPayResult(
            userId: String, deviceId: String, pid: String, payType: String
        )
    }

    private val _payResultLiveData: MutableLiveData<String> = MutableLiveData()
    val payResultLiveData: LiveData<String>
        get() = _payResultLiveData

    /**
     * Counts the attempts made; it is reset by each checkPayResult call, and a coroutine still
     * running from an earlier call shares it.
     */
    private val repeatCount = AtomicInteger(0)

    private suspend fun checkPayResultInner(
        userId: String,
        deviceId: String,
        pid: String,
        payType: String,
        callback: IPayResultCallback
    ) {
        _payResultLiveData.postValue("check")

        val result = PayFinishRepository.checkResult(pid, payType)

        if (result is Response.Success) {
            val entity = result.cacheResult
            // Success needs the user, product, pay type and status "10000" all to match; a null
            // entity fails every comparison.
            if (entity?.userId == userId && entity?.pid == pid && entity?.type == payType && entity?.orderStatus == "10000") {
                _payResultLiveData.postValue("success")
                return
            }
        }
        // A failed request or any mismatch goes to the callback, which decides whether to retry.
        callback.checkPayResult(userId, deviceId, pid, payType)
    }

    fun checkPayResult(userId: String, deviceId: String, pid: String, payType: String) {
        repeatCount.set(0)
        viewModelScope.launch {
            repeatCount.incrementAndGet()

            val callback = object : IPayResultCallback {
                override suspend fun checkPayResult(
                    userId: String,
                    deviceId: String,
                    pid: String,
                    payType: String
                ) {
                    delay(DELAY_TIME)
                    // Trace: attempt one sets the count to 1, and each failure waits 2000 ms and
                    // then increments it, to 2 and then 3. After the third failure and one more
                    // delay, 3 >= 3 posts "fail".
                    if (repeatCount.get() >= REPEAT_TIMES) {
                        _payResultLiveData.postValue("fail")
                        return
                    }
                    repeatCount.incrementAndGet()
                    checkPayResultInner(userId, deviceId, pid, payType, this)
                }
            }

            checkPayResultInner(userId, deviceId, pid, payType, callback)
        }
    }
}
