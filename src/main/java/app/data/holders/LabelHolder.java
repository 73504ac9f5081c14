/*
 * Stores one label string passed to the constructor, with no setter.
 */
package app.data.holders;

public class LabelHolder {
    private String value;

    public LabelHolder(String value) {
        this.value = value;
    }
}
