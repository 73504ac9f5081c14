/*
 * Stores one phone string passed to the constructor, with no setter.
 */
package app.data.holders;

public class PhoneHolder {
    private String value;

    public PhoneHolder(String value) {
        this.value = value;
    }
}
