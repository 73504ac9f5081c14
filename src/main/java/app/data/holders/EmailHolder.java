/*
 * Stores one email string given to the constructor; nothing reads it back.
 */
package app.data.holders;

public class EmailHolder {
    private String value;

    public EmailHolder(String value) {
        this.value = value;
    }
}
