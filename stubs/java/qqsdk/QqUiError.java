// Stand-in for the QQ Connect SDK's UiError (Tencent Open SDK, not served), under the name the app uses.
package qqsdk;

public class QqUiError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public QqUiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
