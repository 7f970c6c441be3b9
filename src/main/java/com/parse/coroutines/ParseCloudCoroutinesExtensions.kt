/*
 * Turns ParseCloud's callback-based cloud function call into a suspend function that returns the
 * result or throws.
 */
@file:JvmName("ParseCloudCoroutinesExtensions")

package com.parse.coroutines

import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <T> callCloudFunction(name: String, params: Map<String, Any>?): T {
    // suspendCoroutine is not cancellable, so the caller waits until done fires. A ParseException
    // is rethrown at the call site.
    return suspendCoroutine { continuation ->
        ParseCloud.callFunctionInBackground(name, params,
                object : FunctionCallback<T> {
                    override fun done(result: T, e: ParseException?) {
                        if (e == null) {
                            // The result is cast unchecked to T.
                            continuation.resume(result)
                        } else {
                            continuation.resumeWithException(e)
                        }
                    }
                })
    }
}
