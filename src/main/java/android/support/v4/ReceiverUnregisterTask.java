/*
 * When run, unregisters the owner's receiver from the Context held by that receiver's owner; a
 * null receiver throws NullPointerException.
 */
package android.support.v4;

public class ReceiverUnregisterTask implements Runnable {
    public final ReceiverOwner target;

    public ReceiverUnregisterTask(ReceiverOwner owner) {
        this.target = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        ReceiverOwner.Receiver receiver = this.target.receiver;
        receiver.owner.context.unregisterReceiver(receiver);
    }
}
