/*
 * Stores one title string given to the constructor; nothing reads it back.
 */
package app.data.holders;

public class TitleHolder {
    private String value;

    public TitleHolder(String value) {
        this.value = value;
    }
}
