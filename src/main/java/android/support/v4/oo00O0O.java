package android.support.v4;

import androidx.collection.ArrayMap;

/** A map kept in arrays, for the few keys a client routes. */
public class oo00O0O<K, V> extends ArrayMap<K, V> {
}
