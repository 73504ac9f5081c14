/* Stand-in for Google Places' LocationBias (see Places). */
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
