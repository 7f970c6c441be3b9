package pay

import payorder.PayManager

/**
 * What the finish screen asks the server about: the pay type and the product id of the last
 * order PayManager started (-1 and "" before any).
 */
object PayConfig {
    val payStatus: Int
        get() = PayManager.payType

    val payChannel: String
        get() = PayManager.originPid
}
