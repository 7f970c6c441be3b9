/*
 * Hosts an in-app browser. onAttach reads a title, a URL-or-keyword text and a loading mode from
 * the arguments, and onCreateView inflates the layout once. onViewCreated wires the web view
 * container and then the bottom toolbar, and onActivityCreated either sends the text through the
 * default search service or loads it directly. Every container change callback updates the title
 * label and refreshes the back, forward and refresh buttons through updateUI. The search-service
 * buttons are rebound from the settings on each onResume, and the shared browser theme supplies
 * toolbar backgrounds and icon tints.
 */
package com.alvero.hcbase.ui.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;




import com.obvitec.qa.R;


import app.prefs.MojidicSettings;

import app.shell.ThemeManager;

import theme.BrowserThemeProvider;

import app.ui.ActivityTransitionUtils;
import app.ui.SearchUrlBuilder;

import com.alvero.hcbase.entities.SearchWebService;
import com.alvero.hcbase.ui.SearchServiceSettingActivity;
import com.alvero.hcbase.widget.MojiBrowserWebView;
import com.alvero.hcbase.widget.MojiWebView;
import com.alvero.hcbase.widget.MojiWebViewContainer;

import java.util.List;

public class DefaultBrowserFragment extends BaseCompatFragment {
    /**
     * Slots for at most five search-service buttons. updateButtons binds only min(5, service
     * count), so with three services the fourth and fifth buttons keep their layout text and get
     * no listener.
     */
    private static final int[] SEARCH_BUTTON_IDS = new int[]{
            R.id.returnBtn1, R.id.returnBtn2, R.id.returnBtn3, R.id.returnBtn4, R.id.returnBtn5};
    /**
     * Cached root view: onCreateView inflates only when this is null and returns the same tree
     * afterwards. Dialogs, loadTheme and updateButtons also take their context and views from it.
     */
    private View view;
    private ImageView closeBtn;
    private ImageView add2favBtn;
    private ImageView previousBtn;
    private ImageView nextBtn;
    private ImageView refreshBtn;
    private ImageView moreBtn;

    private MojiWebViewContainer webViewContainer;


    private TextView mTitleLabel;

    private String title;
    private String text;
    /**
     * Chooses loadContent (true) or loadUrl2 (false) in loadUrl. It stays true when the argument
     * bundle lacks the key.
     */
    private boolean isTransferMojiUrl = true;
    private View bottomToolBar;
    /**
     * Set in onActivityCreated: true only when the text was classified as a search keyword.
     */
    private boolean showSearchTool = false;
    private View searchToolbarView;

    /**
     * Resolved once per fragment instance and shared by updateUI and loadTheme.
     */
    private final BrowserThemeProvider browserTheme = ThemeManager.INSTANCE.getTheme("browser_theme", BrowserThemeProvider.class);


    /**
     * Must run before prepareToolbar, which reads webViewContainer.getWebView(). The change
     * listener shows the page URL whenever the reported title is null.
     */
    private void initWebView(View view) {
        webViewContainer = view.findViewById(R.id.wv_browser_container);
        webViewContainer.setWebViewCallback(new MojiWebViewContainer.ChangeListener() {
            @Override
            public void onChange(MojiWebView webView, String url, String title, boolean isNavigationAllowed) {
                mTitleLabel.setText(title==null?url:title);
                updateUI(webView);
            }
        });
    }

    /**
     * The title shows a loading label until the container's next change callback replaces it with
     * the page title or URL.
     */
    private void loadUrl(String url) {
        mTitleLabel.setText(R.string.hc_label_load_page);

        if(isTransferMojiUrl){
            webViewContainer.loadContent(url);
        }else{
            webViewContainer.loadUrl2(url);
        }

    }

    /**
     * SearchUrlBuilder turns the service and query into a URL, which then follows the same
     * isTransferMojiUrl choice as a direct load.
     */
    private void loadUrlFromService(SearchWebService service, String text) {
        String url = SearchUrlBuilder.buildSearchUrl(service, text);
        loadUrl(url);
    }

    /**
     * Parses whatever string it is given (the menu passes the current page URL) as a URI and
     * starts a VIEW intent with the DEFAULT category. A null activity or an empty string returns
     * without doing anything. Any exception thrown while building or starting the intent is
     * printed and swallowed.
     */
    public static void openWechatByOfficeId(Activity activity, String officeId)  {


        if(activity==null || TextUtils.isEmpty(officeId)){
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            Uri uri = Uri.parse(officeId);

            intent.setData(uri);

            ActivityTransitionUtils.startActivityFromContext(activity, intent);
        }catch (Exception e){
            e.printStackTrace();;
        }
    }

