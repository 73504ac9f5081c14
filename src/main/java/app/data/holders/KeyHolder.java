/*
 * Stores one key string given to the constructor; nothing reads it back.
 */
package app.data.holders;

public class KeyHolder {
    private String value;

    public KeyHolder(String value) {
        this.value = value;
    }
}
