/*
 * A BaseActivity subclass that adds no behavior of its own.
 */
package com.alvero.hcbase.ui;

public class EmptyActivity extends BaseActivity {
}
