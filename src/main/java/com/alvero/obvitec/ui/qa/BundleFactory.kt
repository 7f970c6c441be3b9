/*
 * A no-argument factory that returns a new, empty Bundle on each call.
 */
package com.alvero.obvitec.ui.qa

import android.os.Bundle

internal object BundleFactory : () -> Bundle {
    override fun invoke() = Bundle()
}
