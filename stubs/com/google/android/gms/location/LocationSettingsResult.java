package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

/** Stand-in for the location service's settings check result: its status and the settings' states. */
public final class LocationSettingsResult {
    /**
     * Public fields only, with no getStatus or getLocationSettingsStates as on the real class.
     */
    public final Status status;
    public final LocationSettingsStates states;

    public LocationSettingsResult(Status status, LocationSettingsStates states) {
        this.status = status;
        this.states = states;
    }
}