    private void prepareToolbar(View customView) {

        // Only the MojiBrowserWebView subtype offers the hide-tools callback. The lambda hides the
        // bottom toolbar and returns null, which satisfies a Kotlin Unit-returning function type.
        if(webViewContainer.getWebView() instanceof MojiBrowserWebView){
            ((MojiBrowserWebView) webViewContainer.getWebView()).setHideToolsCallBack(()->{
                bottomToolBar.setVisibility(View.GONE);
                return null;
            });
        }

        bottomToolBar = customView.findViewById(R.id.bottomToolBar);
        searchToolbarView = customView.findViewById(R.id.searchToolbar);
        closeBtn = customView.findViewById(R.id.tb_close);

        // Finishes whichever activity owns the clicked view, casting its context to Activity.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)view.getContext()).finish();
            }
        });

        previousBtn = customView.findViewById(R.id.bt_tb_previous);
        previousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webViewContainer.getWebView().canGoBack()) {
                    webViewContainer.getWebView().goBack();
                }
            }
        });

        nextBtn = customView.findViewById(R.id.bt_tb_next);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webViewContainer.getWebView().canGoForward()) {
                    webViewContainer.getWebView().goForward();
                }
            }
        });

        refreshBtn = customView.findViewById(R.id.bt_tb_refresh);
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One button both stops and reloads: it stops while the container reports loading
                // and reloads otherwise. updateUI swaps the icon to match.
                if (webViewContainer.isLoading()) {
                    webViewContainer.getWebView().stopLoading();
                } else {
                    webViewContainer.getWebView().reload();
                }
            }
        });

        moreBtn = customView.findViewById(R.id.bt_tb_more);
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu uses a theme-wrapped context so its items follow the app theme. It is
                // anchored with Gravity.TOP and inflated from a raw resource.
                PopupMenu menu = new PopupMenu(ThemeManager.createWrappedContext(v.getContext()), v, Gravity.TOP);
                menu.inflate(R.raw.menu_remove_data);
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Returns true for the four handled item ids and false for any other,
                        // leaving those items unconsumed.
                        if (item.getItemId() == R.id.setting) {
                            showBrowserDefaultChooseDialog();
                            return true;
                        }else if(item.getItemId() == R.id.browser_setting){
                            showBrowserSetting();
                            return true;
                        }
                        else if(item.getItemId() == R.id.copy_url) {
                            ClipboardManager clipboard = (ClipboardManager)v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the current page URL as plain text under the clip label
                            // "Moji".
                            ClipData clip = ClipData.newPlainText("Moji", webViewContainer.getWebView().getUrl());
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(v.getContext(), R.string.label_copied, Toast.LENGTH_SHORT).show();
                            return true;
                        }else if(item.getItemId() == R.id.open_weixin){
                            // Hands the current page URL, not an id, to openWechatByOfficeId. The
                            // host activity is null if it is missing, destroyed or not a
                            // BaseActivity, and in that case nothing opens.
                            openWechatByOfficeId(getBaseCompatActivity(), webViewContainer.getWebView().getUrl());
                            return true;
                        }
                        return false;
                    }
                });
                menu.show();
            }
        });


        add2favBtn = customView.findViewById(R.id.bt_tb_add2fav);

        // The favourites button is always hidden here, though loadTheme still styles it.
        add2favBtn.setVisibility(View.GONE);
    }



    /**
     * Disabled controls drop to 20% opacity; enabled ones are restored to full opacity.
     */
    private void setViewEnable(View view, boolean enable) {
        view.setEnabled(enable);
        if (enable) {
            view.setAlpha(1f);
        } else {
            view.setAlpha(0.2f);
        }
    }


    /**
     * Preselects the service equal to the current default. For example, with services [A, B, C]
     * and default B, the checked index is 1; if none matches, index 0 is checked. Picking an item
     * stores that service's objectId as the default and dismisses the dialog without reloading the
     * page.
     */
    private void showBrowserDefaultChooseDialog() {
        AlertDialog.Builder builder = ThemeManager.createAppCompatBuilder(view.getContext());

        builder.setTitle(R.string.hc_label_dictionary_service);

        MojidicSettings settings = MojidicSettings.getInstance();
        List<SearchWebService> searchServices = settings.getSearchWebServices();
        SearchWebService defaultService = settings.getDefaultSearchWebService();

        int checkedItemIndex = 0;
        String[] items = new String[searchServices.size()];
        for (int i = 0; i < searchServices.size(); i++) {
            SearchWebService s = searchServices.get(i);
            items[i] = s.getName();

            if (s.equals(defaultService)) {
                checkedItemIndex = i;
            }
        }

        builder.setSingleChoiceItems(items, checkedItemIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SearchWebService selectedService = searchServices.get(which);
                MojidicSettings.getInstance().setDefaultSearchWebServiceId(selectedService.getObjectId());

                dialog.dismiss();
            }
        }).setNegativeButton(R.string.label_cancel, null)
                .show();
    }

    /**
     * Opens the search-service settings screen. On return, onResume rebinds the buttons from the
     * updated list.
     */
    private void showBrowserSetting() {
        Intent intent = new Intent(view.getContext(), SearchServiceSettingActivity.class);
        ActivityTransitionUtils.startActivityFromContext(requireActivity(), intent);
    }

    /**
     * Each button's listener captures its own service but reads the text field at click time. It
     * therefore searches whatever text the fragment holds then, which is the argument passed in
     * onAttach.
     */
    private void updateButtons() {
        List<SearchWebService> searchWebServices = MojidicSettings.getInstance().getSearchWebServices();
        int buttonCount = Math.min(SEARCH_BUTTON_IDS.length, searchWebServices.size());
        Button[] buttons = new Button[buttonCount];
        for (int i = 0; i < buttonCount; i++) {
            final Button button = view.findViewById(SEARCH_BUTTON_IDS[i]);
            buttons[i] = button;
            final SearchWebService searchService = searchWebServices.get(i);
            buttons[i].setText(searchService.getName());
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadUrlFromService(searchService, text);
                }
            });
        }

    }

    /**
     * The back and forward states are read 200 ms later on the web view's message queue, not at
     * callback time. The refresh icon reflects the loading state at the moment of the call, and
     * all three icons are re-tinted after the image swap.
     */
    private void updateUI(MojiWebView webView) {

        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setViewEnable(nextBtn, webView.canGoForward());
                setViewEnable(previousBtn, webView.canGoBack());
            }
        }, 200);

        if (webViewContainer.isLoading()) {
            refreshBtn.setImageResource(R.drawable.web_stop_selector);
        } else {
            refreshBtn.setImageResource(R.drawable.web_refresh_selector);
        }

        refreshBtn.setImageTintList(browserTheme.getColorStateList(webView.getContext()));
        previousBtn.setImageTintList(browserTheme.getColorStateList(webView.getContext()));
        nextBtn.setImageTintList(browserTheme.getColorStateList(webView.getContext()));
    }

    /**
     * Dereferences every toolbar field, so it requires onViewCreated to have run prepareToolbar
     * first.
     */
    @Override
    public void loadTheme() {
        Context context = view.getContext();
        bottomToolBar.setBackground(browserTheme.getBackgroundDrawable(context));
        closeBtn.setBackground(browserTheme.getDrawable());
        add2favBtn.setBackground(browserTheme.getDrawable());
        previousBtn.setBackground(browserTheme.getDrawable());
        nextBtn.setBackground(browserTheme.getDrawable());
        refreshBtn.setBackground(browserTheme.getDrawable());
        moreBtn.setBackground(browserTheme.getDrawable());
        closeBtn.setImageTintList(browserTheme.getColorStateList(context));
        previousBtn.setImageTintList(browserTheme.getColorStateList(context));
        nextBtn.setImageTintList(browserTheme.getColorStateList(context));
        refreshBtn.setImageTintList(browserTheme.getColorStateList(context));
        moreBtn.setImageTintList(browserTheme.getColorStateList(context));
    }

    /**
     * isSearchKeyword returns an int: 1 sends the text through the default search service, and any
     * other value loads it as a URL. Empty or missing text loads nothing and leaves showSearchTool
     * false, so the search toolbar is hidden.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(!TextUtils.isEmpty(text)){
            //load url
            int searchText = SearchUrlBuilder.isSearchKeyword(text);
            if (searchText == 1) {
                loadUrlFromService(MojidicSettings.getInstance().getDefaultSearchWebService(), text);
                showSearchTool = true;
            } else {
                loadUrl(text);
                showSearchTool = false;
            }

        }

        if(showSearchTool){
            searchToolbarView.setVisibility(View.VISIBLE);
        }else{
            searchToolbarView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the arguments before any view exists, so loadUrl and updateButtons later see title,
     * text and mode. Without arguments, text stays null and no page is loaded.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if(bundle!=null){
            title = bundle.getString("extra_title");
            text = bundle.getString("extra_browser_url");
            isTransferMojiUrl = bundle.getBoolean("is_transfer_moji_url",true);
        }

    }

    /**
     * Steps back in the web history when possible, refreshes the buttons and returns false. It
     * returns true when there is no history to go back through.
     */
    @Override
    public boolean onBackPressed() {
        if (webViewContainer.getWebView().canGoBack()) {
            webViewContainer.getWebView().goBack();
            updateUI(webViewContainer.getWebView());
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout params are not applied against
        // the container.
        if(view==null){
            view = inflater.inflate(R.layout.hc_default_browser, null);
        }
        return view;
    }

    /**
     * Rebinding on every resume picks up services added, removed or reordered while another screen
     * was in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateButtons();
    }


    /**
     * The title starts blank. initWebView must precede prepareToolbar because the toolbar setup
     * queries the container's web view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTitleLabel = view.findViewById(R.id.tv_browser_title);
        mTitleLabel.setText("");

        initWebView(view);
        prepareToolbar(view);
    }
}
