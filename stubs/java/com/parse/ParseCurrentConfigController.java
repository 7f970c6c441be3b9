// Stand-in for the Parse Android SDK (not served): com.parse.ParseCurrentConfigController, the current config in memory and on disk.
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ParseCurrentConfigController {

    private static final String CURRENT_CONFIG_FILE = "currentConfig";

    private final Object lock = new Object();
    private ParseConfig currentConfig;

    ParseCurrentConfigController() {
    }

    private static File configFile() {
        File dir = ParsePlugins.get().getParseDir();
        return dir == null ? null : new File(dir, CURRENT_CONFIG_FILE);
    }

    /** Called by reflection from MojiParseConfigHelper; stores the config at once and returns a finished task. */
    public Task<Void> setCurrentConfigAsync(ParseConfig config) {
        // The store and disk write run on the caller's thread; the SDK runs them on its I/O
        // executor.
        setCurrentConfig(config);
        TaskCompletionSource<Void> tcs = new TaskCompletionSource<>();
        tcs.setResult(null);
        return tcs.getTask();
    }

    void setCurrentConfig(ParseConfig config) {
        synchronized (lock) {
            currentConfig = config;
            File file = configFile();
            if (file == null) return;
            File tmp = new File(file.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(config.toJSON().toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (!tmp.renameTo(file)) {
                new IOException("cannot write " + file).printStackTrace();
            }
        }
    }

    ParseConfig getCurrentConfig() {
        synchronized (lock) {
            if (currentConfig == null) {
                File file = configFile();
                if (file != null && file.exists()) {
                    try {
                        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                        currentConfig = ParseConfig.fromJSON(new JSONObject(text));
                    } catch (IOException | JSONException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                if (currentConfig == null) currentConfig = new ParseConfig();
            }
            return currentConfig;
        }
    }
}
