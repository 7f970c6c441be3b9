package com.alvero.obvitec.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import app.language.ChineseConverter
import app.shell.ThemeManager
import com.alvero.hcbase.entities.WebVersionConfigPath
import com.alvero.hcbase.widget.MojiWebView
import org.json.JSONArray
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class QuestionWebView(context: Context, attrs: AttributeSet?) : MojiWebView(context, attrs) {

    override fun isLocalFirst(): Boolean = true

    /**
     * Chooses the same theme as getVersionPath, so the local page and the versioned page stay the
     * same light or dark variant.
     */
    override fun getLocalHtmlUrl(): String {
        return if (ThemeManager.isDarkTheme()) {
            "file:///android_asset/web/obvitec/note/android/qa-dark.html"
        } else {
            "file:///android_asset/web/obvitec/note/android/qa-light.html"
        }
    }

    override fun getCacheMode(): Int {
        return 1
    }

    interface TextInputListener {
        fun onTextChanged(position: Int)
    }

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    /**
     * Holds the single pending requestHtml callback. It is guarded by the view's own lock because
     * the bridge reads it on a background thread.
     */
    private var valueCallback: ValueCallback<String?>? = null

    private var textInputListener: TextInputListener? = null
    /**
     * A copy-on-write list lets listeners add or remove themselves while notifyListeners is
     * iterating a snapshot.
     */
    private val textChangeListeners = CopyOnWriteArrayList<TextChangeListener>()
    private val editorState = EditorState()
    private var callbackContent: String? = null

    companion object {
        private val LIGHT_FONT_COLORS = arrayOf("#3A3A3A", "#8B8787", "#43ba58")
        private val DARK_FONT_COLORS = arrayOf("#FAFAFA", "#8B8787", "#43ba58")

        @JvmStatic
        fun getFontColors() = if (ThemeManager.isDarkTheme()) DARK_FONT_COLORS else LIGHT_FONT_COLORS

        @JvmField
        val PARAGRAPH_TYPES = arrayOf("h2", "h3", "p")

        // Strips the surrounding quotes that evaluateJavascript puts around string results
        private fun parseValue(valueCallback: ValueCallback<String?>?, input: String?) {
            // For example, "\"abc\"" loses its leading quote to become abc", and then its trailing
            // quote to become abc. Input with no leading quote, such as the literal null result,
            // passes through unchanged. JSON escapes inside the value are not decoded here.
            val originStr = input?.let {
                if (it.startsWith("\"")) {
                    var str = it.replaceFirst("\"".toRegex(), "")
                    if (str.lastIndexOf("\"") == str.length - 1) {
                        str = str.substring(0, str.length - 1)
                    }
                    str
                } else {
                    input
                }
            }
            valueCallback?.onReceiveValue(originStr)
        }

        /** True for markup with no text left once tags, &nbsp; and white space are dropped (the editor's empty document). */
        @JvmStatic
        fun isEmptyHtml(html: String?): Boolean =
            html.isNullOrBlank() || html.replace("<[^>]*>|&nbsp;|\\s".toRegex(), "").isEmpty()

        fun hasEmptyParagraph(html: String): Boolean {
            // Matches case-insensitively, so "<P><BR></P>" also counts as an empty paragraph.
            return html.contains("<p><br/></p>", true) ||
                    html.contains("<p><br></p>", true) ||
                    html.contains("<p><p><br></p></p>", true)
        }

        private fun notifyListeners(webView: QuestionWebView) {
            webView.textChangeListeners.forEach {
                notifyListener(webView, it)
            }
        }

        private fun notifyListener(webView: QuestionWebView, textChangeListener: TextChangeListener) {
            textChangeListener.onTextChange(webView, webView.callbackContent, webView.editorState)
        }
    }


    private fun handleCallback(url: String) {
        // Parsing happens at once on the calling thread, but the notification is posted. Listeners
        // therefore run after shouldOverrideUrlLoading has returned true.
        callbackContent = url.replaceFirst("callback://".toRegex(), "")
        editorState.parseContent(callbackContent!!)
        post {
            notifyListeners(this@QuestionWebView)
        }
    }

    fun addTextChangeListener(textChangeListener: TextChangeListener?) {
        if (textChangeListener == null) return
        // Null and an already-registered listener are ignored, so a listener is never notified
        // twice for one change.
        if (!textChangeListeners.contains(textChangeListener)) {
            textChangeListeners.add(textChangeListener)
        }
    }

    fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    fun focusEditor() {
        requestFocus()
        // Focusing, then selecting everything, then collapsing to the end puts the caret after the
        // last character. Reordering these scripts would leave it elsewhere.
        runScript("document.getElementById('note_editor').focus()", null)
        runScript("document.execCommand('selectAll', false, null);", null)
        runScript("document.getSelection().collapseToEnd()", null)

        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    }

    fun getCurrentTextColor(valueCallback: ValueCallback<String?>?) {
        val js = "javascript:MOJiNote.editor.getCurrentTextColor();"
        runScript(js, valueCallback)
    }

    fun requestHtml(valueCallback: ValueCallback<String?>?) {
        // Only one callback is kept: a second call made before the page replies replaces the
        // first, and only the later one receives the markup.
        synchronized(this) { this.valueCallback = valueCallback }
        loadUrl("javascript:window.NoteDetail.showHTML(document.getElementById('note_editor').innerHTML);")
    }

    /** The editor's markup; the callback runs on the bridge thread, as requestHtml's. */
    fun getHtml(callback: (String) -> Unit) = requestHtml { callback(it.orEmpty()) }

    /** The editor's text without markup; the JSON escapes of the script result are decoded (an empty editor gives "\n"). */
    fun getPlainText(callback: (String) -> Unit) = getText {
        // Wrapping the text as a one-element JSON array decodes the escapes that parseValue leaves
        // in place. For example, the characters a\nb become a, a line feed, and b. If parsing
        // fails, the raw text is kept, and null becomes "".
        callback(it?.let { text -> runCatching { JSONArray("[\"$text\"]").getString(0) }.getOrDefault(text) }.orEmpty())
    }

    /** Sets html once the page is loaded, then hands it to afterLoad. */
    fun loadHtml(html: String?, afterLoad: (String) -> Unit) = setHtmlInternal(html, null) { afterLoad(html.orEmpty()) }

    fun onEditorReady(action: () -> Unit) = runWhenLoaded(action)

    fun blurEditor() {
        runScript("document.getElementById('note_editor').blur()", null)
        hideKeyboard()
    }

    fun getText(valueCallback: ValueCallback<String?>?) {
        val js = "javascript:MOJiNote.editor.getText();"
        runScript(js, valueCallback)
    }

    fun removeTextChangeListener(textChangeListener: TextChangeListener?) {
        textChangeListener?.let {
            textChangeListeners.remove(it)
        }
    }

    fun setBold() {
        val js = "javascript:MOJiNote.editor.setBold();"
        runScript(js, null)
    }

    fun setHtmlWithCallback(content: String?, valueCallback: ValueCallback<String?>?) {
        setHtmlInternal(content, valueCallback, null)
    }

    /**
     * Backslashes and line feeds are escaped and single quotes become &#39; so the content cannot
     * break the single-quoted JS literal, and carriage returns are removed. The result is converted
     * to traditional Chinese before it is injected.
     */
    fun setHtmlInternal(content: String?, valueCallback: ValueCallback<String?>?, afterSet: (() -> Unit)?) {
        // Backslashes are doubled before the line feeds become \n, so the escapes added here are
        // not doubled again. For example, it's<CR><LF>ok becomes it&#39;s\nok.
        val replaceContent = content?.trim { it <= ' ' }
            ?.replace("\\", "\\\\")
            ?.replace("'".toRegex(), "&#39;")
            ?.replace("\r".toRegex(), "")
            ?.replace("\n", "\\n")
        val js = "javascript:MOJiNote.editor.setHTML('${ChineseConverter.toTraditional(replaceContent)}');"
        // The call is wrapped in runWhenLoaded, so afterSet runs right after the script is
        // submitted, not after the page has applied it.
        runWhenLoaded {
            evaluateJavascript(js, valueCallback)
            afterSet?.invoke()
        }
    }

    fun setIndent() {
        val js = "javascript:MOJiNote.editor.setIndent();"
        runScript(js, null)
    }

    fun setItalic() {
        val js = "javascript:MOJiNote.editor.setItalic();"
        runScript(js, null)
    }

    fun setOrderedList() {
        val js = "javascript:MOJiNote.editor.setOrderedList();"
        runScript(js, null)
    }

    fun setOutdent() {
        val js = "javascript:MOJiNote.editor.setOutdent();"
        runScript(js, null)
    }

    fun setParagraph() {
        val js = "javascript:MOJiNote.editor.setParagraph();"
        runScript(js, null)
    }

    fun setStrikeThrough() {
        val js = "javascript:MOJiNote.editor.setStrikeThrough();"
        runScript(js, null)
    }

    fun setUnderline() {
        val js = "javascript:MOJiNote.editor.setUnderline();"
        runScript(js, null)
    }

    fun setUnorderedList() {
        val js = "javascript:MOJiNote.editor.setUnorderedList();"
        runScript(js, null)
    }

    fun setContenteditable(enabled: Boolean) {
        // The flag reaches the page as the quoted string 'true' or 'false', not as a JS boolean.
        val js = "javascript:MOJiNote.editor.setContenteditable('$enabled');"
        runScript(js, null)
    }

    fun setHTML(html: String?) = setHtmlInternal(html, null, null)

    fun setHeading(paragraphType: String) {
        val js = "javascript:MOJiNote.editor.setHeading('$paragraphType');"
        runScript(js, null)
    }

    fun setTextColor(color: String) {
        val js = "javascript:MOJiNote.editor.setTextColor('$color');"
        runScript(js, null)
    }

    private fun runScript(script: String, valueCallback: ValueCallback<String?>?) {
        evaluateJavascript(script) { s: String? ->
            parseValue(valueCallback, s)
        }
    }

    fun setTextInputListener(textInputListener: TextInputListener?) {
        this.textInputListener = textInputListener
    }

    override fun addJsInterfaces() {
        super.addJsInterfaces()
        addJavascriptInterface(JsInterface(), "NoteDetail")
    }

    private fun notifyTextChanged(position: Int) {
        textInputListener?.onTextChanged(position)
    }

    inner class JsInterface {

        @JavascriptInterface
        fun showHTML(html: String?) {
            // JavascriptInterface methods run on a WebView background thread, so this callback is
            // not on the UI thread. It fires at most once, because it is cleared before it is called.
            val callback = synchronized(this@QuestionWebView) { valueCallback.also { valueCallback = null } }
            callback?.onReceiveValue(html)
        }

        @JavascriptInterface
        fun onTextChanged(changedPosition: Int) {
            // The bridge thread hands off through mainHandler, so the TextInputListener runs there
            // and not on the background thread.
            mainHandler.post {
                notifyTextChanged(changedPosition)
            }
        }
    }

    class EditorState() {
        /**
         * Keys are the format names set by parseContent, and each value is the token that set it.
         * A format is active exactly when its key is present.
         */
        private val formats = ConcurrentHashMap<String, String?>()

        fun hasFormat(type: String): Boolean {
            return formats.containsKey(type)
        }

        fun isParagraph(): Boolean {
            // This is true when font_size is absent or holds anything other than h2 or h3.
            return !isH2() && !isH3()
        }

        fun isH2(): Boolean {
            return "h2" == formats["font_size"]
        }

        fun isH3(): Boolean {
            return "h3" == formats["font_size"]
        }

        fun getFormat(key: String): String? {
            return formats[key]
        }

        fun isEmpty(): Boolean = formats.isEmpty()

        companion object

        /**
         * callback://parameter
         *   无序列表：unorderedList
         *   有序列表：orderedList
         *   h2标题 ：h2
         *   h3标题 ：h3
         *   粗体   ：bold
         *   斜体   ：italic
         *   下划线 ：underline
         *   删除线 ：strikeThrough
         */
        fun parseContent(content: String) {
            // The map is cleared first, so formats from the previous callback never linger. An
            // empty payload leaves no format active.
            formats.clear()
            if (content.isEmpty()) {
                return
            }
            // For example, "bold,h2," splits into bold, h2 and an empty token. The trailing empty
            // token is dropped, giving font_bold=bold and font_size=h2. Unknown tokens are
            // ignored, and if both h2 and h3 appear, the later one wins.
            val values = content.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (values.isEmpty()) return
            for (value in values) {
                if (value == "unorderedList") {
                    formats["table_list"] = value
                } else if (value == "orderedList") {
                    formats["number_list"] = value
                } else if (value == "underline") {
                    formats["font_underline"] = value
                } else if (value == "strikeThrough") {
                    formats["font_strike_through"] = value
                } else if (value == "italic") {
                    formats["font_italic"] = value
                } else if (value == "bold") {
                    formats["font_bold"] = value
                } else if (value == "h2") {
                    formats["font_size"] = value
                } else if (value == "h3") {
                    formats["font_size"] = value
                }
            }
        }
    }

    private inner class QuestionWebViewClient : FontWebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // If the URL cannot be decoded, the method returns false at once, so the WebView loads
            // it and no callback is handled.
            val decodeUrl: String = try {
                URLDecoder.decode(url, "UTF-8")
            } catch (e: Exception) {
                return false
            }

            if (TextUtils.indexOf(url, "callback://") == 0) {
                handleCallback(decodeUrl)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    interface TextChangeListener {
        fun onTextChange(view: QuestionWebView, content: String?, editorState: EditorState)
    }

    override fun createWebViewClient(): FontWebViewClient {
        return QuestionWebViewClient()
    }

    override fun getVersionPath(webVersionConfigPath: WebVersionConfigPath): String {
        return if (ThemeManager.isDarkTheme()) {
            webVersionConfigPath.qaDark
        } else {
            webVersionConfigPath.qa
        }
    }
}
