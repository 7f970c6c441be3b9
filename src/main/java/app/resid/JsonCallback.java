/*
 * Receives a JSONObject result through a single callback method.
 */
package app.resid;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonResult(JSONObject json);
}
