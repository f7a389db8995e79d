package android.support.v4;

import java.util.ArrayList;

/** The support fragment manager of a y activity: it holds the dialog fragments that its transactions add. */
public class e0 extends d0 {
    public final ArrayList<v80> added = new ArrayList<>();

    /** Adds the fragment and shows its dialog. */
    public void add(v80 fragment) {
        added.add(fragment);
        fragment.show();
    }
}
