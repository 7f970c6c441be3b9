/*
 * A mutable account-binding entry, filled from a loosely typed map or copied from another entry;
 * isValid needs accountType set and a non-empty title.
 */
package com.alvero.hcbase.entities

import android.text.TextUtils

class BindAccountItem {
    var accountType = -1
    var title: String? = null
    var nickName: String? = null
    var authName: String? = null
    var isBind = false
    var imgRes: Int? = -1 // 默认图标
    val isValid: Boolean
        get() = !(accountType == -1 || TextUtils.isEmpty(title))

    fun loadFromMap(map: HashMap<String, Any?>) {
        val type = map["type"] as Number?
        nickName = map["userName"] as String?
        title = map["title"] as String?
        isBind = map["isBound"] as Boolean
        accountType = type?.toInt() ?: -1
    }

    /**
     * Copies only the four fields below; authName and imgRes keep their current values.
     */
    fun copy(bindAccountItem: BindAccountItem) {
        accountType = bindAccountItem.accountType
        isBind = bindAccountItem.isBind
        nickName = bindAccountItem.nickName
        title = bindAccountItem.title
    }
}
