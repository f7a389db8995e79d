/*
 * Models one stored ad, with a converter to and from the advertisement table. Of its AdConfig,
 * only the ad size is stored.
 */
package android.support.v4;

import android.content.ContentValues;

import com.vungle.warren.AdConfig;

/**
 * A stored ad of a placement. Its status is 0 while its content loads, 1 when ready to play and 4
 * when it can't be used now.
 */
public class Advertisement {
    public String id;
    public String placementId;
    public int status;
    public AdConfig adConfig;

    public String getId() {
        return id;
    }

    public static class Converter implements ContentValuesConverter<Advertisement> {
        @Override
        public Advertisement fromContentValues(ContentValues values) {
            Advertisement advertisement = new Advertisement();
            advertisement.id = values.getAsString("id");
            advertisement.placementId = values.getAsString("placement_id");
            advertisement.status = values.getAsInteger("status");
            // The stored name is turned back into an AdSize with valueOf. That throws
            // IllegalArgumentException for an unknown name and NullPointerException for null. No
            // other AdConfig settings are restored.
            advertisement.adConfig = new AdConfig(AdConfig.AdSize.valueOf(values.getAsString("ad_size")));
            return advertisement;
        }

        @Override
        public String getTableName() {
            return "advertisement";
        }

        @Override
        public ContentValues toContentValues(Advertisement advertisement) {
            ContentValues values = new ContentValues();
            values.put("id", advertisement.id);
            values.put("placement_id", advertisement.placementId);
            values.put("status", advertisement.status);
            // Stores the size's enum name, the same string that valueOf reads back in
            // fromContentValues.
            values.put("ad_size", advertisement.adConfig.getAdSize().name());
            return values;
        }
    }
}
