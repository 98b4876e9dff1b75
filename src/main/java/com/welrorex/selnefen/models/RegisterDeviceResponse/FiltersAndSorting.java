/*
 * Gson target with no fields, so any JSON object mapped to it deserializes as an empty instance.
 */
package com.welrorex.selnefen.models.RegisterDeviceResponse;

import tostring.ToStringBuilder;

public final class FiltersAndSorting {

    @Override
    public final String toString() {
        ToStringBuilder oToString = new ToStringBuilder(this);
        return oToString.toString();
    }
}
