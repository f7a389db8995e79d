/*
 * Models one stored ad file, with a converter that maps it to and from a row of the adAsset table.
 * AdRepository looks this converter up by class, and AdManager.loadAdContent reads these rows and
 * rewrites them after a fetch.
 */
package android.support.v4;

import android.content.ContentValues;

/**
 * A file of an ad: fileType 1 is in place at localPath with fileSize bytes; any other is fetched
 * there from serverPath.
 */
public class AdAsset {
    public String id;
    public String adId;
    public int fileType;
    public String localPath;
    public String serverPath;
    public long fileSize;

    public static class Converter implements ContentValuesConverter<AdAsset> {
        @Override
        public AdAsset fromContentValues(ContentValues values) {
            AdAsset asset = new AdAsset();
            asset.id = values.getAsString("id");
            asset.adId = values.getAsString("ad_id");
            // getAsInteger returns null for a null or absent column, and unboxing that into the
            // int field throws NullPointerException. getAsLong into fileSize behaves the same way.
            asset.fileType = values.getAsInteger("file_type");
            asset.localPath = values.getAsString("local_path");
            asset.serverPath = values.getAsString("server_path");
            asset.fileSize = values.getAsLong("file_size");
            return asset;
        }

        @Override
        public String getTableName() {
            return "adAsset";
        }

        @Override
        public ContentValues toContentValues(AdAsset asset) {
            ContentValues values = new ContentValues();
            // These keys must match the adAsset columns in AdRepository's SCHEMA. Because id is
            // the primary key, saving replaces any row that has the same id.
            values.put("id", asset.id);
            values.put("ad_id", asset.adId);
            values.put("file_type", asset.fileType);
            values.put("local_path", asset.localPath);
            values.put("server_path", asset.serverPath);
            values.put("file_size", asset.fileSize);
            return values;
        }
    }
}
