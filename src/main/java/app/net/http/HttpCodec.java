/*
 * Abstracts how one HTTP exchange is encoded on a connection. Request headers and an optional body
 * Sink go out, then response headers and a body Source come back, and cancel aborts the exchange.
 */
package app.net.http;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface HttpCodec {

    Sink createRequestBody(Request request, long contentLength) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(Response response) throws IOException;

    Source openResponseBody(Response response) throws IOException;

    void cancel();

    RealConnection connection();

}
