package com.alvero.obvitec.ui.qa;

import router.RouterUtils;

import autowired.AutowiredFieldSetter;

import androidx.annotation.Keep;

import com.therouter.router.AutowiredItem;

import java.util.LinkedList;

/**
 * THIS CODE IS GENERATED, DO NOT EDIT.
 * in com.alvero.obvitec.ui.qa.AnswerDetailActivity
 */
@Keep
public class AnswerDetailActivity__TheRouter__Autowired {
	public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc5.";
	public static final String THEROUTER_APT_VERSION = "1.3.0-rc5";

	public static void autowiredInject(Object t) {
		if (t instanceof AnswerDetailActivity) {
			AnswerDetailActivity tthe = (AnswerDetailActivity) t;
			LinkedList<AutowiredFieldSetter> mtds = RouterUtils.getFieldSetters();
			for (AutowiredFieldSetter imtd : mtds) {
				try {
					Object injectMethod1 = imtd.resolve("boolean", t, new AutowiredItem("boolean", "isFromQuestionDetail", 0, "", "com.alvero.obvitec.ui.qa.AnswerDetailActivity", "isFromQuestionDetail", false, "No desc."));
					if (injectMethod1 != null) {
						tthe.isFromQuestionDetail = (Boolean) injectMethod1;
					}
				} catch (Exception e) {
					if (RouterUtils.isDebug()) {
						e.printStackTrace();
					} }
				try {
					Object injectMethod1 = imtd.resolve("java.lang.String", t, new AutowiredItem("java.lang.String", "targetId", 0, "", "com.alvero.obvitec.ui.qa.AnswerDetailActivity", "answerId", false, "No desc."));
					if (injectMethod1 != null) {
						tthe.answerId = (String) injectMethod1;
					}
				} catch (Exception e) {
					if (RouterUtils.isDebug()) {
						e.printStackTrace();
					} }
			}
		}
	}
}
