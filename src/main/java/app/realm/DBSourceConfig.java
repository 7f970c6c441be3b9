package app.realm;

/**
 * A bundled source database: the Realm file name it is installed under and the asset it is
 * unpacked from.
 */
public class DBSourceConfig {
    private final String dbFileName;
    private final String dbAssetPath;

    public DBSourceConfig(String dbFileName, String dbAssetPath) {
        this.dbFileName = dbFileName;
        this.dbAssetPath = dbAssetPath;
    }

    public String getDbFileName() {
        return dbFileName;
    }

    public String getDbAssetPath() {
        return dbAssetPath;
    }

    @Override
    public String toString() {
        return "DBSourceConfig{" + dbFileName + ", " + dbAssetPath + '}';
    }
}
