/*
 * Lists swipe directions, auto modes and RESULT_ variants as plain constants.
 */
package app.model;

public enum SwipeDirection {
  DEFAULT, LEFT, RIGHT, TOP, BOTTOM,
  AUTO_HORIZONTAL, AUTO_VERTICAL, AUTO_SIDE,
  RESULT_LEFT, RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM,
  RESULT_HORIZONTAL, RESULT_VERTICAL, RESULT_SIDE
}
