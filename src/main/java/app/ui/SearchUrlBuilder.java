package app.ui;

import android.text.TextUtils;

import com.alvero.hcbase.entities.SearchWebService;

import app.text.LanguageDetector;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.util.Locale;

public class SearchUrlBuilder {

    /**
     * Returns 1 for a search keyword and 0 for anything URL-like, meaning it has an http or https
     * scheme or contains a dot. "cat" gives 1 and "example.com" gives 0. The keyword must not be
     * null.
     */
    public static int isSearchKeyword(String keyword) {
        if (!keyword.startsWith("http://") && !keyword.startsWith("https://") && !keyword.contains(".")) {
            return 1;
        }
        return 0;
    }


    public static String buildSearchUrl(SearchWebService service, String keyword) {
        String url = keyword;
        if (keyword != null) {
            keyword = keyword.trim();
            url = keyword;
            if (!TextUtils.isEmpty(keyword)) {
                if (isSearchKeyword(keyword) != 1 || service == null) {
                    // Any trimmed input that begins with "http", which includes both schemes, is
                    // returned as is.
                    if (!keyword.startsWith("http")) {
                        url = "https://" + keyword;
                    } else {
                        url = keyword;
                    }
                } else {
                    url = buildServiceUrl(keyword, service);
                }
            }
        }
        return url;
    }


    private static String buildServiceUrl(String keyword,  SearchWebService service) {
        if (service == null) {
            return "";
        }
        // Chinese detection runs on the raw keyword, before normalization and encoding change it.
        boolean isCn = LanguageDetector.isChineseText(keyword);
        if (WebServiceRegistry.WebServiceType.WebServiceJisho.getIdentity().equals(service.getObjectId())
                || WebServiceRegistry.WebServiceType.WebServiceKotobank.getIdentity().equals(service.getObjectId())) {
            // NFKC folds full-width and compatibility characters into their plain forms, but only
            // for these two services.
            keyword = Normalizer.normalize(keyword, Normalizer.Form.NFKC);
        }
        try {
            // If encoding throws, the unencoded keyword goes into the template.
            keyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String formated = null;
        // Two-placeholder templates take the language and then the keyword. The default is "jp"
        // and Chinese text gives "zh". Google Translate gets "zh-TW" when the default locale is
        // exactly zh_TW, "zh-CN" for other Chinese text, and "ja" otherwise.
        if (service.getParamCount() == 2) {
            String language = "jp";
            if (isCn) {
                if (WebServiceRegistry.WebServiceType.WebServiceGoogleTranslate.getIdentity().equals(service.getObjectId())) {
                    if (Locale.TRADITIONAL_CHINESE.equals(Locale.getDefault())) {
                        language = Locale.TRADITIONAL_CHINESE.getLanguage() + "-" + Locale.TRADITIONAL_CHINESE.getCountry();
                    } else {
                        language = Locale.SIMPLIFIED_CHINESE.getLanguage() + "-" + Locale.SIMPLIFIED_CHINESE.getCountry();
                    }
                } else {
                    language = "zh";
                }
            } else if (WebServiceRegistry.WebServiceType.WebServiceGoogleTranslate.getIdentity().equals(service.getObjectId())) {
                language = Locale.JAPAN.getLanguage();
            }
            formated = StringFormatter.format(service.getUrl(), language, keyword);
        } else if (service.getParamCount() == 1) {
            // One-placeholder templates take only the keyword; any other parameter count returns
            // null.
            formated = StringFormatter.format(service.getUrl(), keyword);
        }
        return formated;
    }
}
