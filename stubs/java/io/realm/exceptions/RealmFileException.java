// Stand-in for Realm Java (io.realm.exceptions.RealmFileException): file errors, with the kinds the callers name.
package io.realm.exceptions;

/**
 * Holds a Kind that toString appends after the message; this stub defines only two of the kinds
 * that Realm's RealmFileException.Kind lists.
 */
public class RealmFileException extends RuntimeException {
    public enum Kind {
        ACCESS_ERROR,
        EXISTS
    }

    private final Kind kind;

    public RealmFileException(Kind kind, String message) {
        super(message);
        this.kind = kind;
    }

    public RealmFileException(Kind kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }

    public RealmFileException(Kind kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }

    @Override
    public String toString() {
        return super.toString() + " Kind: " + kind + ".";
    }
}
