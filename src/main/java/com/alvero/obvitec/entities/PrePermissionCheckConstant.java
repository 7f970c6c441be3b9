/*
 * Groups string keys whose names refer to editors, sharing, image preview, photo text, Q&A editing
 * and widget settings. Each value is spelled the same as its field name, so renaming a field does
 * not change the stored key. INSTANCE is the single object, because the constructor is private.
 */
package com.alvero.obvitec.entities;

public final class PrePermissionCheckConstant {
    public static final String SETTING_KEY_BOOKMARK_EDITOR = "SETTING_KEY_BOOKMARK_EDITOR";
    public static final String SETTING_KEY_FOLDER_EDITOR = "SETTING_KEY_FOLDER_EDITOR";
    public static final PrePermissionCheckConstant INSTANCE = new PrePermissionCheckConstant();
    public static final String SETTING_KEY_ORC = "SETTING_KEY_ORC";
    public static final String SETTING_KEY_ORC_PHOTO = "SETTING_KEY_ORC_PHOTO";
    public static final String SETTING_KEY_PREVIEW_IMAGE = "SETTING_KEY_PREVIEW_IMAGE";
    public static final String SETTING_KEY_QA_EDIT1 = "SETTING_KEY_QA_EDIT1";
    public static final String SETTING_KEY_QA_EDIT2 = "SETTING_KEY_QA_EDIT2";
    public static final String SETTING_KEY_SHARE_AI_CHAT = "SETTING_KEY_SHARE_AI_CHAT";
    public static final String SETTING_KEY_SHARE_CLOCK_IN_DIALOG = "SETTING_KEY_SHARE_CLOCK_IN_DIALOG";
    public static final String SETTING_KEY_SHARE_DIALOG = "SETTING_KEY_SHARE_DIALOG";
    public static final String SETTING_KEY_SHARE_IMAGE = "SETTING_KEY_SHARE_IMAGE";
    public static final String SETTING_KEY_WIDGET_SETTING = "SETTING_KEY_WIDGET_SETTING";

    /**
     * Being private, this constructor can only be called inside the class, which it does once for
     * INSTANCE.
     */
    private PrePermissionCheckConstant() {
    }
}
