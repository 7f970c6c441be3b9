/*
 * Loads the country list from a bundled JSON asset chosen by script, traditional or simplified
 * Chinese, and serves it two ways. typelist parses it with Gson, sorts by pinyin and groups by the
 * uppercased first pinyin letter. It then builds one flat list: a "hot" title, five fixed
 * countries, then each letter title followed by its countries. getNameByCode rereads and reparses
 * the asset on every call and scans it for a matching code. Read errors reach the caller unchecked
 * through sneakyThrow.
 */
package country;

import android.content.Context;

import app.text.LanguageChecker;
import main.CoreApplication;
import com.obvitec.qa.R;
import app.ui.PinyinUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.alvero.hcbase.entities.Country;
import com.alvero.hcbase.entities.CountryTitleEntity;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CountryRepository {
    public static final CompanionClass COMPANION = new CompanionClass();

    /**
     * Any locale not detected as traditional Chinese falls back to the simplified asset.
     */
    private final String language() {
        return LanguageChecker.isTraditionalChinese() ? "country/zh-hant/country.json" : "country/zh-hans/country.json";
    }

    /**
     * The text is read from inputStream through ConvertUtils as UTF-8. closeFinally closes the
     * wrapping reader, and with it the stream, on both the normal and the failing path. Any
     * failure, including a missing asset's IOException, is rethrown as is.
     */
    private final String readCountryJson() {
        try {
            Context context = CoreApplication.getApp();
            InputStream inputStream = context.getResources().getAssets().open(language());
            String content = null;
            InputStreamReader r = new InputStreamReader(inputStream, Charsets.UTF_8);
            Closeable reader = new BufferedReader(r, 8192);
            try {
                String inputStream2String = ConvertUtils.inputStream2String(inputStream, "UTF-8");
                content = inputStream2String;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(reader, th);
                }
            }
            CloseableKt.closeFinally(reader, null);
            return content;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns CountryTitleEntity and Country objects mixed in one list. A hot country also listed
     * in the asset shows up again under its letter.
     */
    public final List<Object> typelist() {
        // 先读取assets中的country.json文件内容
        String string = readCountryJson();


        Gson gson = new Gson();
        // 获取这个列表
        Type type = new CountryListTypeToken().getType();
        List<Country> list = gson.fromJson(string, type);

        //sort in pinyin order
        List<Country> countrys = CollectionsKt.sortedWith(list, new CountryNameComparator());

        // group by
        Map<String, List<Country>> grouped = new LinkedHashMap<>();

        for (Object element : countrys) {
            String key = PinyinUtils.getPinyinFirstLetter(((Country) element).getCountryName());
            // Locale.ROOT makes the uppercasing independent of the device locale, so "z" and "Z"
            // both land under key "Z".
            key = key.toUpperCase(Locale.ROOT);
            // Get the current list corresponding to the key or create a new list
            List<Country> countryList = grouped.get(key);
            if (countryList == null) {
                countryList = new ArrayList<>();
                grouped.put(key, countryList);
            }

            // Add the current element to the list
            countryList.add((Country) element);
        }

        List<Object> result = new ArrayList<>();
        Context context = CoreApplication.getApp();
        String string2 = context.getString(R.string.hot);
        result.add(new CountryTitleEntity(string2));

        // The hot entries come from Country's companion constants, not from the asset.
        result.add(Country.Companion.getCHINA());
        result.add(Country.Companion.getJANPAN());
        result.add(Country.Companion.getTAI_WAN());
        result.add(Country.Companion.getHONG_KONG());
        result.add(Country.Companion.getAMERICA());

        for (Map.Entry<String, List<Country>> entry : grouped.entrySet()) {
            String first = entry.getKey();
            List<Country> second = entry.getValue();
            result.add(new CountryTitleEntity(first));
            result.addAll(second);
        }


        return result;
    }

    /**
     * The first entry whose code, turned into a String by String.valueOf, equals the argument
     * wins. No match or a null name gives "".
     */
    public final String getNameByCode(String code) {
        String string = readCountryJson();
        Gson gson = new Gson();
        // 获取这个列表
        Type type = new CountryLookupTypeToken().getType();
        List<Country> list = gson.fromJson(string, type);

        Object obj = null;
        for (Object next : list) {
            if (Intrinsics.areEqual(String.valueOf(((Country) next).getCode()), code)) {
                obj = next;
                break;
            }
        }
        Country country = (Country) obj;
        String str = "";
        if (country != null) {
            String countryName = country.getCountryName();
            str = countryName == null ? "" : countryName;
        }
        return str;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (E) thrown;
    }

    /**
     * Empty holder; its private constructor leaves COMPANION as the instance used.
     */
    public static final class CompanionClass {
        private CompanionClass() {
        }
    }
}
