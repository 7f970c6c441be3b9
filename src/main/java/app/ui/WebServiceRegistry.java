/*
 * Maps a fixed set of web search and dictionary services to SearchWebService entries, which are
 * used by saved settings and lookups by code. A static block registers 14 of the enum's 30 types
 * in display order and builds the default list from them, giving each entry its position as its
 * index. getActiveServices prefers the user's saved list and otherwise returns the defaults.
 * Lookup by code searches only the registered types, so unregistered enum values are never
 * returned.
 */
package app.ui;

import android.text.TextUtils;

import com.alvero.hcbase.entities.SearchWebService;

import java.util.ArrayList;
import java.util.List;

import app.prefs.SearchWebServiceSettings;

public class WebServiceRegistry {

    /**
     * The order here sets the default display order and indices. Types such as Ask (code 10) are
     * absent, so code lookups cannot find them.
     */
    private static List<WebServiceType> services = new ArrayList<>();
    private static List<SearchWebService> defaultServices;

    static {
        services.add(WebServiceType.WebServiceBaidu);
        services.add(WebServiceType.WebServiceGoogle);
        services.add(WebServiceType.WebServiceYahooJP);
        services.add(WebServiceType.WebServiceBing);
        services.add(WebServiceType.WebServiceKotobank);
        services.add(WebServiceType.WebServiceJisho);
        services.add(WebServiceType.WebServiceGoogleTranslate);
        services.add(WebServiceType.WebServiceBaiduTranslate);
        services.add(WebServiceType.WebServiceYomikatawa);
        services.add(WebServiceType.WebServiceWeblio);
        services.add(WebServiceType.WebServiceWikiJa);
        services.add(WebServiceType.WebServiceWikiCn);
        services.add(WebServiceType.WebServiceWeblioJp);
        services.add(WebServiceType.WebServiceForvo);


        defaultServices = new ArrayList<>();
        for (int i = 0; i < services.size(); i++) {
            final SearchWebService service = services.get(i).toService();
            // The index is the list position, not the enum code; for example, Baidu gets index 0,
            // Google 1 and Forvo 13.
            service.setIndex(i);
            defaultServices.add(service);
        }
    }

    public static List<SearchWebService> getActiveServices() {
        final List<SearchWebService> activeServices = SearchWebServiceSettings.getInstance().getSearchWebServices();
        if (activeServices == null || activeServices.isEmpty()) {
            // A null or empty saved list falls back to the same static default list instance on
            // every call.
            return defaultServices;
        } else {
            return activeServices;
        }
    }

    /**
     * A code not in the registered list, such as 10 for Ask, falls back to a fresh Baidu entry.
     * The returned entry has no index set.
     */
    public static SearchWebService getServiceByCode(int code) {
        for (WebServiceType s : services) {
            if (s.getCode() == code) {
                return s.toService();
            }
        }
        return WebServiceType.WebServiceBaidu.toService();
    }

    /**
     * Codes arrive as decimal strings. Each code is matched by text against the registered types,
     * and matched entries are numbered in order. For example, {"7","10","8"} yields Google with
     * index 0 and Baidu with index 1, while "10" is skipped without using an index. Null entries
     * never match, and repeated codes produce repeated entries.
     */
    public static List<SearchWebService> getServicesByCodes(String[] codes) {
        final List<SearchWebService> webServices = new ArrayList<>();
        if (codes != null && codes.length > 0) {
            int i = 0;
            for (String code : codes) {
                for (WebServiceType service : services) {
                    if (TextUtils.equals(Integer.toString(service.code), code)) {
                        final SearchWebService el = service.toService();
                        el.setIndex(i);
                        webServices.add(el);
                        i++;
                        // Stops at the first type whose code matches, so each input code yields at
                        // most one entry.
                        break;
                    }
                }
            }
        }
        return webServices;
    }

