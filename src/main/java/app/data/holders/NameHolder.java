/*
 * Stores one name string given to the constructor; nothing reads it back.
 */
package app.data.holders;

public class NameHolder {
    private String value;

    public NameHolder(String value) {
        this.value = value;
    }
}
