/*
 * Turns Parse's callback-based becomeInBackground into a suspend function. The coroutine waits
 * until the callback fires, then resumes with the user or throws the callback's exception.
 */
package app.parse

import com.parse.LogInCallback
import com.parse.ParseUser
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 将[userId]账号登录，并suspend等待操作结果
 */
suspend fun logInAwait(userId: String?): ParseUser {
    return suspendCoroutine { continuation ->
        ParseUser.becomeInBackground(userId) { user, e ->
            if (null == e) {
                // 登录成功，返回继续操作
                continuation.resume(user)
            } else {
                // 若失败，抛出异常
                continuation.resumeWithException(e)
            }
        }
    }
}
