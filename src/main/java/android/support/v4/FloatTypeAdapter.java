/*
 * Converts Float values to and from JSON, mapping JSON null to a null Java value in both
 * directions.
 */
package android.support.v4;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes {@link Float} values.
 */
public class FloatTypeAdapter extends TypeAdapter {

  public FloatTypeAdapter(Gson context) {}

  @Override
  public Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    } else {
      // The number is read as a double and narrowed to float, so digits beyond float precision are
      // dropped.
      double asDouble = in.nextDouble();
      return (float) asDouble;
    }
  }

  @Override
  public void write(JsonWriter out, Object value) throws IOException {
    Number floatNumber = (Number) value;
    if (floatNumber == null) {
      out.nullValue();
    } else {
      // The narrowed float is only passed to the check; the original Number is what gets written.
      Gson.checkValidFloatingPoint(floatNumber.floatValue());
      out.value(floatNumber);
    }
  }
}
