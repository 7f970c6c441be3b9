/*
 * Contract for a source that states whether it is valid and maps an id and a number to text.
 */
package app.outcome;

public interface Outcome
{
    boolean isValid();

    String lookup(int xid, long micr);
}
