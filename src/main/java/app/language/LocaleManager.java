/*
 * Keeps a registry of cache managers keyed by name, with visible and persistent sub-indexes, and
 * reads the language pair saved in AppPrefs. The singleton starts with a RealmConfig named "core".
 * init must set the files directory before getCacheFile yields a rooted path. reloadPairs filters
 * the session's pairs by the saved source language, compares them with the previous result and
 * notifies PairListeners. requestCache builds a CacheRequest for the current pair and hands it to
 * the manager registered under the request's name.
 */
package app.language;

import cachebase.BaseCacheManager;
import cachebase.CacheRequest;
import cachebase.UrlNormalizer;

import android.content.Context;
import android.text.TextUtils;

import app.realm.DBSourceConfig;
import app.realm3.RealmConfig;

import app.prefs.AppPrefs;
import session.AppSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * LocaleManager —— 全局多语言与缓存管理器。
 *
 * 🧠 核心作用：
 * - 统一管理各缓存模块的注册、索引与刷新。
 * - 按当前语言组合（LocalePair）构建缓存路径与请求。
 * - 通过监听器将语言组合变化通知出去。
 *
 * ✅ 支持具备：
 * - 缓存注册（registerCache）
 * - 刷新全部缓存（refreshAll）
 * - 多语言数据隔离（基于 LocalePair）
 */
public class LocaleManager {

    // 缓存名称表，用于判断某名称是否为缓存名
    private static final List<String> CACHE_NAMES = new ArrayList<>();
    static {
        // Consulted only by isCacheName and independent of the caches map, so a listed name need
        // not have a registered manager.
        Collections.addAll(CACHE_NAMES,
            "cache",
            "bookmark_cache",
            "news_cache",
            "gg_cache",
            "note_cache",
            "relation_cache",
            "search_histories_cache",
            "test_schedule_cache",
            "user_cache",
            "user_folder_cache",
            "word_cache",
            "request_state_cache",
            "qa_cache",
            "tag_rel_cache",
            "fav_player_list_cache",
            "ai_chat_cache"
        );
    }

    // -------------------------- 内部依赖 --------------------------

    private File cacheDir;                     // 缓存文件存储根目录

    /**
     * Until setFactory replaces it, getFactory yields priority 0 and a null DBSourceConfig for
     * every name.
     */
    private BaseCacheManager.CacheListener factory = new DefaultFactory();   // 缓存工厂代理（默认空实现）

    // 所有注册的缓存管理器（所有语言共享）
    private final ConcurrentHashMap<String, BaseCacheManager> caches = new ConcurrentHashMap<>();
    
    // 可见的缓存
    private final ConcurrentHashMap<String, BaseCacheManager> visibleCaches = new ConcurrentHashMap<>();

    // 持久化的缓存
    private final ConcurrentHashMap<String, BaseCacheManager> persistentCaches = new ConcurrentHashMap<>();

    // 缓存当前语言组合对应的多语言配置
    private List<LocalePair> lastPairs = new ArrayList<>();

    // -------------------------- 单例与构造 --------------------------

    // 单例模式（支持全局访问）
    private static final LocaleManager INSTANCE = new LocaleManager();
    public static LocaleManager getInstance() {
        return INSTANCE;
    }
    /**
     * Puts the core cache straight into the map rather than through registerCache, so
     * rebuildIndexes must follow to place it in the visible and persistent indexes.
     */
    private LocaleManager() {
        // 默认注册 core 缓存
        BaseCacheManager realmCache = new RealmConfig(this, "core");
        caches.put(
            realmCache.getName(),
            realmCache
        );

        // 初始化索引快照
        rebuildIndexes();
    }
    
    public static boolean isCacheName(String name) {
        return CACHE_NAMES.contains(name);
    }

    /**
     * Reports a change when the sizes differ or some element of old is missing from newOnes, using
     * LocalePair.equals. For example, [SIMPLIFIED_CHINESE→JP] against
     * [SIMPLIFIED_CHINESE→TRADITIONAL_CHINESE] has equal sizes, but the first element is missing,
     * so the result is true. Two empty lists give false.
     */
    private boolean pairsChanged(List<LocalePair> old, List<LocalePair> newOnes) {
        boolean areNotEqual = false;
        if (old == null && newOnes == null)
            return false;
        else if (old.isEmpty() && newOnes.isEmpty())
            return false;
        else if (old.size() != newOnes.size())
            return true;

        for(LocalePair t : old) {
            areNotEqual = !newOnes.contains(t);
            if (areNotEqual)
                break;
        }

        return areNotEqual;
    }

