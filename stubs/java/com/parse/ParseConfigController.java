// Stand-in for the Parse Android SDK (not served): com.parse.ParseConfigController, fetches the config from the server.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

public class ParseConfigController {

    private final ParseCurrentConfigController currentConfigController;

    ParseConfigController(ParseCurrentConfigController currentConfigController) {
        this.currentConfigController = currentConfigController;
    }

    // Reached by reflection from MojiParseConfigHelper.
    ParseCurrentConfigController getCurrentConfigController() {
        return currentConfigController;
    }

    Task<ParseConfig> getAsync(final String sessionToken) {
        return Task.callInBackground(() -> {
            JSONObject json = ParseRestClient.request("GET", "config", null, sessionToken);
            ParseConfig config = ParseConfig.fromJSON(json);
            currentConfigController.setCurrentConfig(config);
            return config;
        });
    }
}
