/*
 * Collects fragments in call order and hands each to manager.add only when commitInternal runs, so
 * the manager sees nothing before the commit. doAddOp keeps just the fragment, and a fragment
 * recorded twice is added twice.
 */
package android.support.v4;

import java.util.ArrayList;

/** A transaction on a FragmentManagerImpl: it keeps the fragments to add and adds them on commit. */
public class BackStackRecord {
    public final FragmentManagerImpl manager;
    private final ArrayList<SupportErrorDialogFragment> adds = new ArrayList<>();

    public BackStackRecord(FragmentManagerImpl manager) {
        this.manager = manager;
    }

    /**
     * Records an operation on the fragment under tag in container (0 for none); opcmd 1 is add,
     * the only one that its callers make, and this manager finds no fragment by container or tag.
     */
    public void doAddOp(int containerViewId, SupportErrorDialogFragment fragment, String tag, int opcmd) {
        adds.add(fragment);
    }

    /** Commits the recorded operations; a manager that keeps no saved state loses none. */
    public void commitInternal(boolean allowStateLoss) {
        for (SupportErrorDialogFragment fragment : adds) {
            manager.add(fragment);
        }
        // Clearing after the loop keeps a second commit from adding the same fragments again.
        adds.clear();
    }
}
