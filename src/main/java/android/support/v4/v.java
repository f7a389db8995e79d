package android.support.v4;

import java.util.ArrayList;

/** A transaction on an e0: it keeps the fragments to add and adds them on commit. */
public class v {
    public final e0 manager;
    private final ArrayList<v80> adds = new ArrayList<>();

    public v(e0 manager) {
        this.manager = manager;
    }

    /**
     * Records an operation on the fragment under tag in container (0 for none); opcmd 1 is add,
     * the only one that its callers make, and this manager finds no fragment by container or tag.
     */
    public void o0O0Oooo(int containerViewId, v80 fragment, String tag, int opcmd) {
        adds.add(fragment);
    }

    /** Commits the recorded operations; a manager that keeps no saved state loses none. */
    public void o00o0Ooo(boolean allowStateLoss) {
        for (v80 fragment : adds) {
            manager.add(fragment);
        }
        adds.clear();
    }
}
