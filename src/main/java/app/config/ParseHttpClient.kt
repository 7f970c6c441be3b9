package app.config

import com.parse.ParsePlugins
import com.parse.ParseUser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Plain HTTP to the app's Parse server, beside the Parse client: the same server, application id
 * and session, for the calls that read the raw reply.
 */
object ParseHttpClient {
    private val client: OkHttpClient by lazy { OkHttpClient() }

    /**
     * The Parse REST headers: application id and the current session token.
     */
    @JvmStatic
    fun addHeaders(builder: Request.Builder) {
        builder.header("X-Parse-Application-Id", ParsePlugins.get().applicationId())
        ParseUser.getCurrentUser()?.sessionToken?.let { builder.header("X-Parse-Session-Token", it) }
    }

    /**
     * POSTs the params as JSON to the server's functions/<name>. First is true for HTTP 200;
     * second is the response, whose body the caller reads ({"result": reply}), or null when the
     * request failed.
     */
    fun callFunction(name: String, params: Map<String, Any?>, timeoutSeconds: Int): Pair<Boolean, Response?> {
        val builder = Request.Builder().url(functionUrl(name))
        addHeaders(builder)
        builder.post(JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        return try {
            val response = client.newBuilder()
                .callTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .build()
                .newCall(builder.build())
                .execute()
            Pair(response.code == 200, response)
        } catch (e: Exception) {
            e.printStackTrace()
            Pair(false, null)
        }
    }

    private fun functionUrl(name: String): String {
        val server = ParsePlugins.get().server()
        return (if (server.endsWith("/")) server else "$server/") + "functions/" + name
    }
}
