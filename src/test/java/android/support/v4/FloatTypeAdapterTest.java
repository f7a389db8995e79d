/*
 * Checks FloatTypeAdapter round trips for floats and for JSON null, and that NaN is refused when
 * writing.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FloatTypeAdapterTest {
    @Test
    public void readsAndWritesFloatsRefusingNaN() throws Exception {
        FloatTypeAdapter adapter = new FloatTypeAdapter(null);
        assertEquals("1.5", adapter.toJson(1.5f));
        assertEquals(2.25f, adapter.fromJson("2.25"));
        assertEquals("null", adapter.toJson(null));
        assertNull(adapter.fromJson("null"));
        // NaN has no JSON form, so writing it throws instead of emitting text.
        assertThrows(IllegalArgumentException.class, () -> adapter.toJson(Float.NaN));
    }
}
