/*
 * Wraps the QA request object from AppComponents and turns each response's map payload into typed
 * entities with a Gson round trip: serialize the map to JSON, then parse it into the target class.
 * Every method returns Result.Success with the raw response and the parsed value, or Result.Error
 * with the response and its responseCode. The list methods then link records inside the parsed
 * entity: rank entries to x1 entries by user id, and answers to questions and to users. Daily
 * ranks of type 1 are kept in DailyAnswerCache, so later type 1 calls skip the network.
 */
package app.qa

import com.google.gson.Gson
import com.alvero.obvitec.entities.DailyAnswerRankX1
import com.alvero.obvitec.entities.HomeQaDataListEntity
import com.alvero.obvitec.entities.NetApiParams
import com.alvero.obvitec.entities.QADailyAnswerRank
import com.alvero.obvitec.entities.QaCountEntity
import com.alvero.obvitec.entities.QaQuestionListEntity
import app.parse.CloudResponse
import app.di.AppComponents
import app.qa.daily.DailyAnswerCache
import viewmodel.AnswerDailyRank
import country.Result

class QaQuestionRepository {

    suspend fun getQaCount(): Result<HashMap<String, Any?>, QaCountEntity> {

        val countResponse = AppComponents.getInstance().getQaRequest().fetchConfig()
        if (countResponse.isSuccess) {
            val gson = Gson()
            // Only the nested "result" entry of the response map is converted, not the whole map.
            val tmp = gson.fromJson(gson.toJson(countResponse.result?.get("result")), QaCountEntity::class.java)
            return Result.Success(countResponse, tmp)
        } else {
            return Result.Error(countResponse, countResponse.responseCode)
        }

    }

    suspend fun getQaConfig(): Result<HashMap<String, Any?>, Map<String, Boolean>> {
        val response = AppComponents.getInstance().getQaRequest().fetchLocalCacheConfig()
        if (response.isSuccess) {
            val gson = Gson()
            val storeConfig = gson.fromJson(gson.toJson(response.result?.get("result")), Map::class.java) as Map<String, Any>?
            val tmp = storeConfig?.get("config") as? Map<String, Boolean> ?: emptyMap()
            return Result.Success(response, tmp)
        } else {
            return Result.Error(response, response.responseCode)
        }
    }

    suspend fun updateQaConfig(storeConfig: Map<String, Boolean>): Result<HashMap<String, Any?>, Boolean> {


        val response = AppComponents.getInstance().getQaRequest().saveConfig(storeConfig)
        if (response.isSuccess) {
            // The response body is not read; success only yields true.
            return Result.Success(response, true)
        } else {
            return Result.Error(response, response.responseCode)
        }
    }

