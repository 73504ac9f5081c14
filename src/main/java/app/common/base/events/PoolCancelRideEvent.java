/*
 * Holds one string from its constructor, returned as is by getJson.
 */
package app.common.base.events;

public class PoolCancelRideEvent {
    private String value;

    public PoolCancelRideEvent(String value) {
        this.value = value;
    }

    public String getJson() {
        return value;
    }
}
