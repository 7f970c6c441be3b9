/*
 * Supplies the generic list type Gson needs to parse follower users.
 */
package app.qa

import com.google.gson.reflect.TypeToken
import com.alvero.obvitec.entities.QaQuestionUserEntity

internal class UserListTypeToken : TypeToken<List<QaQuestionUserEntity?>>()
