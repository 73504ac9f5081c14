/*
 * Stores one token string passed to the constructor, with no setter.
 */
package app.data.holders;

public class TokenHolder {
    private String value;

    public TokenHolder(String value) {
        this.value = value;
    }
}
