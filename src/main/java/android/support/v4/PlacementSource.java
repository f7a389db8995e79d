/*
 * Lists the ids of every stored placement, loading all Placement rows on each call and returning a
 * new list in the order they were loaded.
 */
package android.support.v4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The placements known to the store.
 */
public class PlacementSource {
    public final AdRepository repository;

    public PlacementSource(AdRepository repository) {
        this.repository = repository;
    }

    public Collection<String> getPlacements() {
        List<String> ids = new ArrayList<>();
        for (Placement placement : (List<Placement>) AdRepository.loadAll(repository, Placement.class)) {
            ids.add(placement.id);
        }
        return ids;
    }
}
