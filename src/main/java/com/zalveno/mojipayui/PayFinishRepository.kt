/*
 * Looks up the latest payment for a pid and pay type through a cloud endpoint, then maps that
 * response's "result" entry onto PaymentDetails. checkResult calls the private lookup and wraps
 * the outcome in Result; both success and error keep the raw response, and errors also carry its
 * response code.
 */
package com.zalveno.mojipayui

import app.parse.CloudResponse
import app.parse.ParseCloudWrapper
import com.google.gson.Gson
import country.Result

object PayFinishRepository {

    private suspend fun paymentFindLatest (pid:String?, payType: String?): CloudResponse<HashMap<String, Any>> {
        val pair = HashMap<String, Any?>()
        pair["pid"] = pid
        pair["payType"] = payType
        pair["com.alvero.LOCAL_CACHE_TIME"] = 10
        return ParseCloudWrapper.callCloudSuspendEndpoint(PaymentFindLatest(), pair)
    }

    suspend fun checkResult(pid: String?, payType:String?): Result<HashMap<String, Any>, PaymentDetails> {
        val response = paymentFindLatest(pid = pid, payType = payType)
        if (response.isSuccess) {
            try {
                val gson = Gson()
                // The map value is serialized back to JSON so Gson can bind it to PaymentDetails,
                // and any conversion failure becomes an error.
                val element = gson.toJson(response.result?.get("result"))
                val details = gson.fromJson(element, PaymentDetails::class.java)
                return Result.Success(response, details)
            } catch (e: Exception) {
                return Result.Error(response, response.responseCode)
            }
        } else {
            return Result.Error(response, response.responseCode)
        }
    }
}
