package android.support.v4;

import android.content.Intent;

/** Completion listener that hands the intent back to the service once the task is done. */
public final class IntentCallback implements CompleteListener {

  public final IntentTaskService handler;
  public final Intent intent;

  public IntentCallback(IntentTaskService handler, Intent intent) {
    this.handler = handler;
    this.intent = intent;
  }

  @Override
  public final void onComplete(Task task) {
    // The task itself is not inspected; only the stored intent is passed to finishTask.
    handler.finishTask(intent);
  }
}
