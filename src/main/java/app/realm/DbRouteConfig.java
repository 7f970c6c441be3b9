package app.realm;

/**
 * Routing hint passed with a model class when a Realm is looked up; every caller passes null and
 * the lookup goes by the class alone.
 */
public class DbRouteConfig {
}
