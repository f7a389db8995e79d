package android.support.v4;

import java.util.Iterator;
import java.util.function.Function;

/**
 * The values of a sequence, each passed through a transform as it is reached.
 */
public final class uj1<T, R> implements sj1<R> {
    public final sj1<T> source;
    public final Function<? super T, ? extends R> transform;

    public uj1(sj1<T> source, Function<? super T, ? extends R> transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<R> iterator() {
        return new oOO00o00<>(this);
    }

    public static final class oOO00o00<T, R> implements Iterator<R> {
        private final Iterator<T> values;
        private final Function<? super T, ? extends R> transform;

        public oOO00o00(uj1<T, R> sequence) {
            this.values = sequence.source.iterator();
            this.transform = sequence.transform;
        }

        @Override
        public boolean hasNext() {
            return values.hasNext();
        }

        @Override
        public R next() {
            return transform.apply(values.next());
        }
    }
}
