package android.support.v4;

/** A support fragment manager, as its activity hands it out; FragmentManagerImpl is the one that FragmentActivity holds. */
public abstract class SupportFragmentManager {
}
