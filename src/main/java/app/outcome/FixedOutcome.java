/*
 * An Outcome that always reports itself invalid and answers every lookup with the same text,
 * ignoring both arguments.
 */
package app.outcome;

public class FixedOutcome implements Outcome {
    private final String text;

    public FixedOutcome(String text) {
        this.text = text;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String lookup(int ocrId, long micr) {
        return text;
    }
}
