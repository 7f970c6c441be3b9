/*
 * An abstract BaseActivity that adds no members of its own.
 */
package com.alvero.hcbase.ui;

public abstract class SimpleBaseActivity extends BaseActivity {
}
