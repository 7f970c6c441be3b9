package app.realm;

/**
 * Points at one server object by its type code (1 user, 431 question, ...) and id.
 */
public class TargetRef {
    private final int targetType;
    private final String targetId;

    public TargetRef(int targetType, String targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }
}
