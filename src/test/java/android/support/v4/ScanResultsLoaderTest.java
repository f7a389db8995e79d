/*
 * Checks ScanResultsLoader against a real AdRepository database. call saves every stored scan
 * result with state 2 and returns them all, but returns null when a save fails. A trigger that
 * aborts inserts of 'b' makes the second pass fail, and after that 'c' still has state 0.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanResultsLoaderTest {
    private final AdRepository repository = new AdRepository(RuntimeEnvironment.getApplication());

    @Test
    public void setsEveryStoredResultToState2AndStopsWithNullAtAFailedSave() throws Exception {
        repository.db.execSQL("INSERT INTO scanResult VALUES ('a', 0), ('b', 0)");
        // Two rows in, two results out, and each is saved back with state 2.
        assertEquals(2, ((List<ScanResult>) new ScanResultsLoader(repository).call()).size());
        assertEquals("2 2", state("a") + " " + state("b"));

        repository.db.execSQL("INSERT INTO scanResult VALUES ('c', 0)");
        repository.db.execSQL("CREATE TRIGGER refuse BEFORE INSERT ON scanResult WHEN NEW.id = 'b' BEGIN SELECT RAISE(ABORT, 'refused'); END");
        assertNull(new ScanResultsLoader(repository).call());
        assertEquals(0, state("c"));
    }

    private int state(String id) {
        return repository.load(id, ScanResult.class).get().state;
    }
}