    suspend fun questionList(type: Int, limit: Int, page: Int): Result<HashMap<String, Any?>, HomeQaDataListEntity?> {

        val infoResponse = AppComponents.getInstance().getQaRequest().fetchByTag(type, limit, page)
        if (infoResponse.isSuccess) {
            try {
                val gson = Gson()
                val tmp = gson.fromJson(gson.toJson(infoResponse.result?.get("result")), HomeQaDataListEntity::class.java).apply {
                    // Inside apply, viewedNum resolves to the entity's own property, which is
                    // copied onto its header.
                    this.header.viewedNum = viewedNum
                    // mapping x1(用户)和rank
                    // 仅需前3
                    this.header.contributors.apply {
                        val itemList: MutableList<DailyAnswerRankX1> = mutableListOf()
                        // x1 is rebuilt in rank order; e.g. rank userIds [u3, u1, u9] with x1
                        // holding u1 and u3 gives [u3 at position 0, u1 at position 1], and u9 is
                        // dropped for lack of a match, so positions can skip numbers.
                        ranks.forEachIndexed { index, dailyAnswerRank ->
                            x1.firstOrNull { it.objectId == dailyAnswerRank.userId }?.apply {
                                position = index
                                answeredNum = dailyAnswerRank.answeredNum
                                itemList.add(this)
                            }
                        }
                        // itemList still references the matched objects, so clearing x1 before
                        // refilling loses nothing.
                        x1.clear()
                        // 取前三
                        x1.addAll(itemList.take(3))

                    }

                    list.forEach {
                        try {
                            // Each item has its own try, so a bad followers payload leaves only
                            // that item's followerUserList unset and does not fail the page.
                            val mapType = UserListTypeToken().type
                            it.followerUserList = gson.fromJson(gson.toJson(it.followers), mapType)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                return Result.Success(infoResponse, tmp)
            } catch (e: Exception) {
                return Result.Error(infoResponse, infoResponse.responseCode)
            }
        } else {
            return Result.Error(infoResponse, infoResponse.responseCode)
        }

    }

    suspend fun questionListMine(type: String, page: Int, pageSize: Int): Result<HashMap<String, Any?>, QaQuestionListEntity?> {

        val infoResponse = AppComponents.getInstance().getQaRequest().fetchMarked(type, page, pageSize)
        if (infoResponse.isSuccess) {
            try {
                val gson = Gson()
                // Unlike questionList, the whole response map is parsed here, not its "result"
                // entry.
                val tmp = gson.fromJson(gson.toJson(infoResponse.result), QaQuestionListEntity::class.java).apply {
                    // Question creators are linked only for the "isAskedToMe" type.
                    fillRelations(this, type == "isAskedToMe")
                }
                return Result.Success(infoResponse, tmp)
            } catch (e: Exception) {
                return Result.Error(infoResponse, infoResponse.responseCode)
            }
        } else {
            return Result.Error(infoResponse, infoResponse.responseCode)
        }

    }

    /**
     * 获取 每日回答排行 列表
     */
    suspend fun getAnswerDailyRank(type: Int, limit: Int): Result<HashMap<String, Any?>, QADailyAnswerRank?> {
        // Only type 1 is read from or written to the cache; every other type always fetches.
        val canCache = type == 1
        val dailyAnswerRank = DailyAnswerCache.INSTANCE.getRank() // 缓存rank、避免重复获取

        if (canCache && dailyAnswerRank != null) {
            // A cache hit returns a newly built CloudResponse with an empty map, not a server
            // response.
            return Result.Success(CloudResponse(NetApiParams.newInstance(AnswerDailyRank()).baseCloudAPI, linkedMapOf()), dailyAnswerRank)
        }

        val infoResponse = AppComponents.getInstance().getQaRequest().fetchQuestions(type, limit)
        if (infoResponse.isSuccess) {
            try {
                val gson = Gson()
                val questionResult = gson.fromJson(gson.toJson(infoResponse.result), QADailyAnswerRank::class.java).apply {
                    // mapping x1(用户)和rank
                    val itemList: MutableList<DailyAnswerRankX1> = mutableListOf()
                    result.ranks.forEachIndexed { index, dailyAnswerRank ->
                        x1.firstOrNull { it.objectId == dailyAnswerRank.userId }?.apply {
                            position = index
                            answeredNum = dailyAnswerRank.answeredNum
                            itemList.add(this)
                        }
                    }
                    x1.clear()
                    // Unlike questionList, all matched entries are kept, with no limit of three.
                    x1.addAll(itemList)
                }
                // The cache is written only after parsing and linking succeed, so a failed fetch
                // leaves it untouched.
                if (canCache) {
                    questionResult.let {
                        DailyAnswerCache.INSTANCE.setRank(it) // 缓存
                    }
                }
                return Result.Success(infoResponse, questionResult)
            } catch (e: Exception) {
                return Result.Error(infoResponse, infoResponse.responseCode)
            }
        } else {
            return Result.Error(infoResponse, infoResponse.responseCode)
        }
    }


    /**
     * Links by linear search, where the first match wins on duplicate ids: each question gets the
     * first answer whose srcId equals its objectId (null if none), and each answer gets the user
     * whose objectId equals its createdBy.
     */
    private fun fillRelations(result: QaQuestionListEntity, toMe: Boolean) {
        result.questions.forEach {
            it.priorityAnswer = result.answers.firstOrNull { q -> q.srcId == it.objectId }
            if (toMe) {
                it.createdUser = result.userList.firstOrNull { q -> q.objectId == it.createdBy }
            }
        }
        result.answers.forEach {
            it.user = result.userList.firstOrNull { q -> q.objectId == it.createdBy }
        }
    }
}
