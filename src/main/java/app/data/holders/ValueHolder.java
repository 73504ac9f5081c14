/*
 * Holds one string, fixed at construction and read through getValue.
 */
package app.data.holders;

public class ValueHolder {
    private String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
