/*
 * Customizes the text-selection ActionMode of a MojiWebView. startActionMode wraps the caller's
 * callback in one of two ways. With no custom titles, or with a null callback, the plain wrapper
 * only tracks inActionMode, and a search item is then appended to the resulting mode. With titles
 * set, the full wrapper adds one item per title to the copy group, hides every other item, and on
 * a tap asks the page for the selection under that title. Results come back from JavaScript
 * through JsCallbackBridge into jsCallback. Context, titles and intents all come from webView, so
 * without a webView they resolve to null or are skipped.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.obvitec.qa.R;


import app.shell.AppConfig;

import app.ui.ShareUtils;

import com.alvero.hcbase.widget.MojiWebView;

import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
/**
 * 文本选择菜单。
 *
 * <p>文本选择菜单管理器，负责在WebView中自定义文本选择上下文菜单。
 * 主要功能：
 * 1. 管理自定义菜单项（如搜索等）
 * 2. 处理菜单项点击事件
 * 3. 处理搜索等特定菜单项的业务逻辑
 * 4. 提供JavaScript交互接口
 *
 * <p>使用场景：
 * 在WebView中显示自定义的文本选择菜单，添加业务相关的功能按钮。
 *
 */
public final class TextSelectionMenu {
    /**
     * WebView实例，用于管理菜单项和JavaScript交互。
     */
    private MojiWebView webView;

    /**
     * 当前ActionMode实例，用于管理选择菜单的显示和隐藏。
     */
    private ActionMode actionMode;

    /**
     * 是否显示搜索菜单项的标志。
     */
    private boolean addSearchItem = true;

    /**
     * JavaScript回调监听器，用于处理JavaScript端的回调。
     */
    private StringPairListener jsCallback;

    /**
     * 是否处于ActionMode的标志。
     */
    private boolean inActionMode;

    /**
     * 要显示的菜单项标题列表。
     */
    private List<String> menuTitles = CollectionsKt.emptyList();

    /**
     * 其他需要保持显示的菜单项标题列表。
     */
    private List<String> hiddenMenuTitles = CollectionsKt.emptyList();

    /**
     * 添加搜索菜单项。
     *
     * <p>在文本选择上下文菜单中添加搜索选项，点击后触发搜索功能。
     *
     * @param mode ActionMode实例
     */
    private void addSearchMenuItem(ActionMode mode) {
        // The item is only added when the menu lacks it, so repeated calls on the same mode do not
        // duplicate it.
        if (mode.getMenu().findItem(R.id.search_menu_item) == null) {
            // The listener is set when the item is added, not when it is tapped, so every later
            // bridge result reaches handleSearchSelection, which ignores keys other than the
            // search key.
            this.jsCallback = this::handleSearchSelection;
            // Without a webView there is no context, and the item is added with a null title.
            String title = getContext() != null ? getContext().getString(R.string.search_menu_title) : null;
            mode.getMenu().add(Menu.NONE, R.id.search_menu_item, Menu.NONE, title);
            // The item's own click listener handles the tap, so the wrapped callback's
            // onActionItemClicked is not the path for search.
            mode.getMenu().findItem(R.id.search_menu_item).setOnMenuItemClickListener(item -> onSearchItemClicked(mode, item));
        }
    }

    /**
     * Runs when the page reports the selection under the key "obvitec_search". A blank selection
     * or any other key does nothing. Otherwise the text goes to SearchRouter in the dictionary
     * app, or is shared to the named package in all other cases.
     */
    private void handleSearchSelection(String key, String selectText) {
        if (Objects.equals(key, "obvitec_search")) {
            if (!StringsKt.isBlank(selectText)) {
                if (AppConfig.getInstance().isDictionaryApp()) {
                    SearchRouter.getInstance().openSearch(getContext(), selectText);
                } else {
                    ShareUtils.shareTextToPackage(getContext(), "com.alvero.obvitec", selectText);
                }
            }
        }
    }

