package app.parse;

/**
 * One cloud function of the app's Parse server, named as the server knows it. Subclasses give
 * their own texts for the reply codes of their function.
 */
public class CloudApi {
    private final String cloudName;

    public CloudApi(String cloudName) {
        this.cloudName = cloudName;
    }

    public String getCloudName() {
        return cloudName;
    }

    /**
     * By default the server's own message is shown, with the reply's code.
     */
    public <T> CloudMessage getMessage(CloudResponse<T> response) {
        return new CloudMessage(response.errorMessage, response.responseCode);
    }
}
