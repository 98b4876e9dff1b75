// Stand-in for datatransport's EventInternal and its Builder (plain): the builder keeps the
// metadata added.
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

public class EventInternal {
    public Builder toBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final Map metadata = new HashMap();

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventInternal build() {
            return new EventInternal();
        }
    }
}