    /**
     * Maps the priority difference to -1, 0 or 1. Priorities 3 and 1 give 2, which becomes 1, so
     * the lower priority sorts first.
     */
    private static int compareCaches(BaseCacheManager a, BaseCacheManager b) {
        // 按优先级升序比较
        int aValue = a.getPriority() - b.getPriority();
        return Integer.compare(aValue, 0);
    }

    /** 当前语言组合（每次新建实例） */
    public static LocalePair getCurrentPair() {
        // Reads AppPrefs on every call, so the result reflects the latest applyFrom and applyTo.
        return LocalePair.create(getSystemFrom(), getSystemTo());
    }

    /** 获取已保存的起点语言，未设置时为简体中文 */
    public static LanguageCode getSystemFrom() {
        String from = AppPrefs.getInstance().getFromTag();  // 已保存的起点语言tag
        return TextUtils.isEmpty(from) ? LanguageCode.SIMPLIFIED_CHINESE : LanguageCode.fromTag(from);
    }

    /** 获取已保存的终点语言，未设置时为日语 */
    public static LanguageCode getSystemTo() {
        String to = AppPrefs.getInstance().getToTag(); // 已保存的终点语言tag
        return TextUtils.isEmpty(to) ? LanguageCode.JP : LanguageCode.fromTag(to);
    }
    
    // -------------------------- 内部查询工具函数 --------------------------

    /**
     * 获取当前语言组合的缓存目录 File 对象
     */
    public File getCacheFile() {
        // 使用 LocalePair 编码结构区分多语言路径
        return new File(cacheDir, getCurrentPair().getCodeString());
    }

    public File getCacheDir() {
        return cacheDir;
    }

    /**
     * Called on every reloadPairs with the filtered list, even when changed is false.
     */
    public interface PairListener {
        void onPairsChanged(List<LocalePair> lastPairs, boolean changed);
    }


    private static class DefaultFactory implements BaseCacheManager.CacheListener {
        @Override public int getPriority(String var1) { return 0; } // 空实现
        @Override public DBSourceConfig getDbSourceConfig(String var1, LocalePair var2) { return null; } // 空实现
    }


    // -------------------------- 缓存初始化与注册管理 --------------------------

    /**
     * 初始化入口
     * <p>设定 App 储存路径</p>
     *
     * @param context 安卓上下文
     */
    public void init(Context context) {
        // Until this runs, cacheDir is null.
        cacheDir = context.getFilesDir();
    }

    /**
     * Clears and refills both indexes from caches. A manager can land in both because the two
     * flags are checked separately.
     */
    public void rebuildIndexes() {
        // 重新构建 visible / persistent 索引
        visibleCaches.clear();
        persistentCaches.clear();


        for (Map.Entry<String, BaseCacheManager> t : caches.entrySet()) {
            // 根据标志项建立索引
            if (t.getValue().isVisible()) {
                visibleCaches.put(t.getKey(), t.getValue());
            }
            if (t.getValue().isPersistent()) {
                persistentCaches.put(t.getKey(), t.getValue());
            }
        }
    }

    // -------------------------- 语言数据获取与设置 --------------------------
    public List<LocalePair> reloadPairs() {
        List<LocalePair> list = new ArrayList<>(); // 构建有效语言组合列表空间

        // Keeps only pairs whose source language equals the saved one; a null or empty session
        // list gives an empty result.
        List<LocalePair> lPairs = AppSession.getInstance().getLocalePairs(); // 从会话中获取所有语言组合
        // 当前起点语言，用来筛选有效语言组合
        if(lPairs != null && !lPairs.isEmpty()) {
            LanguageCode curNodeLang = getSystemFrom();
            for(LocalePair t : lPairs) {
                if(t.getFrom() == curNodeLang) {
                    // 只添加与起点语言匹配的语言对
                    list.add(t);
                }
            }
        }

        // Compared before lastPairs is overwritten, so the flag describes this reload against the
        // previous one.
        boolean resultChanged = this.pairsChanged(list, this.lastPairs);
        this.lastPairs = list;  // ✅  本次获取结果覆盖全局 lastPairs，供下次比较使用
        this.notifyListeners(list, resultChanged);

        return list;
    }

