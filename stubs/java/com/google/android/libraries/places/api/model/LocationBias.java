/* Stands for the Google Places SDK's location bias: the area results are favoured in. */
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
