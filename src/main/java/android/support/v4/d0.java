package android.support.v4;

/** A support fragment manager, as its activity hands it out; e0 is the one that y holds. */
public abstract class d0 {
}
