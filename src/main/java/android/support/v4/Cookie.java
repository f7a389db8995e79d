/*
 * Maps a cookie to and from a row of the "cookie" table: id is stored as its own column and the
 * values map as one JSON object in the json column. Reading parses that text back and copies each
 * key's value as a string.
 */
package android.support.v4;

import android.content.ContentValues;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Named string values kept in the store under one id; stored as a JSON object.
 */
public class Cookie {
    public String id;
    public Map<String, String> values = new HashMap<>();

    public static class Converter implements ContentValuesConverter<Cookie> {
        @Override
        public Cookie fromContentValues(ContentValues contentValues) {
            Cookie cookie = new Cookie();
            cookie.id = contentValues.getAsString("id");
            try {
                JSONObject json = new JSONObject(contentValues.getAsString("json"));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // getString coerces non-string JSON values, so a stored number 5 comes back as
                    // "5".
                    cookie.values.put(key, json.getString(key));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return cookie;
        }

        @Override
        public String getTableName() {
            return "cookie";
        }

        @Override
        public ContentValues toContentValues(Cookie cookie) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", cookie.id);
            // A map of strings written here and read back by fromContentValues yields the same
            // keys and strings.
            contentValues.put("json", new JSONObject(cookie.values).toString());
            return contentValues;
        }
    }
}
