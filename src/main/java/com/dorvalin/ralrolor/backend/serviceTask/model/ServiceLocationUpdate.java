/*
 * Lists five states with fixed protobuf numbers 0 to 4. They can serve as a Wire enum field
 * through ADAPTER, and fromValue maps a number back to its constant.
 */
package com.dorvalin.ralrolor.backend.serviceTask.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ServiceLocationUpdate implements WireEnum {
    LOCATION_UPDATE_UNKNOWN(0),

    LOCATION_UPDATE_HIDDEN(1),

    LOCATION_UPDATE_DISABLED(2),

    LOCATION_UPDATE_ENABLED(3),

    LOCATION_UPDATE_SELECTED(4);

    /**
     * Adapter for using this enum in Wire message fields and parcels.
     */
    public static final ProtoAdapter<ServiceLocationUpdate> ADAPTER = ProtoAdapter.newEnumAdapter(ServiceLocationUpdate.class);

    private final int value;

    ServiceLocationUpdate(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * The switch must stay in step with the numbers given to the constants. Numbers outside 0 to 4
     * return null rather than throwing: fromValue(5) gives null, while fromValue(3) gives
     * LOCATION_UPDATE_ENABLED.
     */
    public static ServiceLocationUpdate fromValue(int value) {
        switch (value) {
            case 0: return LOCATION_UPDATE_UNKNOWN;
            case 1: return LOCATION_UPDATE_HIDDEN;
            case 2: return LOCATION_UPDATE_DISABLED;
            case 3: return LOCATION_UPDATE_ENABLED;
            case 4: return LOCATION_UPDATE_SELECTED;
            default: return null;
        }
    }
}
