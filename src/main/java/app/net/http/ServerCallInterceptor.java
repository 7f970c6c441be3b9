/*
 * Performs the network call at the end of an OkHttp interceptor chain. It writes the request
 * headers and body through the chain's Exchange, reads the response headers, and attaches a
 * streaming body. Along the way it handles Expect: 100-continue, duplex bodies, one interim 100
 * response, WebSocket 101 upgrades and Connection: close. It rejects 204 and 205 responses that
 * report a positive body length. The chain must carry a non-null Exchange, or intercept fails with
 * a NullPointerException.
 */
package app.net.http;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;

import okio.BufferedSink;
import okio.Okio;

public final class ServerCallInterceptor implements Interceptor {

    /**
     * When true, a 101 response gets an empty body, so the connection stream is not consumed as a
     * response body.
     */
    private final boolean forWebSocket;

    public ServerCallInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast is needed to reach the Exchange; any other Chain implementation throws
        // ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Exchange exchange = realChain.getExchange$okhttp();
        Objects.requireNonNull(exchange);
        Request request = realChain.request();
        RequestBody requestBody = request.body();
        // Taken before the headers are written, so sentRequestAtMillis marks the start of sending.
        long sentRequestMillis = System.currentTimeMillis();

        exchange.writeRequestHeaders(request);
        Response.Builder responseBuilder = null;

        // 检查请求是否允许有请求体
        boolean allowsRequestBody = HttpMethod.permitsRequestBody(request.method());
        // 是否还需要调用 responseHeadersStart
        boolean invokeStartEvent = true;

        // A body is written only when the method permits one and the request has one; every other
        // case falls to noRequestBody below.
        if (allowsRequestBody && requestBody != null) {
            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                exchange.flushRequest(); // 刷新请求
                // A null result means the server sent 100 and the body should follow; a builder
                // means a final response arrived first, so the body is skipped.
                responseBuilder = exchange.readResponseHeaders(true); // 读取响应头
                exchange.responseHeadersStart();
                // Clearing the flag here stops the later header read from reporting the start
                // event a second time.
                invokeStartEvent = false;
            }

            if (responseBuilder != null) {
                // 未收到 100-continue，不发送请求体
                exchange.noRequestBody();

                if (!exchange.getConnection$okhttp().isMultiplexed$okhttp()) {
                    // 非多路复用连接不再用于新的请求
                    exchange.noNewExchangesOnConnection();
                }
            } else if (requestBody.isDuplex()) {
                // 双工请求体：先刷新请求，再交给请求体写入
                exchange.flushRequest();
                // The sink is not closed, so a duplex body can keep writing after the response
                // starts.
                requestBody.writeTo(Okio.buffer(exchange.createRequestBody(request, true)));
            } else {
                // 写完请求体后关闭
                BufferedSink requestBodyOut = Okio.buffer(exchange.createRequestBody(request, false));
                requestBody.writeTo(requestBodyOut);
                requestBodyOut.close();
            }
        } else {
            exchange.noRequestBody();
        }

        // A duplex request is still being written, so finishing it here would cut off its body.
        if (requestBody == null || !requestBody.isDuplex()) {
            exchange.finishRequest(); // 结束请求
        }

        // The builder is non-null only when the 100-continue path already received a final
        // response.
        if (responseBuilder == null) {
            responseBuilder = exchange.readResponseHeaders(false); // 读取响应头
            Objects.requireNonNull(responseBuilder);
            if (invokeStartEvent) {
                exchange.responseHeadersStart();
                invokeStartEvent = false;
            }
        }

        Response response = responseBuilder.request(request)
            .handshake(exchange.getConnection$okhttp().handshake())
            .sentRequestAtMillis(sentRequestMillis)
            .receivedResponseAtMillis(System.currentTimeMillis())
            .build();

        int code = response.code();
        // Only one interim 100 is skipped: if the second read also returns 100, that response is
        // returned as is.
        if (code == 100) {
            responseBuilder = exchange.readResponseHeaders(false); // 收到 100 时重新读取实际响应
            Objects.requireNonNull(responseBuilder);
            if (invokeStartEvent) {
                exchange.responseHeadersStart();
            }

            response = responseBuilder
                .request(request)
                .handshake(exchange.getConnection$okhttp().handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build();
            code = response.code();
        }

        exchange.responseHeadersEnd(response);

        if (forWebSocket && code == 101) {
            response = response.newBuilder().body(Util.EMPTY_RESPONSE).build();
        } else {
            response = response.newBuilder().body(exchange.openResponseBody(response)).build();
        }

        // If either side asks to close, the connection is not reused, so no further exchanges are
        // placed on it.
        if ("close".equalsIgnoreCase(response.request().header("Connection")) ||
            "close".equalsIgnoreCase(response.header("Connection", null))) {
            exchange.noNewExchangesOnConnection();
        }

        // A length of -1 (unknown or no body) or 0 passes; for example, a 204 with Content-Length
        // 5 throws a ProtocolException naming the code and the length.
        if (code == 204 || code == 205) {
            ResponseBody body = response.body();
            long contentLength = body == null ? -1 : body.contentLength();
            if (contentLength > 0) {
                throw new ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " +
                        (response.body() == null ? null : response.body().contentLength())
                );
            }
        }

        return response;
    }
}
