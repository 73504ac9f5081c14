/*
 * Holds one text string, set at construction, returned by getValue.
 */
package app.data.holders;

public class TextHolder {
    private String value;

    public TextHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
