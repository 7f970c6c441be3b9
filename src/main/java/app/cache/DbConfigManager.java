/*
 * Holds the app-wide database settings and answers the session's and caches' questions about
 * languages, priorities and per-locale source configurations. A single eagerly created instance is
 * handed to AppSession as both listeners during init. init then sets the supported locale pair,
 * resets the config maps, installs the priority table and registers five cache managers. Lookups
 * read fields that the public setters replace wholesale, so a later setter call changes what every
 * listener sees.
 */
package app.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

import app.language.LanguageCode;
import app.language.LocaleManager;
import app.language.LocalePair;
import app.realm.DBSourceConfig;
import cachebase.BaseCacheManager;
import session.AppSession;

public class DbConfigManager implements AppSession.DbConfigListener, BaseCacheManager.CacheListener {
    private List<LocalePair> supportedLanguages = new ArrayList<>();
    /**
     * Keyed first by database name and then by locale pair; of the three config maps, only this
     * one is read by getDbSourceConfig.
     */
    private HashMap<String, HashMap<LocalePair, DBSourceConfig>> dbSourceConfigLangMap = new HashMap<>();
    private HashMap<String, EnumMap<LanguageCode, DBSourceConfig>> dbSourceConfigFromLangMap = new HashMap<>();
    private HashMap<String, DBSourceConfig> dbSourceConfigMap = new HashMap<>();
    private HashMap<String, Integer> priorityMap = new HashMap<>();

    /**
     * Created at class load, so getInstance never returns null.
     */
    private static final DbConfigManager INSTANCE = new DbConfigManager();

    private DbConfigManager(){
    }

    /**
     * 查找指定配置
     * @param dbSourceConfigMap dbSourceConfigLangMap
     * @param realmName realmName
     * @param pair pair
     * @return DBSourceConfig
     */
    private DBSourceConfig findConfig(HashMap<String,HashMap<LocalePair, DBSourceConfig>> dbSourceConfigMap, String realmName,LocalePair pair){
        // Returns null for a null pair, a null map, an unknown database name, or a pair absent
        // from that database's entry.
        if (pair == null){
            return null;
        }
        if (dbSourceConfigMap == null){
            return null;
        }
        if(dbSourceConfigMap.containsKey(realmName)){
            HashMap<LocalePair, DBSourceConfig> languageMap =  dbSourceConfigMap.get(realmName);
            if(languageMap != null && languageMap.containsKey(pair)){
                return languageMap.get(pair);
            }
        }
        return null;
    }

    public static DbConfigManager getInstance(){
        return INSTANCE;
    }

    /**
     * 初始化语言信息，用来控制支持的翻译语言种类
     */
    private void initLanguages(){
        List<LocalePair> list = new ArrayList<>();
        // Only one pair, built from SIMPLIFIED_CHINESE and JP, is supported, and the new list
        // replaces any earlier one.
        list.add(LocalePair.create(LanguageCode.SIMPLIFIED_CHINESE, LanguageCode.JP));
        setSupportedLanguages(list);
    }

    private void registerCaches(){
        LocaleManager appDBManager = LocaleManager.getInstance();
        //此处注册你的数据源
        appDBManager.registerCache(new ItemCache(appDBManager));
        // Each cache is constructed with the same LocaleManager instance it is registered on.
        appDBManager.registerCache(new UserFolderCache(appDBManager));
        appDBManager.registerCache(new UserCache(appDBManager));
        appDBManager.registerCache(new RequestStateCache2(appDBManager));
        appDBManager.registerCache(new QaCache(appDBManager));
    }

    private void initPriorities(){
        // All three config maps are replaced with empty ones, so getDbSourceConfig returns null
        // for every name and pair until setDbSourceConfigMaps_TEST supplies filled maps.
        setDbSourceConfigMaps_TEST(new HashMap<>(),new HashMap<>(),new HashMap<>());

        HashMap<String, Integer> map = new HashMap<>();
        // Only core and word_cache have explicit priorities; any other name falls back to 0 in
        // getPriority, so the word_cache entry equals the default.
        map.put("core", 10);
        map.put("word_cache",0);
        setPriorityMap(map);
    }

    @Override
    public int getPriority(String dbName) {
        // A null map and a missing name both fall back to 0; for example, core yields 10 while
        // qa_cache yields 0.
        if (priorityMap != null){
            Integer priority = priorityMap.get(dbName);
            if ( priority != null){
                return priority;
            }
        }
        return 0;
    }

    @Override
    public DBSourceConfig getDbSourceConfig(String dbName, LocalePair pair) {
        return findConfig(dbSourceConfigLangMap, dbName, pair);
    }

    @Override
    public List<LocalePair> getSupportedLanguages() {
        // Returns the stored list itself, so changes a caller makes show up in later calls.
        return supportedLanguages;
    }

    public void init(Context context){
        // AppSession receives this object as both its config and its cache listener before
        // languages, priorities and caches are set. Any listener call made inside that init would
        // therefore see the initial values: an empty language list and empty maps.
        AppSession.getInstance().init(context, this, this);
        initLanguages();
        initPriorities();
        registerCaches();
    }

    /**
     * Stores the given map by reference; passing null makes getPriority return 0 for every name.
     */
    public void setPriorityMap(HashMap<String, Integer> priorityMap) {
        this.priorityMap = priorityMap;
    }

    public void setDbSourceConfigMaps_TEST(
            HashMap<String, HashMap<LocalePair, DBSourceConfig>> dbSourceConfigMap
            , HashMap<String, EnumMap<LanguageCode, DBSourceConfig>> dbSourceConfigFromLangMap
            , HashMap<String, DBSourceConfig> dbSourceConfigMap_TEST){
        this.dbSourceConfigLangMap = dbSourceConfigMap;
        this.dbSourceConfigFromLangMap = dbSourceConfigFromLangMap;
        this.dbSourceConfigMap = dbSourceConfigMap_TEST;
    }

    /**
     * Stores the list by reference; this is the object getSupportedLanguages returns.
     */
    public void setSupportedLanguages(List<LocalePair> supportAllLanguageTypes){
        this.supportedLanguages = supportAllLanguageTypes;
    }

    @Override
    public String toString() {
        return "AppDBConfigManager{" +
                ", supportAllLanguageTypes=" + supportedLanguages +
                ", dbSourceConfigLangMap=" + dbSourceConfigLangMap +
                ", dbSourceConfigFromLangMap=" + dbSourceConfigFromLangMap +
                ", dbSourceConfigMap=" + dbSourceConfigMap +
                ", dbPriorityMap=" + priorityMap +
                '}';
    }
}
