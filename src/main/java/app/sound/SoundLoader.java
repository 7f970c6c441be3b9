/*
 * Fetches sound files for SoundTarget objects into an on-disk cache keyed by voice and key, and
 * reports the outcome to callers and to PlayListManager. load answers at once for unsupported
 * input, cache hits or a disabled list; otherwise it runs loadSound on a three-thread pool through
 * RxJava and delivers the result to onLoadResult on the main thread. loadSound picks a source by
 * target type: a TTS URL from TtsRemote, downloaded again only when its vTag changed or no file
 * exists, a read result for TEXT_TO_ONLINE, or the target's own URL. The current tag's config
 * supplies the voice code in file names, so changing tags can change which file a key maps to.
 */
package app.sound;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import app.language.LocaleManager;

import com.blankj.utilcode.util.FileUtils;
import app.util.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import app.soundmodel.SoundError;
import app.soundmodel.SoundEstimate;
import app.soundmodel.SoundLanguage;
import app.soundmodel.SoundTarget;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.BufferedSink;
import okio.Okio;

import app.sound2.SoundType;

import app.cache.LanguagePlayerManager;
import app.cache.SoundFileNameGenerator;

import kotlin.Triple;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SoundLoader {

    /**
     * Recreates the folder under the locale manager's cache root whenever it is missing, for
     * example after clearCache has deleted it.
     */
    public static File getOnlineCacheDir() {
        File file = new File(getCacheRoot(), "online_sound_cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    private static File getCacheRoot() {
        return LocaleManager.getInstance().getCacheFile();
    }

    /**
     * Same create-if-missing rule; this folder backs the proxy cache and the fallback path in
     * deleteCachedFile.
     */
    public static File getHttpProxyCacheDir() {
        File file = new File(getCacheRoot(), "http_proxy_sound_cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    private File getProxyCacheFile(String key) {
        File cacheDir = getHttpProxyCacheDir();
        return new File(cacheDir, key);
    }

    /**
     * Static, so all loader instances share it: at most three loads run at once and any extra ones
     * wait in the queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);

    private OkHttpClient httpClient;
    private TtsRemote ttsApi;
    /**
     * Holds only the most recent load; disposing it triggers notifyCancelled through doOnDispose.
     */
    private Disposable disposable;
    /**
     * volatile so the double-checked build in getProxyUrl publishes a fully built cache to other
     * threads.
     */
    private volatile LanguagePlayerManager proxyCache;
    /**
     * Keys whose TTS URL was fetched while this loader lived; only the keys matter and the values
     * are null. Guarded by locking the map, because pool threads write it while load reads it on
     * the caller's thread.
     */
    private final HashMap<String, Object> trackedUrls = new HashMap<>();

    public SoundLoader() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        httpClient = builder.build();
        ttsApi = new TtsRemote();
    }

    /**
     * Returns the vTag query value, null when the URL lacks that parameter, and keeps its initial
     * value if parsing throws. Example: a URL ending in "?vTag=3" yields "3".
     */
    private String parseVTag(String targetUrl) {
        String vTag = "";
        try {
            Uri uri = Uri.parse(targetUrl);
            vTag = uri.getQueryParameter("vTag");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vTag;
    }

    /**
     * The single-element arrays act as out-parameters shared with loadSound. An empty URL does
     * nothing and leaves both untouched. Otherwise the HTTP status is recorded, and on a 2xx the
     * body is streamed into targetFile; a declared zero length is flagged as FILE_CONTENT_IS_EMPTY
     * but the write still happens. Errors from the call itself propagate as IOException.
     */
    private void downloadToFile(
            String downloadUrl,
            File targetFile,
            SoundError[] errorContainer,
            Integer[] statusCodeContainer
    ) throws IOException {
        if (!TextUtils.isEmpty(downloadUrl)) {
            Request.Builder reqBuild = new Request.Builder();
            Request request = reqBuild.url(downloadUrl).build();
            // try-with-resources closes the response on every path, including non-2xx codes where
            // no body is read.
            try (Response response = httpClient.newCall(request).execute()) {
            statusCodeContainer[0] = response.code();
            if (response.isSuccessful()) {
                try (BufferedSink sink = Okio.buffer(Okio.sink(targetFile))) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        if (body.contentLength() == 0) {
                            errorContainer[0] = SoundError.FILE_CONTENT_IS_EMPTY;
                        }
                        sink.writeAll(body.source());
                        sink.flush();
                        body.close();
                    }
                } catch (Exception e) {
                    if (targetFile.exists()) {
                        targetFile.delete();
                    }
                }
            }
            }
        }
    }

    /**
     * Runs on a pool thread and tells listeners the current list ended before fetching. Any
     * exception inside the try deletes the cached file for the key and is swallowed, so a Triple
     * still comes back carrying whatever error and status were set, with status -1 if none.
     */
    private Triple<File, SoundError, Integer> loadSound(
            SoundTarget soundTarget,
            boolean fileExists,
            String url
    ) throws Exception {
        // Empty-path placeholder, used only if getSoundFile throws.
        File soundFile = new File("");
        SoundError[] errorContainer = {null};
        Integer[] statusContainer = {-1};
        PlayListManager playListManager = PlayListManager.INSTANCE;
        playListManager.endPlayList(playListManager.getCurrentTag());
        try {
            soundFile = getSoundFile(soundTarget.getKey());
            if (soundTarget.getType() == SoundType.TTS) {
                Triple<String, Boolean, Integer> result = ttsApi.requestTtsUrl(
                        soundTarget.getKey(),
                        soundTarget.getSpeakerId(),
                        currentVoiceCode(),
                        fileExists
                );
                String ttsUrl = result.getFirst();
                boolean success = result.getSecond();
                statusContainer[0] = result.getThird();
                if (success && !TextUtils.isEmpty(ttsUrl)) {
                    String vTag = parseVTag(ttsUrl);
                    // 版本标记变化或本地没有文件时才重新下载
                    boolean needDownload = !Objects.equals(
                            TtsSoundCache.instance.get(soundTarget.getKey()),
                            vTag
                    ) || !fileExists;
                    if (needDownload) {
                        downloadToFile(ttsUrl, soundFile, errorContainer, statusContainer);
                    }
                    // Records the new tag and marks the key as checked in this run, which lets the
                    // next load use the cached file directly.
                    TtsSoundCache.instance.put(soundTarget.getKey(), vTag);
                    synchronized (trackedUrls) {
                        trackedUrls.put(soundTarget.getKey(), null);
                    }
                } else if (!fileExists) {
                    errorContainer[0] = resolveFetchError(success, ttsUrl);
                }
            } else if (soundTarget.getType() == SoundType.TEXT_TO_ONLINE) {
                // On success the estimate's message holds the download URL.
                SoundEstimate estimate = ttsApi.fetchReadResult(soundTarget.getText(), currentVoiceCode());
                statusContainer[0] = estimate.getCode();
                if (estimate.isSuccess() && !TextUtils.isEmpty(estimate.getMessage())) {
                    downloadToFile(estimate.getMessage(), soundFile, errorContainer, statusContainer);
                } else if (estimate.getCode() == 100000014) {
                    errorContainer[0] = SoundError.ACCOUNT_BALANCE_NOT_ENOUGH;
                    Activity playActivity = soundTarget.getActivity();
                    if (playActivity != null && !playActivity.isFinishing()) {
                        playListManager.getHandler().post(() ->
                                notifyBalanceNotEnough(
                                        soundTarget,
                                        playActivity,
                                        estimate
                                )
                        );
                    }
                } else if (estimate.getCode() == 100000002) {
                    errorContainer[0] = SoundError.ACCOUNT_NOT_LOGIN;
                } else {
                    errorContainer[0] = resolveFetchError(estimate.isSuccess(), estimate.getMessage());
                }
            } else {
                // Every other type downloads the target's own URL. An empty URL leaves no file and
                // no error, which onLoadResult turns into FILE_DOWNLOAD_FAILED.
                downloadToFile(soundTarget.getUrl(), soundFile, errorContainer, statusContainer);
            }
        } catch (Exception e) {
            deleteCachedFile(soundTarget.getKey());
            e.printStackTrace();
        }
        return new Triple<>(soundFile, errorContainer[0], statusContainer[0]);
    }

    /**
     * "f002" here applies only when no config exists at all; a config that does not override
     * getVoiceCode also yields "f002" through the interface default.
     */
    private String currentVoiceCode() {
        PlayListManager playListManager = PlayListManager.INSTANCE;
        PlayListManager.PlayListConfig config = playListManager.getPlayListConfig(
                playListManager.getCurrentTag()
        );
        return config != null ? config.getVoiceCode() : "f002";
    }

    /**
     * A failed fetch takes precedence over an empty URL: success false gives FETCH_URL_FAILED
     * whatever the URL is.
     */
    private SoundError resolveFetchError(boolean success, String ttsUrl) {
        if (!success) {
            return SoundError.FETCH_URL_FAILED;
        } else if (TextUtils.isEmpty(ttsUrl)) {
            return SoundError.FETCHED_URL_IS_EMPTY;
        }
        return null;
    }

    private static void notifyBalanceNotEnough(
            SoundTarget soundTarget,
            Activity activity,
            SoundEstimate estimate
    ) {
        PlayListManager.INSTANCE.notifySoundEstimated(soundTarget, activity, estimate);
    }

    /**
     * Called through doOnDispose when a load is disposed, sending a false toggle for the current
     * tag.
     */
    private static void notifyCancelled() throws Exception {
        PlayListManager playListManager = PlayListManager.INSTANCE;
        playListManager.togglePlayList(playListManager.getCurrentTag(), false);
    }

    /**
     * Runs on the main thread. Success means the file exists with non-zero length, and a failure
     * without a specific error becomes FILE_DOWNLOAD_FAILED. Example: an HTTP 404 leaves status
     * 404 and no file, so the callback gets false, FILE_DOWNLOAD_FAILED and 404. The target
     * receives the file even on failure, then listeners get a toggle with the same success flag.
     */
    private static void onLoadResult(
            SoundTarget soundTarget,
            LoadCallback loadCallback,
            Triple<File, SoundError, Integer> result
    ) throws Exception {
        File soundFile = result.getFirst();
        SoundError errorType = result.getSecond();
        int statusCode = result.getThird();
        boolean success = soundFile.exists() && soundFile.length() > 0;
        if (!success && errorType == null) {
            errorType = SoundError.FILE_DOWNLOAD_FAILED;
        }
        soundTarget.setSoundFile(soundFile);
        if (loadCallback != null) {
            loadCallback.onLoaded(soundTarget, success, errorType, statusCode);
        }
        PlayListManager playListManager = PlayListManager.INSTANCE;
        playListManager.togglePlayList(playListManager.getCurrentTag(), success);
    }

    public void disposeRequest() {
        RxUtils.dispose(disposable);
    }

    /**
     * Deletes both folders and every stored vTag; trackedUrls keeps its keys, but with the files
     * gone load still fetches again.
     */
    public void clearCache() {
        FileUtils.delete(getOnlineCacheDir());
        FileUtils.delete(getHttpProxyCacheDir());
        TtsSoundCache.instance.clear();
    }

    /**
     * Deletes either the voice-prefixed file or, if that is absent, the proxy-cache file named by
     * SoundFileNameGenerator for the same key, never both.
     */
    public void deleteCachedFile(String fileId) {
        File soundFile = getSoundFile(fileId);
        if (soundFile.exists()) {
            FileUtils.delete(soundFile);
        } else {
            FileUtils.delete(getProxyCacheFile(new SoundFileNameGenerator().generate(fileId)));
        }
    }

    /**
     * Builds the proxy cache once under double-checked locking, reading the current tag's volume
     * as the size limit only at build time. Example: with no config the volume is 100, so the
     * limit is 100 * 1024 * 1024 = 104857600 bytes. Needs PlayListManager.appContext to be set
     * first.
     */
    public String getProxyUrl(String url) {
        if (proxyCache == null) {
            synchronized (this) {
                if (proxyCache == null) {
                    PlayListManager playListManager = PlayListManager.INSTANCE;
                    proxyCache = new LanguagePlayerManager.Builder(PlayListManager.appContext)
                            .cacheDirectory(getHttpProxyCacheDir())
                            .maxCacheSize(
                                    playListManager.getPlayListVolume(playListManager.getCurrentTag()) * 1024 * 1024L
                            )
                            .fileNameGenerator(new SoundFileNameGenerator())
                            .build();
                }
            }
        }
        return proxyCache.getProxyUrl(url);
    }

    /**
     * Example: voice code "f002" and key "abc" give online_sound_cache/f002_abc; the same key
     * under another voice maps to a separate file.
     */
    public File getSoundFile(String fileId) {
        String filename = currentVoiceCode() + "_" + fileId;
        return new File(getOnlineCacheDir(), filename);
    }

    /**
     * Checks run in order: unsupported input, then cache, then the enabled check, then a
     * background fetch. Without forceRefresh the previous subscription is not disposed, only
     * replaced in the field.
     */
    public void load(SoundTarget soundTarget, LoadCallback loadCallback, boolean forceRefresh) {
        if (forceRefresh) {
            disposeRequest();
        }
        // An empty key or CHINESE language fails at once with NOT_SUPPORT_LANG and sends nothing
        // to PlayListManager.
        if (TextUtils.isEmpty(soundTarget.getKey())
                || SoundLanguage.CHINESE.equals(soundTarget.getLanguage())) {
            if (loadCallback != null) {
                loadCallback.onLoaded(soundTarget, false, SoundError.NOT_SUPPORT_LANG, -1);
            }
            return;
        }
        File soundFile = getSoundFile(soundTarget.getKey());
        // An existing but empty file counts as absent.
        boolean fileExists = soundFile != null && soundFile.exists() && soundFile.length() > 0;
        boolean urlTracked;
        synchronized (trackedUrls) {
            urlTracked = trackedUrls.containsKey(soundTarget.getKey());
        }
        // TTS 音频需在本次运行中校验过才直接使用缓存文件
        boolean canUseCache = fileExists && (soundTarget.getType() != SoundType.TTS || urlTracked);
        // Non-TTS files are used whenever present and non-empty; a cache hit reports success with
        // status -1 and sends no toggle.
        if (canUseCache) {
            soundTarget.setSoundFile(soundFile);
            if (loadCallback != null) {
                loadCallback.onLoaded(soundTarget, true, null, -1);
            }
            return;
        }
        PlayListManager playListManager = PlayListManager.INSTANCE;
        // A disabled list is reported as NET_ERROR plus a false toggle, without any network call.
        if (!playListManager.isPlayListEnabled(playListManager.getCurrentTag())) {
            if (loadCallback != null) {
                loadCallback.onLoaded(soundTarget, false, SoundError.NET_ERROR, -1);
            }
            playListManager.togglePlayList(playListManager.getCurrentTag(), false);
            return;
        }
        // just("") supplies one item so the map step runs loadSound once on the pool. Exceptions
        // escaping loadSound or onLoadResult go to RxJava's default error consumer instead of the
        // callback.
        disposable = Observable.just("")
                .map(url -> loadSound(soundTarget, fileExists, url))
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(SoundLoader::notifyCancelled)
                .subscribe(
                        result -> onLoadResult(soundTarget, loadCallback, result),
                        Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION
                );
    }

    /**
     * statusCode is -1 when no request produced a code; otherwise it holds the last service or
     * HTTP code seen, for example the download status overwriting the TTS request's code.
     */
    public interface LoadCallback {
        void onLoaded(SoundTarget soundTarget, boolean success, SoundError error, int statusCode);
    }
}
