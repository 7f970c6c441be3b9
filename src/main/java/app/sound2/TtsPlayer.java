/*
 * Speaks a sound target's text through Android's TextToSpeech for one language, as a
 * BaseSoundPlayer subclass. createEngine builds the engine, using the Google engine package for
 * Japanese. Once onInit succeeds, a main-looper handler retries setting the language. load runs a
 * chain of checks (playlist still playing, language match, engine present, text non-empty,
 * language ready), reports any failure through scheduleResult, and otherwise speaks. Each
 * utterance arms a 5 s watchdog message that the progress listener clears on start; onDone then
 * repeats, hands off to another language player for the target's extra, or reports success.
 */
package app.sound2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.sound.PackageUtils;
import app.sound.PlayListManager;
import app.sound.StringResources;

import app.soundmodel.PlayRequest;
import app.soundmodel.SoundError;
import app.soundmodel.SoundLanguage;
import app.soundmodel.SoundTarget;

import java.util.Locale;

public class TtsPlayer extends BaseSoundPlayer {

    private static final String TAG = "k";

    /**
     * Created in createEngine on the main looper; carries messages 0 and 1 for the language retry
     * and 2 for the speech watchdog.
     */
    private TtsHandler handler2;
    private TextToSpeech tts;

    /**
     * Stays ERROR until onInit runs; both error dialogs print it.
     */
    private int initStatus = TextToSpeech.ERROR;
    /**
     * Result of the last setLanguage call; isReady decides readiness from this value alone.
     */
    private int languageStatus = TextToSpeech.ERROR;
    /**
     * False for Japanese when the Google TTS package is not installed; true for every other
     * language.
     */
    private boolean engineAvailable = false;
    /**
     * Number of utterances spoken so far in the current repeat cycle; starts at 1 and is reset to
     * 1 by load and when a cycle ends.
     */
    private int chunkIndex = 1;

    private SoundLanguage language;

    /**
     * Receives targets in other languages and the extra part of a target; stays null until
     * setPlayerManager is called.
     */
    private LanguagePlayerRegistry playerManager;

    public TtsPlayer(SoundLanguage language) {
        super(language);
        this.language = language;
    }

    /**
     * Message 0 starts a retry cycle with one setLanguage call. Message 1 checks readiness every
     * 1.5 s and calls setLanguage again while attempts is below 5. That gives five tries in about
     * 7.5 s: the first from message 0, then retries at attempts 1 to 4, and a stop at 5.
     */
    private static class TtsHandler extends Handler {
        /**
         * True only when load restarts the retry, so the silent retry started from onInit shows no
         * toasts.
         */
        private boolean toastEnabled = false;
        private int attempts;
        private TtsPlayer owner;

