package app.cloud;

import java.util.Map;

/**
 * The account-side cloud calls, grouped as the callers reach them: userApi (login, sign-up,
 * verification codes, bound accounts, profile), accountApi (logged-in devices), tokenApi (session
 * token, batched requests) and statsApi (email, account cancel, view records).
 */
public final class CloudApiManager {
    public static final CloudApiManager instance = new CloudApiManager();

    private final UserApi userApi = new UserApi();
    private final AccountApi accountApi = new AccountApi();
    private final TokenApi tokenApi = new TokenApi();
    private final StatsApi statsApi = new StatsApi();

    private CloudApiManager() {
    }

    public static CloudApiManager getInstance() {
        return instance;
    }

    /**
     * True for a raw reply map whose code is 200.
     */
    public static boolean isSuccess(Map<String, ?> result) {
        Object code = result == null ? null : result.get("code");
        return code instanceof Number && ((Number) code).intValue() == 200;
    }

    public UserApi getUserApi() {
        return userApi;
    }

    public AccountApi getAccountApi() {
        return accountApi;
    }

    public TokenApi getTokenApi() {
        return tokenApi;
    }

    public StatsApi getStatsApi() {
        return statsApi;
    }
}
