/*
 * Stores one url string given to the constructor; nothing reads it back.
 */
package app.data.holders;

public class UrlHolder {
    private String value;

    public UrlHolder(String value) {
        this.value = value;
    }
}
