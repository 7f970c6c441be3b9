/*
 * Holds one eagerly created shared instance, reached through getInstance, which exposes openSearch
 * for a context and a piece of selected text.
 */
package app.dialog;

import android.content.Context;

public class SearchRouter {

    private static SearchRouter instance = new SearchRouter();
    private SearchRouter() {
    }

    public static SearchRouter getInstance(){
        return instance;
    }

    public void openSearch(Context context, String text) {

    }
}
