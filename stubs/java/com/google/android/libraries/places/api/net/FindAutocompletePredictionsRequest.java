/* Stands for the Google Places SDK's autocomplete request: a query and a location bias. */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.LocationBias;

public class FindAutocompletePredictionsRequest {

    private final String query;
    private final LocationBias locationBias;

    private FindAutocompletePredictionsRequest(String query, LocationBias locationBias) {
        this.query = query;
        this.locationBias = locationBias;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public static class Builder {
        private String query = "";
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
