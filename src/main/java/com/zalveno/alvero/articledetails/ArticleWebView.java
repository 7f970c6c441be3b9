/*
 * Base WebView for article details: link clicks go through UrlLoadClient into handleUrl, page
 * scripts call ArticleJsBridge as "ArticleJsInterface", and audio state, the highlighted subtitle
 * line and the scroll position are pushed back into the page with evaluateJavascript. Bridge calls
 * arrive off the main thread, so most are reposted to the main handler. There they call an
 * abstract hook implemented by the subclass, or a callback the host has stored in a field; if that
 * callback is unset, the call does nothing. The page can also set moveEventEnabled, which
 * onTouchEvent reads to keep parent views from intercepting a drag until the gesture ends.
 */
package com.zalveno.alvero.articledetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.alvero.hcbase.ui.BrowserActivity;
import com.alvero.hcbase.widget.MojiWebView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.language.ChineseConverter;
import app.sound.PlayListManager;
import toast.ToastUtil;
import app.ui.ActivityTransitionUtils;
import app.ui.ShareUtils;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章详情WebView的基类
 * <p>
 * 具体的解析及内容加载交互交由子类自行实现
 */
public abstract class ArticleWebView extends MojiWebView implements PlayListManager.PlayListListener {
    public final static Companion companion =new Companion(null);


    /**
     *匹配文章网页中图片的正则
     */
    static private final Pattern IMG_TAG_PATTERN = Pattern.compile("<\\s*img\\s+[^>]*?src\\s*=\\s*['\"](.*?)['\"]\\s*(alt=['\"](.*?)['\"])?[^>]*?/?\\s*>");
    /**
     * 匹配图片尺寸格式的正则
     */

    static private final Pattern OSS_STYLE_PATTERN = Pattern.compile("x-oss-process=style%2F([^&]*)");


    protected ArticleWebView() {
        super(null, null);
    }

    protected ArticleWebView(Context context) {
        super(context, null);
    }

    /**
     * 处理外链打开
     */
    @Override
    public MojiWebView.FontWebViewClient createWebViewClient() {

        // Handing the client this view lets every overridden navigation be decided by handleUrl
        // below.
        return new UrlLoadClient(this);
    }

