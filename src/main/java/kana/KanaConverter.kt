package kana

import android.icu.text.Transliterator
import app.text.LanguageDetector

/**
 * Kana conversions for tokenizer readings (kuromoji gives them in katakana), done by ICU's
 * transliterators.
 */
object KanaConverter {
    private val hiragana by lazy { Transliterator.getInstance("Katakana-Hiragana") }
    private val romaji by lazy { Transliterator.getInstance("Katakana-Latin; Hiragana-Latin") }

    fun toHiragana(text: String?): String? = text?.let { hiragana.transliterate(it) }

    fun toRomaji(text: String?): String? = text?.let { romaji.transliterate(it) }

    fun isKanaChar(c: Char): Boolean = LanguageDetector.isKana(c)
}
