/*
 * Checks that ConcurrentMapFactory, even when built with null, hands out an empty
 * ConcurrentHashMap on each construct call.
 */
package android.support.v4;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

public class ConcurrentMapFactoryTest {
    @Test
    public void eachConstructGivesANewEmptyMap() {
        ConcurrentMapFactory factory = new ConcurrentMapFactory(null);
        Object first = factory.construct();
        assertTrue(first instanceof ConcurrentHashMap && ((Map) first).isEmpty());
        // A second call returns a different map, so callers never share one.
        assertNotSame(first, factory.construct());
    }
}
