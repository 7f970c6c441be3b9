/*
 * Shows a country picker: a list of country rows grouped under title rows, with a letter side bar
 * for jumping through the list. On create, the view and adapter are wired first, then the view
 * model is asked to load countries, and then its country list LiveData is observed. Each emitted
 * list replaces the adapter's items. Touching a side bar letter scrolls to the matching title row.
 * Tapping a country puts its code and name into the activity's own intent, returns that intent as
 * the result and closes the screen.
 */
package com.alvero.hcbase.ui;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drakeet.multitype.MultiTypeAdapter;
import com.alvero.hcbase.entities.Country;
import com.alvero.hcbase.entities.CountryTitleEntity;
import com.alvero.hcbase.widget.MojiToolbar;
import com.alvero.hcbase.widget.SideBar;

import app.recycler.CountryAdapter;
import app.recycler.CountryTitleAdapter;
import app.binding2.ListScreenBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import country.CountryRepository;
import com.obvitec.qa.R;

import app.shell.ThemeManager;
import app.shell.ThemeResources;
import account.device.vm.RepoViewModelFactory;
import account.device.vm.SelectCountryViewModel;

import java.util.List;

@Route(path = "/HCAccount/SelectCountry")
public final class SelectCountryActivity extends BaseActivity {

    private ListScreenBinding binding;
    /**
     * Built on first access, so the ViewModelProvider, the factory and the new CountryRepository
     * are only created the first time getViewModel runs; later calls return the same instance.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<SelectCountryViewModel>() {
        @Override
        public final SelectCountryViewModel invoke() {
            return new ViewModelProvider(SelectCountryActivity.this, new RepoViewModelFactory(new CountryRepository())).get(SelectCountryViewModel.class);
        }
    });
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds both row types in one list; the class-to-binder registrations in initView decide how
     * each item is drawn.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * Bridges the LiveData observer lambda to the Kotlin Function1 that holds the update logic.
     */
    private static final void invokeObserver(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // Scrolls to every title entry that equals or starts with the touched side bar letter.
    private static final void scrollToLetter(SelectCountryActivity selectCountryActivity, String str) {
        // i is the adapter position of the current item and goes up for every item, including
        // country rows. For items [title "A", Albania, Austria, title "B"], touching "B" matches
        // at i = 3.
        int i = 0;
        for (Object next : selectCountryActivity.adapter.getItems()) {
            int i10 = i + 1;
            if (next instanceof CountryTitleEntity) {
                CountryTitleEntity countryTitleEntity = (CountryTitleEntity) next;
                // A title counts as a match if it equals the letter or starts with it,
                // case-sensitive because ignoreCase is false, so a title "Ba" also matches "B".
                if (Intrinsics.areEqual(countryTitleEntity.getTitle(), str)
                        || kotlin.text.StringsKt.startsWith(countryTitleEntity.getTitle(), str, false)) {
                    // Offset 0 puts the matching title at the top of the list, not just somewhere
                    // on screen.
                    selectCountryActivity.linearLayoutManager.scrollToPositionWithOffset(i, 0);
                }
            }
            i = i10;
        }
    }

    private final SelectCountryViewModel getViewModel() {
        return (SelectCountryViewModel) this.viewModel.getValue();
    }

    private final void initObserver() {
        // The observed list mixes CountryTitleEntity and Country items; each item must be one of
        // the two registered classes for the adapter to bind it.
        LiveData countryList = getViewModel().getCountryList();
        Function1<List<?>, Unit> onCountriesLoaded = list -> {
            this.adapter.setItems(list);
            // The whole list is replaced, so a full refresh is signalled and not a per-item diff.
            this.adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        };
        countryList.observe(this, obj -> invokeObserver(onCountriesLoaded, obj));
    }

    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        super.initMojiToolbar(mojiToolbar);
        mojiToolbar.setTitleText(getString(R.string.select_country_title));
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    public void loadTheme() {
        super.loadTheme();
        // Reads binding, so the binding must already be set when the theme is loaded.
        this.binding.getRoot().setBackground(ThemeManager.INSTANCE.getThemeDrawable());
        this.binding.sideBar.setBackgroundDrawable(ThemeResources.INSTANCE.getThemeColor(R.color.side_bar_background));
    }

    private final void initView() {
        MojiToolbar mojiToolbar = this.binding.toolbar;
        initMojiToolbar(mojiToolbar);
        this.adapter.register(CountryTitleEntity.class, new CountryTitleAdapter());
        // Writes into getIntent() rather than a new Intent, so any extras the caller sent come
        // back alongside the country code and name.
        Function2<String, String, Unit> onCountrySelected = (code, name) -> {
            getIntent().putExtra("com.alvero.hcbase.COUNTRY_CODE", code);
            getIntent().putExtra("com.alvero.hcbase.COUNTRY_NAME", name);
            // -1 is Activity.RESULT_OK, which tells the caller a country was picked.
            setResult(-1, getIntent());
            finish();
            return Unit.INSTANCE;
        };
        this.adapter.register(Country.class, new CountryAdapter(onCountrySelected));
        // Kept in a field because scrollToLetter needs this manager to scroll by position.
        this.linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(this.linearLayoutManager);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.sideBar.setOnTouchingLetterChangedListener(letter -> scrollToLetter(this, letter));
        SideBar sideBar = this.binding.sideBar;
        sideBar.setTextView(this.binding.titleLabel);
    }

    private final void loadCountries() {
        getViewModel().getAllCountry();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ListScreenBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        initView();
        // Starts the load before the observer is attached; LiveData gives a new active observer
        // its latest value, so a list already posted is still shown.
        loadCountries();
        initObserver();
    }
}
