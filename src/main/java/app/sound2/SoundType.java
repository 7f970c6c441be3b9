package app.sound2;

/**
 * Kind of sound source; AUDIO_ONLINE plays from a URL rather than a local file.
 */
public enum SoundType {
    TTS,// TTS语音
    TEXT_TO_ONLINE, // 音频合成
    AUDIO, // 本地音频
    AUDIO_ONLINE // 在线音频
}
