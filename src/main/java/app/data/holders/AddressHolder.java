/*
 * Stores one address string passed to the constructor, with no setter.
 */
package app.data.holders;

public class AddressHolder {
    private String value;

    public AddressHolder(String value) {
        this.value = value;
    }
}
