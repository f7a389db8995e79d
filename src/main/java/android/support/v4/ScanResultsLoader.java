/*
 * Callable that loads every stored ScanResult through AdRepository, marks each with state 2, saves
 * it back one at a time and returns the same list.
 */
package android.support.v4;

import java.util.List;
import java.util.concurrent.Callable;

public class ScanResultsLoader implements Callable {
    public final AdRepository owner;

    public ScanResultsLoader(AdRepository adRepository) {
      this.owner = adRepository;
    }

    @Override
    public Object call() throws Exception {
        // The unchecked cast relies on loadAll returning only ScanResult entries for this class
        // argument.
        List<ScanResult> results = (List<ScanResult>) AdRepository.loadAll(this.owner, ScanResult.class);

        // set every entry to state 2 and save it; a database error yields null
        for (ScanResult scanResult : results) {
            scanResult.state = 2;
            try {
                AdRepository.save(this.owner, scanResult);
            } catch (Repository.RepositoryException e) {
                // Entries saved before the failure keep state 2 in storage; the rest of the list
                // is left unsaved.
                return null;
            }
        }
        return results;
    }
}
