package app.data.holders;

/**
 * Has no state, and its only method never returns a value.
 */
public class LabelSource {
    // Stub: always throws a NullPointerException.
    public String getLabel() {
        throw null;
    }
}
