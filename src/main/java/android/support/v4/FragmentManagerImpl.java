/*
 * Records each added error dialog fragment in a public list, then shows it at once; nothing here
 * removes entries, so adding one fragment twice lists it twice.
 */
package android.support.v4;

import java.util.ArrayList;

/** The support fragment manager of a FragmentActivity: it holds the dialog fragments that its transactions add. */
public class FragmentManagerImpl extends SupportFragmentManager {
    public final ArrayList<SupportErrorDialogFragment> added = new ArrayList<>();

    /** Adds the fragment and shows its dialog. */
    public void add(SupportErrorDialogFragment fragment) {
        added.add(fragment);
        fragment.show();
    }
}
