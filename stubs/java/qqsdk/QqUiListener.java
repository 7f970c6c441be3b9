// Stand-in for the QQ Connect SDK's IUiListener (Tencent Open SDK, not served), under the name the app uses.
package qqsdk;

public interface QqUiListener {
    void onComplete(Object response);

    void onError(QqUiError error);

    void onCancel();

    void onWarning(int code);
}
