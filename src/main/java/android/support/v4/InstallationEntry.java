package android.support.v4;

/** A stored installation's entry; TokenUtil reads its token through InstallationEntryImpl. */
public interface InstallationEntry {
}
