/*
 * Creates coroutines from suspend lambdas without starting them. createCoroutine registers the
 * completion with the debug probe and picks a wrapper by lambda type and context. intercepted
 * returns a ContinuationImpl's interceptor-wrapped form, or the continuation itself when it is not
 * a ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * 返回正在执行当前挂起函数的相应协程的拦截包装器
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() as Continuation<T>? ?: this

/**
 * 创建协程
 */
public fun <R, T> (suspend R.() -> T).createCoroutine(
        receiver: R,
        completion: Continuation<T>
): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    // Compiled suspend lambdas are already BaseContinuationImpl state machines, so create builds a
    // fresh instance.
    return if (this is BaseContinuationImpl)
        create(receiver, probeCompletion)
    else if (probeCompletion.context == EmptyCoroutineContext)
        CoroutineCreateUnintercepted<T>(
            probeCompletion,
            this as Function2<Any?, Continuation<T>, Any?>,
            receiver
        )
    else
        CoroutineCreateIntercepted<T>(
            probeCompletion,
            probeCompletion.context,
            this as Function2<Any?, Continuation<T>, Any?>,
            receiver
        )
}
