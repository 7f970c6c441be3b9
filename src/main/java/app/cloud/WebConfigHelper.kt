package app.cloud

import android.content.Context
import app.shell.AppConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The hybrid web pages' version file: fetched at start from the web host MojiWebView loads the
 * pages from, kept in the app's files, and read by the web views.
 */
object WebConfigHelper {
    private const val FILE_NAME = "web_version_config.json"

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build()
    }

    /**
     * Fetches the version file in the background and stores it when it is valid JSON; on any
     * failure the stored copy stays.
     */
    fun fetchWebVersionFile(context: Context) {
        val file = configFile(context)
        Thread {
            try {
                val request = Request.Builder().url(versionFileUrl()).get().build()
                client.newCall(request).execute().use { response ->
                    val body = response.body?.string()
                    if (response.code == 200 && body != null) {
                        JSONObject(body)
                        val tmp = File.createTempFile(FILE_NAME, ".tmp", file.parentFile)
                        tmp.writeText(body)
                        if (!tmp.renameTo(file)) tmp.delete()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * The stored version file, or "" when none has been fetched.
     */
    fun getWebConfigJson(context: Context): String {
        val file = configFile(context)
        return if (file.isFile) file.readText() else ""
    }

    private fun versionFileUrl(): String =
        if (AppConfig.getInstance().environment == 2) "https://static.example/h5hybrid/version.json"
        else "http://staging.example/h5hybrid/version.json"

    private fun configFile(context: Context) = File(context.filesDir, FILE_NAME)
}
