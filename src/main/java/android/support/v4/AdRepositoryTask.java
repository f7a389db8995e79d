/*
 * A Callable that sets an ad's status and saves it. AdManager hands it to
 * AdRepository.enqueueTask, so the write runs on the store's executor.
 */
package android.support.v4;

import java.util.concurrent.Callable;

/**
 * Sets the status of an ad of placementId and stores it.
 */
public class AdRepositoryTask implements Callable<Void> {
    public final AdRepository repository;
    public final int status;
    public final Advertisement advertisement;
    public final String placementId;

    public AdRepositoryTask(AdRepository repository, int status, Advertisement advertisement, String placementId) {
        this.repository = repository;
        this.status = status;
        this.advertisement = advertisement;
        this.placementId = placementId;
    }

    @Override
    public Void call() throws Repository.RepositoryException {
        // The status is set on the caller's object before saving, so the object keeps the new
        // status even if the save fails.
        advertisement.status = status;
        AdRepository.save(repository, advertisement);
        return null;
    }
}
