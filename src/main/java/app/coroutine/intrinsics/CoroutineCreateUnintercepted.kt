/*
 * Uses the same state machine as the intercepted variant, but built on RestrictedContinuationImpl,
 * which takes no context. createCoroutine uses it only when the completion's context is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * 上下文为空时使用的协程
 */
internal class CoroutineCreateUnintercepted<T>(
    completion: Continuation<T>,
    private val block: Function2<Any?, Continuation<T>, Any?>,
    private val receiver: Any?
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

    // label为0时，代表协程未启动，或开始; 为1时，代表第一个挂起点的使用
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
            when(label) {
                // A failed start result is rethrown before the block runs. The block's return
                // value, possibly a suspension marker, goes back to the caller.
                0 -> {
                    label = 1
                    result.getOrThrow() // 由于result是以Result<T>结构传递进来，而getOrThrow判断当其不属于成功状态时，抛出异常
                    block.invoke(receiver, this)
                }
                1 -> {
                    label = 2
                    result.getOrThrow()
                }
                else -> error("This coroutine had already completed")
            }
}
