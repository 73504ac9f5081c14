/*
 * Registers a subscriber with three @Subscribe methods on the shared EventBus, posts one event of
 * each cancel class, and checks that each event reached only the method that takes its class, in
 * posting order. EventBus's default posting mode delivers on the caller's thread, so the list is
 * already filled when the assertions read it.
 */
package app.data.holders;

import static org.junit.Assert.assertEquals;

import app.common.base.events.PoolCancelRideEvent;
import app.common.base.events.RentalCancelRideEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class EventWiringTest {

    /** Takes the cancel events the way SocketService does: one emit per class. */
    public static class CancelSubscriber {
        /**
         * Records deliveries in arrival order, each prefixed by the method that received it.
         */
        final List<String> emitted = new ArrayList<>();

        @Subscribe
        public void onCancelRideRequest(CancelTripEvent event) {
            emitted.add("cancelRequest " + event.getJson());
        }

        @Subscribe
        public void onPoolCancelRideRequest(PoolCancelRideEvent event) {
            emitted.add("PcancelRequest " + event.getJson());
        }

        @Subscribe
        public void onRentalCancelRideRequest(RentalCancelRideEvent event) {
            emitted.add("RcancelRequest " + event.getJson());
        }
    }

    @Test
    public void eachCancelReachesOnlyItsOwnSubscriber() {
        CancelSubscriber service = new CancelSubscriber();
        EventBusHolder.getBus().register(service);
        try {
            // This post goes through getInstance() while the others use getBus(), so the count of
            // three is reached only if both paths deliver to the registered subscriber.
            EventBusHolder.getInstance().post(new PoolCancelRideEvent("{\"trip_id\":\"5\"}"));
            EventBusHolder.getBus().post(new RentalCancelRideEvent("{\"trip_id\":\"6\"}"));
            EventBusHolder.getBus().post(new CancelTripEvent("{\"trip_id\":\"7\"}"));
        } finally {
            // Unregistering in finally keeps a failing post from leaving this subscriber on the
            // shared bus for later tests.
            EventBusHolder.getBus().unregister(service);
        }
        // With EventBus's default event inheritance, a cancel class that extended another would
        // also reach the other's method and push this count above three.
        assertEquals(3, service.emitted.size());
        assertEquals("PcancelRequest {\"trip_id\":\"5\"}", service.emitted.get(0));
        assertEquals("RcancelRequest {\"trip_id\":\"6\"}", service.emitted.get(1));
        assertEquals("cancelRequest {\"trip_id\":\"7\"}", service.emitted.get(2));
    }
}
