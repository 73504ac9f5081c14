/*
 * Stores one id string passed to the constructor, with no setter.
 */
package app.data.holders;

public class IdHolder {
    private String value;

    public IdHolder(String value) {
        this.value = value;
    }
}
