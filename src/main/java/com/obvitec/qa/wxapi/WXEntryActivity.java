package com.obvitec.qa.wxapi;

import wechat.BaseWXEntryActivity;

/**
 * Describe:微信入口页
 */
public final class WXEntryActivity extends BaseWXEntryActivity {
}
