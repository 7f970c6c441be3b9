package app.di;

import api.cloud.ActionApi;
import api.cloud.ActivityApi;
import api.cloud.CommentApi;
import api.cloud.Config;
import api.cloud.FeedbackApi;
import api.cloud.MiscApi;
import api.cloud.Media;
import api.cloud.Notifications;
import api.cloud.QuestionApi;
import api.cloud.SearchApi;

/**
 * A simple dependency injection container for the application.
 * This class acts as a Service Locator to manage singleton instances of core components,
 * providing a centralized point for accessing application services.
 * <p>
 * It uses a singleton pattern to ensure only one instance of the container exists.
 */
public class AppComponents {
    // The single instance of the AppComponents class.
    public static final AppComponents instance = new AppComponents();

    // Singleton instances of the application's core components.
    private final Config config = new Config();
    /**
     * All components are created once, eagerly, when this class initializes. Every getter returns
     * that same object on every call, so any state they hold is shared across the whole app.
     */
    private final ActionApi analytics = new ActionApi();
    private final FeedbackApi network = new FeedbackApi();
    private final CommentApi database = new CommentApi();
    private final MiscApi session = new MiscApi();
    /**
     * Getter names follow these field names, not the types: getAnalytics() returns the ActionApi,
     * getDatabase() the CommentApi, getNetwork() the FeedbackApi, getAuth() the QuestionApi,
     * getSession() the MiscApi, getSync() the SearchApi.
     */
    private final QuestionApi auth = new QuestionApi();
    private final SearchApi sync = new SearchApi();
    private final Media media = new Media();
    private final Notifications notifications = new Notifications();

    /**
     * getSettings() returns this ActivityApi, not a settings type.
     */
    private final ActivityApi settings = new ActivityApi();

    /**
     * Private constructor to prevent instantiation from other classes.
     */
    private AppComponents() {
    }

    /**
     * Gets the single instance of the AppComponents.
     *
     * @return The singleton instance of AppComponents.
     */
    public static AppComponents getInstance() {
        // Never null, because instance is assigned during class initialization, before any caller
        // can reach this method.
        return instance;
    }

    /**
     * Gets the instance of the Analytics component.
     *
     * @return The Analytics instance.
     */
    public ActionApi getAnalytics() {
        return analytics;
    }

    /**
     * Gets the instance of the Database component.
     *
     * @return The Database instance.
     */
    public CommentApi getDatabase() {
        return database;
    }

    /**
     * Gets the instance of the Network component.
     *
     * @return The Network instance.
     */
    public FeedbackApi getNetwork() {
        return network;
    }

    /**
     * Gets the instance of the Auth component.
     *
     * @return The Auth instance.
     */
    public QuestionApi getAuth() {
        return auth;
    }

    public QuestionApi getQaRequest() {
        return auth;
    }

    /**
     * Gets the instance of the Notifications component.
     *
     * @return The Notifications instance.
     */
    public Notifications getNotifications() {
        return notifications;
    }

    /**
     * Gets the instance of the Session component.
     *
     * @return The Session instance.
     */
    public MiscApi getSession() {
        return session;
    }

    /**
     * Gets the instance of the Settings component.
     *
     * @return The Settings instance.
     */
    public ActivityApi getSettings() {
        return settings;
    }

    /**
     * Gets the instance of the Sync component.
     *
     * @return The Sync instance.
     */
    public SearchApi getSync() {
        return sync;
    }

}
