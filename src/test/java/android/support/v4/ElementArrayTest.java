/*
 * Checks that ElementArray is equal by its elements in order, that it caches its hash code, and
 * that getElements hands out a copy.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ElementArrayTest {
    private final ElementItem a = new ElementItem() { };
    private final ElementItem b = new ElementItem() { };

    @Test
    public void equalByElementsWithACachedHashAndCopiesHandedOut() {
        ElementArray array = new ElementArray(a, b);
        assertEquals(new ElementArray(a, b), array);
        assertNotEquals(new ElementArray(b, a), array);
        int hash = array.hashCode();
        assertEquals(new ElementArray(a, b).hashCode(), hash);
        // Writing into the returned array leaves the stored elements unchanged.
        array.getElements()[0] = b;
        assertSame(a, array.elements[0]);
        // Changing elements directly does not change the hash, because it was computed once and
        // kept.
        array.elements[0] = b;
        assertEquals(hash, array.hashCode());
    }
}
