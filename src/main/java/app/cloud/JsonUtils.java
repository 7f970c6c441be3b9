package app.cloud;

import com.google.gson.Gson;

/**
 * The Gson shared by the code that turns cloud replies into models.
 */
public final class JsonUtils {
    public static final Gson gson = new Gson();

    private JsonUtils() {
    }
}
