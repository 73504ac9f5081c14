/*
 * Holds one subtitle string, set at construction, returned by getValue.
 */
package app.data.holders;

public class SubtitleHolder {
    private String value;

    public SubtitleHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