    /**
     * Each constant holds a stable numeric code, a display name, a URL template with %s
     * placeholders, the number of those placeholders, and a text identity.
     */
    public enum WebServiceType {
        WebServiceYahooJP(0, "Yahoo日本", "https://search.yahoo.co.jp/search?p=%s", 1, "YahooJP"),
        WebServiceKotobank(1, "コトバンク", "https://kotobank.jp/gs/?q=%s", 1, "Kotobank"),
        WebServiceJisho(2, "Jisho.com", "http://jisho.org/search/%s", 1, "Jisho"),
        /**
         * The two translation templates take two %s values, so paramCount is 2 for them and 1 for
         * every other constant.
         */
        WebServiceGoogleTranslate(3, "Google Translate", "https://translate.google.com/#view=home&op=translate&sl=auto&tl=%s&text=%s", 2, "GoogleTranslate"),
        WebServiceBaiduTranslate(4, "百度翻译", "https://fanyi.baidu.com/#auto/%s/%s", 2, "BaiduTranslate"),
        WebServiceYomikatawa(5, "読み方", "https://yomikatawa.com/kanji/%s?search=1", 1, "Yomikatawa"),
        WebServiceWeblio(6, "Weblio", "http://cjjc.weblio.jp/content/%s", 1, "Weblio"),
        WebServiceGoogle(7, "Google", "https://www.google.com/search?q=%s", 1, "Google"),
        WebServiceBaidu(8, "百度", "https://www.baidu.com/s?wd=%s", 1, "Baidu"),
        WebServiceBing(9, "Bing", "http://www.bing.com/search?q=%s", 1, "Bing"),
        WebServiceAsk(10, "Ask", "http://www.ask.com/web?q=%s", 1, "Ask"),
        WebServiceDuckDuckGo(11, "DuckDuckGo", "https://duckduckgo.com/?q=%s", 1, "DuckDuckGo"),
        WebServiceStackOverflow(12, "StackOverflow", "https://stackoverflow.com/search?q=%s", 1, "StackOverflow"),
        WebServiceYoutube(13, "Youtube", "https://www.youtube.com/results?search_query=%s", 1, "Youtube"),
        WebServiceBiliBili(14, "哔哩哔哩", "https://search.bilibili.com/all?keyword=%s", 1, "BiliBili"),
        WebServiceWikiJa(15, "ウィキペディア", "https://ja.wikipedia.org/wiki/?search=%s", 1, "WikiJa"),
        WebServiceWikiCn(16, "维基百科", "https://zh.wikipedia.org/wiki/?search=%s", 1, "WikiCn"),
        WebServiceWikiEn(17, "Wikipedia", "https://en.wikipedia.org/wiki/%s", 1, "WikiEn"),

        WebServiceCiba(18, "金山词霸", "http://www.iciba.com/%s", 1, "Ciba"),
        WebServiceOxfordDictionary(19, "牛津英英词典", "https://en.oxforddictionaries.com/definition/%s", 1, "OxfordDictionary"),
        WebServiceCambridgeDictionary(20, "剑桥英中词典", "https://dictionary.cambridge.org/dictionary/english-chinese-simplified/%s", 1, "CambridgeDictionary"),
        WebServiceWeblioJp(21, "Weblio日本語", "https://www.weblio.jp/content/%s", 1, "WeblioJp"),
        WebServiceForvo(22, "FORVO", "https://forvo.com/search/%s", 1, "Forvo"),


        WebServiceCollinsEn2Cn(23, "Collins English-Chinese", "https://www.collinsdictionary.com/dictionary/english-chinese/%s", 1, "CollinsEn2Cn"),
        WebServiceCollinsCn2En(24, "Collins Chinese-English", "https://www.collinsdictionary.com/dictionary/chinese-english/%s", 1, "CollinsCn2En"),
        WebServiceCollinsEn(25, "Collins English", "https://www.collinsdictionary.com/dictionary/english/%s", 1, "CollinsEn"),
        WebServiceLongman(26, "Longman", "https://www.ldoceonline.com/dictionary/%s", 1, "Longman"),
        WebServiceMerriamWebster(27, "Merriam-Webster", "https://www.merriam-webster.com/dictionary/%s", 1, "MerriamWebster"),
        WebServiceLugwig(28, "Lugwig", "https://ludwig.guru/s/%s", 1, "Lugwig"),
        WebServiceYourDictionary(29, "Your Dictionary", "http://www.yourdictionary.com/%s", 1, "YourDictionary");

        private int code;
        private String displayName;
        private String urlTemplate;
        private int paramCount;
        private String identity;

        WebServiceType(int code, String displayName, String urlTemplate, int paramCount, String id) {
            this.code = code;
            this.displayName = displayName;
            this.urlTemplate = urlTemplate;
            this.paramCount = paramCount;
            identity = id;
        }

        public String getIdentity() {
            return identity;
        }

        public int getCode() {
            return code;
        }

        /**
         * A new SearchWebService is built on each call, so callers can set an index on one without
         * affecting others; the index is left unset here.
         */
        public SearchWebService toService() {
            final SearchWebService service = new SearchWebService();
            service.setIdentity(identity);
            service.setName(displayName);
            service.setUrl(urlTemplate);
            service.setParamCount(paramCount);
            return service;
        }

    }

}
