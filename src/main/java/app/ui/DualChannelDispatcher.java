/*
 * Keeps two independent request helpers in static fields, so every caller of the singleton feeds
 * the same primary or secondary channel. The send methods hand a request to one channel's helper.
 * The await methods are coroutine suspend functions in their Java form and run that channel's
 * requestUnionApi.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 双通道调度器：主通道与副通道各自维护一个请求助手
 */
public final class DualChannelDispatcher {
    public static final DualChannelDispatcher INSTANCE = new DualChannelDispatcher();

    private static final UnionListRequestHelper primaryChannel = new UnionListRequestHelper();
    private static final UnionListRequestHelper secondaryChannel = new UnionListRequestHelper();

    private DualChannelDispatcher() {
    }

    /**
     * 向主通道添加请求
     */
    public final void sendPrimary(LazyStateHolder request) {
        Intrinsics.checkNotNullParameter(request, "request");
        primaryChannel.addRequest(request);
    }

    /**
     * 向副通道添加请求
     */
    public final void sendSecondary(LazyStateHolder request) {
        Intrinsics.checkNotNullParameter(request, "request");
        secondaryChannel.addRequest(request);
    }

    /**
     * 挂起执行主通道的请求
     */
    public final Object awaitPrimary(Continuation<? super Unit> continuation) {
        Object result = primaryChannel.requestUnionApi(continuation);
        // If the helper suspended, the COROUTINE_SUSPENDED marker must be returned unchanged so
        // that the caller suspends; any other result is replaced with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * 挂起执行副通道的请求
     */
    public final Object awaitSecondary(Continuation<? super Unit> continuation) {
        Object result = secondaryChannel.requestUnionApi(continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
