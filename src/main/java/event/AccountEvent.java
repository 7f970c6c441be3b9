package event;

/**
 * A message about an account, carrying the account name and its region code.
 */
public class AccountEvent extends MessageEvent {
    public final String account;
    public final String region;

    public AccountEvent(String event, String tag, String account, String region) {
        super(event, tag);
        this.account = account;
        this.region = region;
    }
}
