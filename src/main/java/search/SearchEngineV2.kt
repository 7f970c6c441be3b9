/*
 * Finds question search results, using an in-memory LRU cache of up to 80 entries, keyed by the
 * exact query string. searchQuestion checks the cache first. On a miss, if the query is 100
 * characters or fewer, it asks the backend. The "result" entry of the reply is converted into a
 * SearchResultQuestionItem and then cached. Failures of any kind come back as null.
 */
package search

import android.util.LruCache
import app.di.AppComponents
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.alvero.obvitec.entities.SearchResultQuestionItem
import country.Result

object SearchEngineV2 {

    private val TAG = SearchEngineV2::class.simpleName

    enum class SearchCategory {
        Word, Grammar, Qa, Example, WordList, PastExamPaper, Article, Books
    }

    private val cache = LruCache<String, SearchResultQuestionItem>(80)

    private suspend fun searchQuestionFromOnline(searchString: String): Result<HashMap<String, Any>, SearchResultQuestionItem?> {
        val result = AppComponents.instance.auth.searchQuestion(searchString)
        return if (result.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            try {
                val gson = Gson()
                // The Gson round trip turns the untyped map into the entity. If "result" is
                // missing, toJson gives "null" and fromJson returns null; LruCache.put then throws
                // on the null value, and the catch turns that into an Error.
                val searchResultQuestionItem = gson.fromJson(gson.toJson((result.result as HashMap<String, Any>?)?.get("result")), SearchResultQuestionItem::class.java)
                cache.put(searchString, searchResultQuestionItem)
                Result.Success(result, searchResultQuestionItem)
            } catch (e: Exception) {
                LogUtils.e(e.message)
                Result.Error(result, result.responseCode)
            }
        } else
            Result.Error(result, result.responseCode)
    }

    suspend fun searchQuestion(searchString: String): SearchResultQuestionItem? {
        val memoryCacheKey: String = searchString
        // Keys must match exactly, so "cat" and "cat " are cached as separate entries.
        val searchResultQuestionItem = cache.get(memoryCacheKey)
        if (searchResultQuestionItem != null) {
            return searchResultQuestionItem
        } else {
            // Long queries never reach the backend, so they are never cached.
            if (searchString.length > 100) return null
            val result = searchQuestionFromOnline(searchString)
            // An Error result falls through to null, the same as an empty search.
            if (result is Result.Success) {
                return result.cacheResult
            }
        }

        return null
    }

}
