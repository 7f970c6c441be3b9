/*
 * Static entry points that hand out the app's service implementations. Each create method builds a
 * new object on every call, so nothing is shared between callers. getTypeHandlers delegates to the
 * Logger singleton, so its result depends on whether Android classes were present when Logger
 * loaded.
 */
package app.infra;

import app.cache.CacheSize;

import java.util.Map;

public class ServiceFactory {

    public static Map<Class<?>, Object> getTypeHandlers() {
        return Logger.getInstance().getTypeHandlers();
    }

    public static app.cache.MemoryCache createMemoryCache() {
        // The capacity is 1024 * 1024 = 1,048,576 in CacheSize's units. The L suffix makes the
        // multiplication run in long arithmetic.
        return new app.memory.DefaultMemoryCache(new CacheSize(1024 * 1024L));
    }

    public static app.network.NetworkClient createNetworkClient() {
        return new app.network.DefaultNetworkClient();
    }

    public static app.serializer.Serializer createSerializer() {
        return new app.serializer.DefaultSerializer();
    }

    public static app.filelog.FileLogger createFileLogger() {
        return new app.filelog.NamedFileLogger("log");
    }

    public static app.analytics.Analytics createAnalytics() {
        return new app.analytics.DefaultAnalytics();
    }

    public static app.database.Database createDatabase() {
        return new app.database.DefaultDatabase();
    }

    public static app.cipher.Cipher createCipher() {
        return new app.cipher.DefaultCipher();
    }

    public static app.scheduler.Scheduler createScheduler() {
        return new app.scheduler.DefaultScheduler();
    }

    public static app.executor.TaskExecutor createExecutor() {
        return new app.executor.DefaultTaskExecutor();
    }

    public static app.imageloader.ImageLoader createImageLoader() {
        return new app.imageloader.DefaultImageLoader();
    }

}
