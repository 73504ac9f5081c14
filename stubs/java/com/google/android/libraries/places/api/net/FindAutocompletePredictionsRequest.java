/* Stand-in for Google Places' FindAutocompletePredictionsRequest (see Places). */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.LocationBias;

public class FindAutocompletePredictionsRequest {

    final String query;
    final LocationBias locationBias;

    private FindAutocompletePredictionsRequest(String query, LocationBias locationBias) {
        this.query = query;
        this.locationBias = locationBias;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String query;
        private LocationBias locationBias;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setLocationBias(LocationBias locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query, locationBias);
        }
    }
}