        public TtsHandler(TtsPlayer owner, Looper looper) {
            super(looper);
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final Context context = PlayListManager.appContext;
            switch (msg.what) {
                case 0:
                    // Clearing the count gives each new cycle its own five tries.
                    attempts = 0;
                    if (context != null && toastEnabled) {
                        Toast.makeText(context, StringResources.ttsLanguageSettingStartText, Toast.LENGTH_SHORT).show();
                    }
                    owner.trySetLanguage();
                    this.sendEmptyMessageDelayed(1, 1500);
                    break;
                case 1:
                    attempts++;
                    if (owner.isReady()) {
                        if (context != null && toastEnabled) {
                            Toast.makeText(context, StringResources.ttsLanguageSettingDoneText, Toast.LENGTH_SHORT).show();
                        }

                        // Drops any queued checks so the cycle ends once the language is usable.
                        removeMessages(1);
                        removeMessages(0);
                    } else {

                        if (attempts < 5) {
                            owner.trySetLanguage();
                            this.sendEmptyMessageDelayed(1, 1500);
                        } else {
                            if (context != null && toastEnabled) {
                                Toast.makeText(context, StringResources.ttsLanguageSettingEndText, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    break;
                // Fires only if speech has not started within 5 s of speakChunk, because onStart
                // removes this message.
                case 2: {
                    owner.stopSpeaking();
                    owner.scheduleResult(new PlayRequest(false, "tts error", SoundError.TTS_PLAY_ERROR));
                }
                break;
                default:

                    break;
            }
        }

    }

    private UtteranceProgressListener progressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            Log.i(TAG, "onStart ---> utteranceId: " + utteranceId);
            handler2.removeMessages(2);
        }

        @Override
        public void onDone(String utteranceId) {
            Log.i(TAG, "onDone ---> utteranceId: " + utteranceId);
            // Repeats when the target is repeatable and the playlist repeat mode exceeds
            // chunkIndex. With repeat mode 3, this onDone speaks the second utterance (chunkIndex
            // becomes 2), the swapped-in onDone speaks the third (3), then sees 3 >= 3 and
            // finishes, so the text is spoken three times.
            if (player != null && player.isRepeatable() && PlayListManager.INSTANCE.getPlayListRepeatMode(PlayListManager.INSTANCE.getCurrentTag()) > chunkIndex) {
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        handler2.removeMessages(2);
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        if (chunkIndex >= PlayListManager.INSTANCE.getPlayListRepeatMode(PlayListManager.INSTANCE.getCurrentTag())) {
                            // Restores the default listener and counter so the next load starts a
                            // fresh cycle.
                            tts.setOnUtteranceProgressListener(progressListener);
                            chunkIndex = 1;
                            // A target with an extra continues with the player for the extra's
                            // language instead of reporting success here.
                            if (player!=null && player.getExtra() != null) {
                                CombinedSoundPlayer languagePlayer = playerManager.getPlayer(player.getExtra().getLanguage());
                                playOnline(tag, languagePlayer);
                            } else {
                                scheduleResult(new PlayRequest(true, "ok", null));
                                if (listener != null) {
                                    listener.onSuccess();
                                }
                            }
                        } else {
                            if (tts != null && player != null) {
                                speakChunk(player, player.getActivity());
                                chunkIndex++;
                            } else {
                                scheduleResult(new PlayRequest(false, "tts error", SoundError.UNKNOWN));
                            }
                        }
                    }

                    @Override
                    public void onError(String utteranceId) {
                        handler2.removeMessages(2);
                        if (player != null) {
                            // Posting defers the dialog to the base handler's looper rather than
                            // showing it from the engine callback.
                            getHandler().post(this::reportError);
                        }
                        scheduleResult(new PlayRequest(false, "tts error", SoundError.TTS_PLAY_ERROR));
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }

                    private void reportError() {
                            notifyError(player, player.getActivity(), SoundError.TTS_PLAY_ERROR);

                    }
                });
                speakChunk(player, player.getActivity());
                chunkIndex++;
            } else {
            // Without repeats, finishes the same way as the end of a repeat cycle.
            if (player.getExtra() != null) {
                CombinedSoundPlayer languagePlayer = playerManager.getPlayer(player.getExtra().getLanguage());
                playOnline(tag, languagePlayer);
            } else {
                scheduleResult(new PlayRequest(true, "ok", null));
                if (listener != null) {
                        listener.onSuccess();
                    }
                }
            }
        }

        @Override
        public void onError(String utteranceId) {
            Log.i(TAG, "onError ---> utteranceId: " + utteranceId);
            handler2.removeMessages(2);
            if (player != null) {
                getHandler().post(this::reportError);
            }
            scheduleResult(new PlayRequest(false, "tts error", SoundError.TTS_PLAY_ERROR));
            if (listener != null) {
                listener.onFailure();
            }
        }

