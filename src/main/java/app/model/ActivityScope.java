package app.model;

/**
 * ordinal() follows declaration order, so reordering the constants changes their ordinals.
 */
public enum ActivityScope {
  // 在当前Activity
  CURRENT_ACTIVITY,
  // app 在前台
  FOREGROUND,
  // app 在后台
  BACKGROUND,
  // 应用全部
  ALL_TIME
}
