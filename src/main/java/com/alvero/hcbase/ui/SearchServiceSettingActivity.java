/*
 * Shows the active search services as a multiple-choice list, pre-checks the ones already saved,
 * and rewrites the saved choice on every tap. The services list and the list rows share indices:
 * row i is services.get(i), which is how both the pre-check and the save map rows back to
 * services.
 */
package com.alvero.hcbase.ui;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obvitec.qa.R;
import com.alvero.hcbase.entities.SearchWebService;
import com.alvero.hcbase.widget.MojiToolbar;

import app.prefs.MojidicSettings;
import app.shell.ThemeManager;
import app.shell.ThemeResources;
import app.ui.WebServiceRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks which of the active search services the in-app browser offers as search buttons (opened
 * from the browser's menu). The choice is kept in the order of the active services.
 */
public final class SearchServiceSettingActivity extends BaseActivity {
    private final List<SearchWebService> services = new ArrayList<>();
    private ListView listView;

    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        super.initMojiToolbar(mojiToolbar);
        if (mojiToolbar != null) {
            mojiToolbar.setTitleText(getString(R.string.menu_browser_search_setting));
        }
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        services.addAll(WebServiceRegistry.getActiveServices());
        List<String> names = new ArrayList<>();
        for (SearchWebService service : services) {
            names.add(service.getName());
        }
        listView = new ListView(this);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(ThemeManager.createWrappedContext(this),
                android.R.layout.simple_list_item_multiple_choice, names));
        // Matching uses List.contains, so equals on SearchWebService decides what counts as a
        // match. Saved services that are not among the active ones get no row, and the next save
        // drops them.
        List<SearchWebService> selected = MojidicSettings.getInstance().getSearchWebServices();
        for (int i = 0; i < services.size(); i++) {
            listView.setItemChecked(i, selected.contains(services.get(i)));
        }
        // Every tap saves at once; there is no confirm step.
        listView.setOnItemClickListener((parent, view, position, id) -> saveSelection());
        setDefaultContentView(listView, true);
        setRootBackground(ThemeManager.getThemeDrawable());
        listView.setBackgroundColor(ThemeResources.INSTANCE.getPrimaryColor(this));
    }

    private void saveSelection() {
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        List<SearchWebService> chosen = new ArrayList<>();
        // The saved list follows the active order, not the tap order. With rows A, B, C and taps
        // on C then A, the saved list is A, C. Positions missing from the sparse array count as
        // unchecked.
        for (int i = 0; i < services.size(); i++) {
            if (checked.get(i)) {
                chosen.add(services.get(i));
            }
        }
        MojidicSettings.getInstance().setSearchWebServices(chosen);
    }
}
