/*
 * Integer codes for kinds of user activity, each explained in its Chinese comment. The values are
 * not contiguous: like and unlike are 31 and 30, and the comment, question, answer, reply and
 * ask-to-me codes occupy 70 to 74.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ActivityType {

    public static final Companion Companion = new Companion(null);

    // 点赞
    public static final int TYPE_LIKE = 31;

    // 取消点赞
    public static final int TYPE_UN_LIKE = 30;

    // 评论
    public static final int TYPE_COMMENT = 70;

    // 浏览
    public static final int TYPE_VIEW = 50;

    // 收藏
    public static final int TYPE_FAV = 61;

    // 关注
    public static final int TYPE_FOLLOW = 11;

    // 回答
    public static final int TYPE_ANSWER = 72;

    // 提问
    public static final int TYPE_QUESTION = 71;

    // 评论回复
    public static final int TYPE_COMMENT_REPLY = 73;

    // 通知我的
    public static final int TYPE_ASK_TO_ME = 74;

    /**
     * Empty holder; it carries no state, and the constants above are reached directly on
     * ActivityType.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
