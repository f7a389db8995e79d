/*
 * Unlike the public class, this stub is not parcelable.
 */
package com.google.android.gms.location;

/** Stand-in for the location service's availability: its statuses, time and network entries. */
public final class LocationAvailability {
    public final int primaryStatus;
    public final int secondaryStatus;
    public final int tertiaryStatus;
    public final long time;
    public final zzaj[] entries;

    public LocationAvailability(int primaryStatus, int secondaryStatus, int tertiaryStatus, long time, zzaj[] entries) {
        this.primaryStatus = primaryStatus;
        this.secondaryStatus = secondaryStatus;
        this.tertiaryStatus = tertiaryStatus;
        this.time = time;
        this.entries = entries;
    }
}
