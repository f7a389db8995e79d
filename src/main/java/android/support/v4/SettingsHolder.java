/*
 * Holds AdSettings only; the other constructor arguments are not stored.
 */
package android.support.v4;

public final class SettingsHolder {
    public AdSettings settings;

    public SettingsHolder(boolean enabled, Float threshold, boolean allowed, AdPlacement placement, AdSettings settings) {
        this.settings = settings;
    }
}
