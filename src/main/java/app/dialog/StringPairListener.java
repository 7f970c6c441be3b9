/*
 * Callback that receives a result made of two strings.
 */
package app.dialog;

public interface StringPairListener {
    void onResult(String first, String second);
}
