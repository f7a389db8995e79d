/*
 * Wraps an ElementItem array as a value compared by array contents, with a lazily cached hash;
 * getElements returns a clone of the array.
 */
package android.support.v4;

import java.util.Arrays;

public final class ElementArray {
    public final ElementItem[] elements;
    public final int length;
    public int cachedHash = 0;

    public ElementArray(ElementItem... elements) {
        this.elements = elements;
        this.length = elements.length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && ElementArray.class == obj.getClass()) {
                return Arrays.equals(this.elements, ((ElementArray) obj).elements);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, and 527 is 31 times 17. If 527 plus the array hash ever
        // came out as zero, it would simply be recomputed on each call.
        if (this.cachedHash == 0) {
            this.cachedHash = 527 + Arrays.hashCode(this.elements);
        }
        return this.cachedHash;
    }

    public ElementItem[] getElements() {
        return this.elements.clone();
    }
}