        private void reportError() {
                notifyError(player, player.getActivity(), SoundError.TTS_PLAY_ERROR);
        }
    };

    /**
     * Returns without speaking when there is no engine, and stops playback when the playlist has
     * stopped. QUEUE_FLUSH drops anything already queued in the engine.
     */
    private void speakChunk(SoundTarget target, Activity activity) {
        if (tts == null)
            return;
        if (!PlayListManager.INSTANCE.isPlayListPlaying(tag)) {
            stopPlayback();
            return;
        }
        // The playlist speed is applied before every utterance, so a changed speed takes effect on
        // the next repeat.
        tts.setSpeechRate(PlayListManager.INSTANCE.getPlayListSpeed(tag));
        handler2.removeMessages(2);
        handler2.sendEmptyMessageDelayed(2, 5000L);
        tts.speak(target.getText(), TextToSpeech.QUEUE_FLUSH, null, target.getUtteranceId());
        // Marks an utterance as pending, so isBusy2 reports busy until stopSpeaking sets ready
        // back.
        ready = false;
    }

    /**
     * Clearing pending messages 0 and 1 first keeps only one retry cycle running.
     */
    private void startInitRetry(boolean toastEnabled) {
            handler2.toastEnabled = toastEnabled;
            handler2.removeMessages(0);
            handler2.removeMessages(1);
            handler2.sendEmptyMessage(0);
    }

    /**
     * Tries the locales in order and stops at the first one whose result is neither missing data
     * nor not supported. If every locale fails, languageStatus keeps the last locale's result. A
     * throwing call leaves the previous value. Example: with two locales, LANG_MISSING_DATA for
     * the first and LANG_AVAILABLE for the second ends with LANG_AVAILABLE.
     */
    private void trySetLanguage() {
        if (language == null || tts == null)
            return;
        final Locale[] locales = language.getLocales();
        if (locales == null || locales.length <= 0) {
            return;
        }
        for (final Locale locale : locales) {
            try {
                languageStatus = tts.setLanguage(locale);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (languageStatus != TextToSpeech.LANG_MISSING_DATA
                    && languageStatus != TextToSpeech.LANG_NOT_SUPPORTED)
                return;
        }
    }


    /**
     * Does nothing once the activity is gone. The prompt receives initStatus, languageStatus and
     * -1, formatted with Locale.US.
     */
    private void notifyError(SoundTarget target, Activity activity, SoundError error) {
        if (activity == null || activity.isDestroyed())
            return;

            String webPrompt = activity.getString(StringResources.ttsCheckUrlDialogContentText);
            openWithActivity(
                    target,
                    activity, String.format(Locale.US, webPrompt, initStatus, languageStatus, -1),error);
    }

    public boolean isReady() {
        if (tts == null) {
            return false;
        }
        return languageStatus == TextToSpeech.LANG_COUNTRY_AVAILABLE
                || languageStatus == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE
                || languageStatus == TextToSpeech.LANG_AVAILABLE;
    }

    /**
     * Reports busy while an utterance is pending even before the engine says it is speaking; with
     * no engine it is never busy.
     */
    public boolean isBusy2() {
        if (tts == null) {
            return false;
        }
        if (!ready)
            return true;
        return tts.isSpeaking();
    }

    public void initialize() {
        createEngine(PlayListManager.appContext, language);
    }

    public void setPlayerManager(LanguagePlayerRegistry playerManager) {
        this.playerManager = playerManager;
    }

    /**
     * Synchronized and guarded by isBusy, so a call made while an engine is initializing is
     * ignored; onInit clears the busy flag. The reset call shuts down any previous engine first.
     */
    public synchronized void createEngine(Context context, SoundLanguage language) {
        if (isBusy() || language == null) {
            return;
        }
        setBusy(true);
        reset();
        this.language = language;

        engineAvailable = false;

        if (language.equals(SoundLanguage.JAPANESE)) {
            if (PackageUtils.getPackageInfo(context, "com.google.android.tts") != null) {
                engineAvailable = true;
            }
        } else {
            engineAvailable = true;
        }

        // A new handler is made for each engine, on the main looper.
        handler2 = new TtsHandler(this, android.os.Looper.getMainLooper());
        String engine = null;
        // A null engine name lets TextToSpeech use the device default engine.
        if (language.equals(SoundLanguage.JAPANESE)) {
            engine = "com.google.android.tts";
        }
        this.tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                initStatus = status;
                // On failure the engine is torn down, so tts is null again and the next load
                // creates a new one.
                if (status == TextToSpeech.SUCCESS) {
                    startInitRetry(false);
                } else {
                    reset();
                }
                setBusy(false);
            }
        }, engine);
    }

    protected void showLanguageError(SoundTarget target, Activity activity, SoundError error) {
            String webPrompt = activity.getString(StringResources.ttsUnsupportedLanguageDialogContentText);
            openWithActivity(target, activity, String.format(Locale.US, webPrompt, initStatus, languageStatus),error);
    }

    /**
     * Setting ready to true leaves isBusy2 to depend only on tts.isSpeaking.
     */
    public void stopSpeaking() {
        cancelPending();
        handler2.removeMessages(2);
        if (tts == null) {
            return;
        }

        if (tts.isSpeaking()) {
            tts.stop();
        }
        ready = true;
    }

    /**
     * Nulling tts after shutdown sends later calls down their tts == null paths.
     */
    @Override
    public void reset() {
        super.reset();
        if (this.tts == null) {
            return;
        }
        this.tts.stop();
        this.tts.shutdown();
        this.tts = null;
        handler2.removeMessages(2);
    }

    @Override
    protected void openWithActivity(SoundTarget target, Activity activity, String message, SoundError error) {
        super.openWithActivity(target, activity, message, error);
    }

    @Override
    public void load(String tag, SoundTarget target) {
        super.load(tag, target);

        if (!PlayListManager.INSTANCE.isPlayListPlaying(tag)) {
            stopPlayback();
            return;
        }

        final Activity activity = target.getActivity();
        // A target in another language goes to the registry, or fails with NOT_SUPPORT_LANG when
        // no registry is set.
        if (!matchesLanguage(target.getLanguage())) {
            if (playerManager != null) {
                playerManager.play(tag, target);
            } else {
                scheduleResult(new PlayRequest(false, "can't find language player", SoundError.NOT_SUPPORT_LANG));
            }
            return;
        }

        // Engine creation is asynchronous, so this request fails and a later load can play once
        // onInit has run.
        if (tts == null) {
            createEngine(PlayListManager.appContext, target.getLanguage());
            scheduleResult(new PlayRequest(false, "tts is null", SoundError.TTS_INIT_FAIL));
            return;
        }

        if (!engineAvailable) {
            if (activity != null) {
                String webPrompt = activity.getString(StringResources.ttsSettingsDialogContentText);
                openWithActivity(target, activity, webPrompt,  SoundError.TTS_ENGINE_NOT_INSTALLED);
                scheduleResult(new PlayRequest(false, "tts error", SoundError.TTS_ENGINE_NOT_INSTALLED));
            } else {
                scheduleResult(new PlayRequest(false, "tts error",  SoundError.TTS_ENGINE_NOT_INSTALLED));
            }
            return;
        }

        if (TextUtils.isEmpty(target.getText())) {
            scheduleResult(new PlayRequest(false, "text is empty", SoundError.TEXT_IS_EMPTY));
            return;
        }
        // When initialization failed, shows the init dialog. LANG_NOT_SUPPORTED restarts the retry
        // with toasts, and any other status shows the language dialog. Without an activity it only
        // reports the error.
        if (!isReady()) {
            if (activity != null) {
                if(initStatus != TextToSpeech.SUCCESS){
                    showLanguageError(target, activity, SoundError.TTS_INIT_FAIL);
                    scheduleResult(new PlayRequest(false, "tts error", SoundError.TTS_INIT_FAIL));
                    return;
                }

                if (languageStatus == TextToSpeech.LANG_NOT_SUPPORTED){
                    startInitRetry(true);
                } else {
                    showLanguageError(target, activity, SoundError.TTS_ENGINE_NOT_SUPPORT_LANG);
                }
            }
            scheduleResult(new PlayRequest(false, "tts error", SoundError.TTS_ENGINE_NOT_SUPPORT_LANG));
            return;
        }

        // Stops the previous utterance, clears every handler message including retries, and
        // reinstalls the default listener in case a repeat listener was left set.
        stopSpeaking();
        handler2.removeCallbacksAndMessages(null);
        chunkIndex = 1;
        tts.setOnUtteranceProgressListener(progressListener);
        speakChunk(target, activity);
    }
}
