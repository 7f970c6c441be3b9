package com.alvero.obvitec.ui

import android.os.Bundle
import app.binding.ViolatingContentBinding
import com.alvero.hcbase.ui.BaseActivity

/**
 * Shown in place of a question or answer that was blocked for breaking the rules, to anyone but
 * its author.
 */
class ViolatingContentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViolatingContentBinding.inflate(layoutInflater, null, false)
        setDefaultContentView(binding.root, true)
    }
}