    public List<LocalePair> getPairs(boolean forceRefresh) {
        // An empty cached list counts as not loaded, so when no pair matches, every call reloads
        // and notifies listeners again.
        if (lastPairs == null || lastPairs.isEmpty() || forceRefresh) {
            lastPairs = reloadPairs();
        }
        return lastPairs;
    }

    public static void applyPair(LocalePair pair) {
        // Skips null pairs and pairs with a null side, so this method never updates just one of
        // the two stored tags.
        if (pair != null && pair.isValid()) {
            applyFrom(pair.from);
            applyTo(pair.to);
        }
    }

    public static void applyFrom(LanguageCode from) {
        AppPrefs.getInstance().setFromTag(from.getTag()); // 保存起点语言 tag
    }

    public static void applyTo(LanguageCode to) {
        AppPrefs.getInstance().setToTag(to.getTag()); // 保存终点语言 tag
    }
    // -------------------------- 缓存管理调度 --------------------------
    public void setFactory(BaseCacheManager.CacheListener getter) {
        this.factory = getter;
    }

    public BaseCacheManager.CacheListener getFactory() {
        return factory;
    }
    
    /**
     * Updates the indexes incrementally, so no rebuildIndexes call is needed; an existing name is
     * replaced in caches.
     */
    public void registerCache(BaseCacheManager manager) {
        if (manager == null) return;
        String key = manager.getName();
        caches.put(key, manager); // 主缓存表

        // 依据描述标志将缓存加入 Visible 或 Persistent 快照
        if (manager.isVisible()) {
            visibleCaches.put(key, manager);
        }
        if (manager.isPersistent()) {
            persistentCaches.put(key, manager);
        }
    }

    public List<BaseCacheManager> getAllCaches() {
        return new ArrayList<>(caches.values()); // 浅拷贝
    }

    public List<BaseCacheManager> getPersistentCaches() {
        return new ArrayList<>(persistentCaches.values());
    }

    /**
     * With needAll false, visible caches that are also persistent are dropped; the result is a new
     * list sorted by ascending priority.
     */
    public List<BaseCacheManager> getVisibleCaches(boolean needAll) {
        List<BaseCacheManager> list = new ArrayList<>(visibleCaches.values());
        List<BaseCacheManager> filtered = new ArrayList<>();
        if(!needAll) {
            // 过滤掉持久缓存，仅展示"可见且非持久"的缓存
            for(BaseCacheManager t : list) {
                if(!t.isPersistent()) {
                    filtered.add(t);
                }
            }
        } else {
            filtered.addAll(list);
        }

        Collections.sort(filtered, PRIORITY_COMPARATOR);
        return filtered;
    }

    /**
     * 遍历所有缓存，触发其 refresh() 动作。
     */
    public void refreshAll() {
        // Iterates a copy of the registry, so registrations made during a refresh don't affect
        // this pass.
        for (BaseCacheManager m : getAllCaches()) m.refresh(); // 调用每个缓存的刷新方法
    }



    private void notifyListeners(List<LocalePair> pairs, boolean changed) {
        if(!this.listeners.isEmpty()) {
            // CopyOnWriteArrayList iterates a snapshot, so listeners added or removed during
            // notification don't disturb the loop.
            for (PairListener listener : this.listeners) {
                listener.onPairsChanged(pairs, changed);
            }
        }

    }

    private CopyOnWriteArrayList<PairListener> listeners = new CopyOnWriteArrayList<>();

    public static UrlNormalizer<CacheRequest> requestCache(boolean reload, String key) {
        CacheRequest r = new CacheRequest(getCurrentPair(), key);
        // getCache returns null when no manager is registered under the request's cacheName.
        return LocaleManager.getInstance().getCache(r.cacheName).load(reload, r);
    }
    public BaseCacheManager getCache(String key) {
        return caches.get(key);
    }

    // 按优先级排序的比较器
    public static final Comparator<BaseCacheManager> PRIORITY_COMPARATOR = (a, b) -> compareCaches(a, b);

}