    /**
     * Only requests the selection here; the text arrives later through the bridge, and
     * handleSearchSelection acts on it.
     */
    private boolean onSearchItemClicked(ActionMode mode, MenuItem item) {
        MojiWebView view = this.webView;
        if (view != null) {
            // The key "obvitec_search" comes back as the key argument of handleSearchSelection
            // through JsCallbackBridge.
            view.getSelectedData("obvitec_search");
        }
        // The mode is finished through the view's delayed post rather than at once; with no
        // webView it is left open.
        if (this.webView != null) {
            this.webView.postDelayed(mode::finish, 200); // 延迟200ms关闭
        }
        return true; // 消费事件
    }

    /**
     * 包装原有的ActionMode.Callback，添加自定义逻辑。
     *
     * <p>该方法返回一个包装后的Callback，它会在原有Callback的基础上添加：
     * 1. 自定义菜单项的点击处理
     * 2. ActionMode状态管理
     * 3. JavaScript回调支持
     *
     * @param callback 原始的ActionMode.Callback
     * @return 包装后的Callback
     */
    @SuppressLint("ObsoleteSdkInt")
    private ActionMode.Callback wrapCallback(ActionMode.Callback callback) {
        // Full wrapper: each method delegates to the original callback and adds the custom-title
        // handling around it.
        return new ActionMode.Callback2() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Set before delegating and cleared in onDestroyActionMode, so isInActionMode
                // reflects the wrapped mode's lifetime.
                inActionMode = true;
                return callback.onCreateActionMode(mode, menu);
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // The original callback prepares first, but its result is ignored; this method
                // always returns true, so the menu is treated as updated.
                callback.onPrepareActionMode(mode, menu);
                // Appends the custom items before the visibility pass, so the loop below also sees
                // and checks them.
                attachCopyIntents(mode);
                if (menu != null) {
                    for (int i = 0, size = menu.size(); i < size; i++) {
                        MenuItem item = menu.getItem(i);
                        if (isCustomMenuItem(item)) {
                            // Items added by attachCopyIntents have id 0 and an intent aimed at
                            // this app's package. An id-0 item with a matching title is shown only
                            // when its intent component has the same package; with no intent or no
                            // component, componentPackage stays null and the item stays hidden
                            // whenever a context exists.
                            if (item.getItemId() == 0) {
                                Context context = getContext();
                                String contextPackage = context != null ? context.getPackageName() : null;
                                Intent intent = item.getIntent();
                                String componentPackage = null;
                                if (intent != null && intent.getComponent() != null) {
                                    componentPackage = intent.getComponent().getPackageName();
                                }
                                item.setVisible(Objects.equals(contextPackage, componentPackage));
                            } else {
                                // Titled custom items with a nonzero id are shown without checking
                                // any intent.
                                item.setVisible(true);

                            }
                        } else {
                            // Every item whose title is in neither list is hidden, including
                            // system items such as copy.
                            item.setVisible(false);
                        }
                    }
                }
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Untitled items are passed unchanged to the original callback.
                CharSequence title = item != null ? item.getTitle() : null;
                if (title == null || title.length() == 0) {
                    return callback.onActionItemClicked(mode, item);
                } else {
                    String label = String.valueOf(item != null ? item.getTitle() : null);
                    // For a custom title, the page is asked for the selection under that label and
                    // the mode is cleared 200 ms later; any exception is printed and the tap still
                    // counts as handled.
                    if (menuTitles.contains(label)) {
                        try {
                            MojiWebView v = webView;
                            if (v != null) {
                                v.getSelectedData(label);
                            }
                            if (webView != null) {
                                webView.postDelayed(()-> clearActionMode(TextSelectionMenu.this), 200);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    } else if (jsCallback != null) {
                        if (jsCallback != null) {
                            jsCallback.onResult(label, "");
                        }
                        return callback.onActionItemClicked(mode, item);
                    } else {
                        return callback.onActionItemClicked(mode, item);
                    }
                }
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                inActionMode = false;
                callback.onDestroyActionMode(mode);
            }

            @Override
            public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
                // Forwards to the original when it supports content rects; otherwise it falls back
                // to the default Callback2 behavior, which covers the whole view.
                if (callback instanceof ActionMode.Callback2) {
                    ((ActionMode.Callback2) callback).onGetContentRect(mode, view, outRect);
                } else {
                    super.onGetContentRect(mode, view, outRect);
                }
            }

        };
    }

    /**
     * Finishes the mode stored by attachCopyIntents, if any, and clears the reference so a second
     * call does nothing.
     */
    private void clearActionMode(TextSelectionMenu textSelectionMenu) {
        ActionMode mode = textSelectionMenu.getActionMode();
        if (mode != null) {
            mode.finish();
        }
        textSelectionMenu.setActionMode(null);
    }

    /**
     * 添加自定义菜单项并为其附加Intent。
     *
     * <p>该方法会找到复制相关的菜单项（包括"复制"、"複製"、"copy"、"コピー"等）所在的分组，
     * 在该分组中添加自定义菜单项，并为其设置指向本应用包名的Intent。
     *
     * @param mode ActionMode实例
     */
    private void attachCopyIntents(ActionMode mode) {
        // Group 0 is used unless a copy item is found; if several match, the group of the last one
        // wins. The titles 复制, 複製 and コピー must match exactly, while "Copy" or "COPY" match through
        // lower-casing.
        int groupId = 0;
        if (mode != null) {
            Menu menu = mode.getMenu();
            if (menu != null) {
                for (int i = 0, size = menu.size(); i < size; i++) {
                    MenuItem item = menu.getItem(i);
                    if (Objects.equals(item.getTitle(), "复制")
                            || Objects.equals(item.getTitle(), "複製")
                            || Objects.equals(String.valueOf(item.getTitle()).toLowerCase(Locale.ROOT), "copy")
                            || Objects.equals(item.getTitle(), "コピー")) {
                        groupId = item.getGroupId();
                        item.getOrder();
                    }
                }
            }
        }
        for (String title : menuTitles) {
            MenuItem item = null;
            Menu menu = null;
            if (mode != null) {
                menu = mode.getMenu();
                if (menu != null) {
                    // Each title gets id 0 and order 0 in the copy group; onPrepareActionMode
                    // relies on the id 0 to check the intent.
                    item = menu.add(groupId, 0, 0, title);
                }
            }
            if (item != null) {
                Intent intent = new Intent();
                Context context = getContext();
                // With no context or package the method returns at once. The item just added keeps
                // no intent, later titles get no item, and actionMode is not updated.
                if (context == null) {
                    return;
                }
                String pkg = context.getPackageName();
                if (pkg == null) {
                    return;
                }
                // The component carries this app's package with an empty class name;
                // onPrepareActionMode compares only the package.
                intent.setComponent(new ComponentName(pkg, ""));

                item.setIntent(intent);
            }
        }
        // Recorded so that clearActionMode can finish this mode after a custom item is tapped.
        this.actionMode = mode;
    }

    /**
     * 获取上下文环境。
     *
     * @return 上下文环境，如果WebView为空则返回null
     */
    private Context getContext() {
        return this.webView != null ? this.webView.getContext() : null;
    }

    /**
     * 包装原有的ActionMode.Callback，但不添加自定义逻辑。
     *
     * <p>该方法返回一个简单的包装Callback，只做ActionMode状态的管理，
     * 不添加额外的菜单项或处理逻辑。
     *
     * @param callback 原始的ActionMode.Callback，可以为null
     * @return 包装后的Callback，如果输入为null则返回null
     */
    private ActionMode.Callback wrapCallbackOrNull(ActionMode.Callback callback) {
        // Plain wrapper: it keeps inActionMode in step and forwards everything else, including
        // prepare's result, to the original. A null callback yields a null wrapper.
        return callback != null ? new ActionMode.Callback2() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                inActionMode = true;
                return callback.onCreateActionMode(mode, menu);
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return callback.onPrepareActionMode(mode, menu);
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return callback.onActionItemClicked(mode, item);
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                inActionMode = false;
                callback.onDestroyActionMode(mode);
            }

            @Override
            public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
                if (callback instanceof ActionMode.Callback2) {
                    ((ActionMode.Callback2) callback).onGetContentRect(mode, view, outRect);
                } else {
                    super.onGetContentRect(mode, view, outRect);
                }
            }

        } : null;
    }

    /**
     * 启动ActionMode。
     *
     * <p>该方法会启动文本选择上下文菜单，根据配置决定是否使用自定义Callback包装。
     *
     * @param callback 原始的ActionMode.Callback，可以为null
     * @param finalHandle 最终处理函数，用于实际启动ActionMode
     * @return 创建的ActionMode实例
     */
    public ActionMode startActionMode(ActionMode.Callback callback, Function1<? super ActionMode.Callback, ? extends ActionMode> finalHandle) {
        // With menuTitles empty, finalHandle gets the plain wrapper and the search item is added
        // to the returned mode, as long as addSearchItem is set and the mode is non-null. With
        // titles and a non-null callback, it gets the full wrapper and no search item is added.
        ActionMode mode;
        if (menuTitles.isEmpty() || callback == null) {
            mode = finalHandle.invoke(wrapCallbackOrNull(callback));
            if (addSearchItem && mode != null) {
                this.addSearchMenuItem(mode);
            }
        } else {
            mode = finalHandle.invoke(wrapCallback(callback));
        }
        return mode;
    }

    /**
     * 检查当前是否在ActionMode中。
     *
     * @return 如果在ActionMode中返回true，否则返回false
     */
    public boolean isInActionMode() {
        return inActionMode;
    }

    /**
     * 创建JavaScript回调桥接器。
     *
     * <p>该方法创建一个JsCallbackBridge实例，用于在WebView中提供JavaScript回调接口。
     *
     * @return JavaScript回调桥接器实例
     */
    public JsCallbackBridge createJsBridge() {
        // Each call builds a new bridge; as an inner class it reads this menu's current jsCallback
        // at call time.
        return new JsCallbackBridge();
    }

    /**
     * JavaScript回调桥接器。
     *
     * <p>该类提供JavaScript端到Java端的回调接口，用于处理WebView中JavaScript代码的回调请求。
     * 主要功能：
     * 1. 接收JavaScript端的回调请求
     * 2. 将回调参数传递给StringPairListener
     *
     */
    public class JsCallbackBridge {
        /**
         * JavaScript回调方法。
         *
         * <p>该方法会被JavaScript代码调用，用于处理JavaScript端的回调请求。
         *
         * @param value 回调值，表示JavaScript端传递的值
         * @param title 回调标题，表示触发回调的操作或事件
         */
        @JavascriptInterface
        public final void callback(String value, String title) {
            // The arguments are swapped on the way through: title becomes the key and value
            // becomes the text. For search, the page calls callback(selectedText,
            // "obvitec_search").
            if (jsCallback != null) {
                jsCallback.onResult(title, value);
            }
        }
    }

    /**
     * 检查菜单项是否为自定义菜单项。
     *
     * <p>该方法会检查菜单项的标题是否在自定义标题列表中。
     *
     * @param item 要检查的菜单项
     * @return 如果是自定义菜单项返回true，否则返回false
     */
    private boolean isCustomMenuItem(MenuItem item) {
        // A null item or title is treated as an empty string, and matches only if a list contains
        // "". The title is compared as the CharSequence the menu returns.
        CharSequence title = item != null ? item.getTitle() : null;
        if (title == null) {
            title = "";
        }
        return CollectionsKt.contains(hiddenMenuTitles, title) || CollectionsKt.contains(menuTitles, title);
    }

    /**
     * 获取当前ActionMode实例。
     *
     * @return 当前ActionMode实例，如果不存在则返回null
     */
    public ActionMode getActionMode() {
        return actionMode;
    }

    /**
     * 获取JavaScript回调监听器。
     *
     * @return JavaScript回调监听器，如果没有设置则返回null
     */
    public StringPairListener getJsCallback() {
        return jsCallback;
    }

    /**
     * 获取要显示的菜单项标题列表。
     *
     * @return 菜单项标题列表
     */
    public List<String> getMenuTitles() {
        return menuTitles;
    }

    public MojiWebView getWebView() {
        return this.webView;
    }

    /**
     * Passing null marks that no mode is held, as clearActionMode does.
     */
    public void setActionMode(ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    public void setWebView(MojiWebView webView) {
        this.webView = webView;
    }

    /**
     * Overrides the flag that the wrappers otherwise set on create and clear on destroy.
     */
    public void setInActionMode(boolean inActionMode) {
        this.inActionMode = inActionMode;
    }
}
