/*
 * Keeps registered view entries in a plain ArrayList. getEntries hands out that live list, not a
 * copy, so changes made by callers change the registry, and nothing here synchronizes access.
 */
package android.support.v4;

import java.util.ArrayList;

/**
 * The ad views registered for snapshots, each under its ad session; instance is the registry in
 * use, null before there is one.
 */
public class ViewRegistry {
    public static ViewRegistry instance;
    public final ArrayList<ViewEntry> entries = new ArrayList<>();

    public ArrayList<ViewEntry> getEntries() {
        return entries;
    }
}