    /**
     * 添加js交互监听
     */
    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // The name "ArticleJsInterface" is the global object that page scripts call, so changing
        // it breaks every call from the page into ArticleJsBridge.
        addJavascriptInterface(new ArticleJsBridge(), "ArticleJsInterface");
    }


    /**
     * The host fills these callbacks through the setters below; each is read again on the main
     * thread at the moment of use, so it can be set or cleared at any time.
     */
    private Function2<? super String, ? super List<String>, Unit> voteStatusCallback;
    private Function2<? super String, ? super List<Integer>, Unit> actVoteCallback;
    private Function1<? super String, Unit> showPersonInfoCallback;

    protected abstract String getAudioUrl(String str);


    /**
     * 页面内容被点击时的回调,由子类处理
     */
    protected abstract void onWordClicked(String str);

    /**
     * Called directly on the JavaScript bridge thread by getWords, not on the main thread, because
     * the page waits for the returned string.
     */
    protected abstract String parseWords(String str);

    /**
     * 为true时，移动事件不再被父容器拦截，直到抬起或取消
     */
    private boolean moveEventEnabled;
    /**
     * 当前播放项的id
     */
    private String playWordId;





    /**
     * 处理url
     *
     * @param url webView需要打开的地址
     */
    public final boolean handleUrl(String url) {
        String decodeUrl;
        try {
            // If decoding fails (for example a malformed "%" escape), handleUrl returns false and
            // the WebView loads the URL itself.
            decodeUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
        if (TextUtils.indexOf(url, "callback://") == 0) {
            return true;
        }
        try { //尝试在应用内打开
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The decoded URL is sent as an implicit VIEW intent limited to this app's own
            // package, so only this app's activities can handle it; "source_from" 1 marks where
            // the launch came from.
            intent.setData(Uri.parse(decodeUrl));
            intent.setPackage(getContext().getPackageName());
            intent.putExtra("source_from", 1);
            Context context = getContext();
            ActivityTransitionUtils.startActivityFromContext(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Uri uri = Uri.parse(url);
                String openApp = uri != null ? uri.getQueryParameter("openapp") : null;
                // A query parameter openapp=1 hands the URL to ShareUtils.openUrl instead of the
                // in-app browser.
                if (Intrinsics.areEqual(openApp, "1")) {
                    ShareUtils.openUrl(getContext(), url);
                    return true;
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            // The fallback for every other URL, including one whose query parsing threw: it opens
            // in BrowserActivity.
            Intent createIntentStatic = BrowserActivity.createIntent(getContext(), url);
            Context context2 = getContext();
            ActivityTransitionUtils.startActivityFromContext(context2, createIntentStatic);
        }
        // Every path that reaches this point reports the URL as handled, so the WebView never
        // loads it itself.
        return true;
    }

    /**
     * 是否需要标注
     */
    protected abstract int needNotation();

    /**
     * 播放语音
     */
    protected abstract void onPlayVoice(String str, String str2, String str3);

    /**
     * 展示折叠状态的提示
     */
    protected abstract void onShowFoldStateTips();


    /**
     * 通知外层滚动至指定位置
     */
    private Function1<? super Integer, Unit> scrollToCallback;
    /**
     * 点击文章注释的回调
     */
    private Function2<? super String, ? super String, Unit> articleNoteCallback;

    /**
     * 翻译开关按钮是否隐藏的回调
     */
    private Function1<? super Boolean, Unit> transSwitchBtnHiddenCallback;

    /**
     * 改变播放状态
     */
    public void setAudioStatus(final int i) {
        // Posted to the main handler because evaluateJavascript must run on the WebView's thread;
        // the value is passed in quotes, so the script receives a string such as '2'.
        getMainHandler().post(() -> {
            ArticleWebView.this.evaluateJavascript("javascript:setAudioStatus('" + i + "')", null);
        });
    }

    /**
     * 设置高亮行
     */
    public void setHighLightSRT(final int index) {
        getMainHandler().post(() -> {
            ArticleWebView.this.evaluateJavascript("javascript:setHightLightSRT('" + index + "')", null);
        });
    }

    /**
     * 设置滚动位置
     */
    public void setScrollPos(final int position) {
        // Skipped until the page has loaded, because the script function would not exist yet; the
        // position is not stored for later.
        if (!isLoaded()) {
            return;
        }

        getMainHandler().post(() -> {
            ArticleWebView.this.evaluateJavascript("javascript:MOJiArticleDetailDidSetScrollPos('" + position + "')", null);
        });
    }


    public final Function1<String, Unit> getShowPersonInfoCallback() {
        return (Function1<String, Unit>) showPersonInfoCallback;
    }

    public final Function1<Integer, Unit> getScrollToCallback() {
        return (Function1<Integer, Unit>) scrollToCallback;
    }



    public final void setAudioPlayCallback(AudioPlayCallback audioPlayCallback) {
    }

    protected final String getPlayWordId() {
        return playWordId;
    }

    protected final void setPlayWordId(String playWordId) {
        this.playWordId = playWordId;
    }

    public final void setVoteStatusCallback(Function2<? super String, ? super List<String>, Unit> function2) {
        voteStatusCallback = function2;
    }

    public final void setActVoteCallback(Function2<? super String, ? super List<Integer>, Unit> function2) {
        actVoteCallback = function2;
    }

    public final void setArticleNoteCallback(Function2<? super String, ? super String, Unit> function2) {
        articleNoteCallback = function2;
    }

    public final Function2<String, List<String>, Unit> getVoteStatusCallback() {
        return (Function2<String, List<String>, Unit>) (Function2) voteStatusCallback;
    }

    public final Function2<String, List<Integer>, Unit> getActVoteCallback() {
        return (Function2<String, List<Integer>, Unit>) (Function2) actVoteCallback;
    }

    public final Function2<String, String, Unit> getArticleNoteCallback() {
        return (Function2<String, String, Unit>) articleNoteCallback;
    }

    public final void setShowPersonInfoCallback(Function1<? super String, Unit> function1) {
        showPersonInfoCallback = function1;
    }

    public final void setTransSwitchBtnHiddenCallback(Function1<? super Boolean, Unit> function1) {
        transSwitchBtnHiddenCallback = function1;
    }

    public final Function1<Boolean, Unit> getTransSwitchBtnHiddenCallback() {
        return (Function1<Boolean, Unit>) transSwitchBtnHiddenCallback;
    }

    public final void setScrollToCallback(Function1<? super Integer, Unit> function1) {
        scrollToCallback = function1;
    }

    public final AudioPlayCallback getAudioPlayCallback() {
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base result is computed first, so the WebView still handles the event even when the
        // checks below change the return value.
        boolean onTouchEvent = super.onTouchEvent(event);
        if (moveEventEnabled) {
            int action = event.getAction();
            // Action codes are MotionEvent's: 1 is UP, 2 is MOVE and 3 is CANCEL. While the flag
            // is set, MOVE stops parents from intercepting and reports the event as consumed. UP
            // or CANCEL gives control back to the parents and clears the flag, so the page must
            // enable it again for the next gesture. Other actions return the base result
            // unchanged.
            if (action != 1) {
                if (action == 2) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                if (action != 3) {
                    return onTouchEvent;
                }
            }
            requestDisallowInterceptTouchEvent(false);
            moveEventEnabled = false;
        }
        return onTouchEvent;
    }

    /**
     * @return boolean
     */
    @Override
    public boolean isLocalFirst() {
        return true;
    }

    /**
     * 优先使用缓存，否则从网络加载
     *
     * @return int
     */
    @Override
    public int getCacheMode() {
        // Cached copies are used even when they have expired; the network is tried only when
        // nothing is cached.
        return WebSettings.LOAD_CACHE_ELSE_NETWORK;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * webView中JS交互接口实现
     */
    public final class ArticleJsBridge {


        /**
         * Every method of this class runs on the WebView's JavaScript thread, not the main thread,
         * which is why most of them post to the main handler.
         */
        @JavascriptInterface
        public final void voteErrorTips(String message) {
            ToastUtil.show(getContext(),ChineseConverter.INSTANCE.toTraditional(message));
        }

        @JavascriptInterface
        public final void scrollToPosition(String offsetY) {
            // The early return avoids parsing when nobody listens; the callback is looked up again
            // after the post, because it may change in between.
            if (getScrollToCallback() == null) {
                return;
            }
            int i = 0;
            try {
                // Fractional offsets are rounded, so "12.6" gives 13; a null or non-numeric string
                // leaves the offset at 0.
                i = MathKt.roundToInt(Double.parseDouble(offsetY));
            } catch (Exception unused) {
            }
            final int offset = i;

            getMainHandler().post(() -> {
                Function1<Integer, Unit> function1 = getScrollToCallback();
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(offset));
                }
            });
        }

        @JavascriptInterface
        public final void clickContent(String word) {
            // The word is cut at its first "(", so "abc(def)" reaches onWordClicked as "abc"; a
            // word with no "(" passes through unchanged.
            if (StringsKt.contains(word, "(", false)) {
                String substring = word.substring(0, word.indexOf("("));
                word = substring;
            }
            final String str = word;
            getMainHandler().post(() -> {
                ArticleWebView.this.onWordClicked(str);
            });
        }

        @JavascriptInterface
        public final void clickShowTranslation() {
            getMainHandler().post(() -> getAudioPlayCallback());
        }

        @JavascriptInterface
        public final void playVoice(final String id, final String str, final String str2) {
            getMainHandler().post(() -> {
                onPlayVoice(id, str, str2);
            });
        }

        @JavascriptInterface
        public final void getVoteStatus(final String targetId, final String[] voteId) {
            getMainHandler().post(() -> {
                Function2<String, List<String>, Unit> function2 = getVoteStatusCallback();
                if (function2 != null) {
                    // The array from JavaScript is turned into a List before it reaches the
                    // callback.
                    function2.invoke(targetId, ArraysKt.toList(voteId));
                }
            });
        }

        @JavascriptInterface
        public final void actVote(String params) throws JSONException {
            // Invalid JSON throws JSONException straight back to the calling script, and no
            // callback runs.
            final JSONObject json = new JSONObject(params);
            JSONArray optJSONArray = json.optJSONArray("options");
            ArrayList<Integer> arrayList = new ArrayList<>();
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // For {"voteId":"v1","options":[2,5]} the list becomes [2, 5]; a missing
                    // "options" gives an empty list, and entries that are not numbers become 0
                    // through optInt.
                    arrayList.add(optJSONArray.optInt(i));
                }
            }
            final ArrayList<Integer> list = arrayList;
            getMainHandler().post(() -> {
                Function2<String, List<Integer>, Unit> function2 = getActVoteCallback();
                if (function2 != null) {
                    // A missing "voteId" is passed on as an empty string, not null.
                    String string = json.optString("voteId");
                    function2.invoke(string, list);
                }
            });
        }

        @JavascriptInterface
        public final void clickArticleNote(final String str, final String text) {
            getMainHandler().post(()->{
                Function2<String, String, Unit> function2 = getArticleNoteCallback();
                if (function2 != null) {
                    function2.invoke(str, text);
                }
            });
        }

        @JavascriptInterface
        public final void onClickSRT(int i) {
            getMainHandler().post(() -> getAudioPlayCallback());
        }

        @JavascriptInterface
        public final void changeAudioStatus(boolean z) {
            getMainHandler().post(() -> getAudioPlayCallback());
        }

        @JavascriptInterface
        public final void getSRTData(final String str) {
            getMainHandler().post(() -> getAudioPlayCallback());
        }

        @JavascriptInterface
        public final String getWords(String str) {
            // These value-returning methods call the subclass hooks synchronously on the bridge
            // thread, because the script needs the result right away.
            return parseWords(str);
        }

        @JavascriptInterface
        public final String getAudioUrlFromOSS(String str) {
            return getAudioUrl(str);
        }

        @JavascriptInterface
        public final int isNeedNotation() {
            return  needNotation();
        }

        @JavascriptInterface
        public final void showFoldStateTipsView() {
            getMainHandler().post(() -> onShowFoldStateTips());
        }

        @JavascriptInterface
        public final String toTrans(String str) {
            // Runs on the bridge thread and returns the converted text straight to the script.
            return ChineseConverter.INSTANCE.toTraditional(str);
        }

        @JavascriptInterface
        public final void viewUserInfo(final String userId) {
            getMainHandler().post(() -> {
                Function1<String, Unit> function1 = getShowPersonInfoCallback();
                if (function1 != null) {
                    function1.invoke(userId);
                }
            });
        }

        @JavascriptInterface
        public final void changeMoveEventState(boolean z) {
            // Written on the bridge thread without posting; onTouchEvent reads the flag on the UI
            // thread and clears it when the gesture ends.
            moveEventEnabled = z;
        }

        @JavascriptInterface
        public final void gotoLogin() {
            getMainHandler().post(() -> {
                onLoginRequested();
            });
        }


        @JavascriptInterface
        public final void setTransSwitchBtnHidden(boolean z) {
            getMainHandler().post(() -> {
                Function1<Boolean, Unit> function1 = getTransSwitchBtnHiddenCallback();
                if (function1 != null) {
                    function1.invoke(z);
                }
            });
        }
    }

    /**
     * 跳转登录
     */
    protected abstract void onLoginRequested();

    public interface AudioPlayCallback {
    }
}
