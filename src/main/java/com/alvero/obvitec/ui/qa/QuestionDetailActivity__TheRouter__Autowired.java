package com.alvero.obvitec.ui.qa;

import com.therouter.TheRouter;

import com.therouter.router.interceptor.AutowiredParser;

import androidx.annotation.Keep;

import com.therouter.router.AutowiredItem;

import java.util.LinkedList;

/**
 * THIS CODE IS GENERATED, DO NOT EDIT.
 * in com.alvero.obvitec.ui.qa.QuestionDetailActivity
 */
@Keep
public class QuestionDetailActivity__TheRouter__Autowired {
	public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc5.";
	public static final String THEROUTER_APT_VERSION = "1.3.0-rc5";

	public static void autowiredInject(Object t) {
		if (t instanceof QuestionDetailActivity) {
			QuestionDetailActivity tthe = (QuestionDetailActivity) t;
			LinkedList<AutowiredParser> mtds = TheRouter.getParserList();
			for (AutowiredParser imtd : mtds) {
				try {
					Object injectMethod1 = imtd.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "targetId", 0, "", "com.alvero.obvitec.ui.qa.QuestionDetailActivity", "targetId", false, "No desc."));
					if (injectMethod1 != null) {
						tthe.targetId = (String) injectMethod1;
					}
				} catch (Exception e) {
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					} }
			}
		}
	}
}
