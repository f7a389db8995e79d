/*
 * The callback through which a finished intent task is reported to its service.
 */
package android.support.v4;

import android.content.Intent;

/** A service that runs a task for each intent it is handed; IntentCallback tells it when one is done. */
public interface IntentTaskService {
    void finishTask(Intent intent);
}
