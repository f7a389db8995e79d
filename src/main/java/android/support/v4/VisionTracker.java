/*
 * Holds the repository that stores ad views and the settings for summing them. Each tracker makes
 * its own final Settings object, which is changed through its public fields.
 */
package android.support.v4;

/**
 * The ad views kept in the store, summed per time window for each ad request while enabled.
 */
public class VisionTracker {
    public final AdRepository repository;
    public final Settings settings = new Settings();

    public VisionTracker(AdRepository repository) {
        this.repository = repository;
    }

    /** Off by default; windows are in days, each filter names the details to sum views by. */
    public static class Settings {
        public boolean enabled;
        public int[] aggregationTimeWindows;
        public String[] aggregationFilters;
    }
}
