/*
 * Checks that ScanResultsSupplier reads the player's value when it is called rather than when it
 * is built: the value is set after construction and is still returned.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScanResultsSupplierTest {
    @Test
    public void readsThePlayersValueAtCallTime() throws Exception {
        SessionPlayerManager session = new SessionPlayerManager();
        ScanResultsSupplier supplier = new ScanResultsSupplier(session.player);
        session.player.value = "results";
        assertEquals("results", supplier.call());
    }
}
