package app.util

import com.blankj.utilcode.util.StringUtils

/** String resources by id: `Strings[R.string.x]`. */
object Strings {
    operator fun get(id: Int): String = StringUtils.getString(id)
}
