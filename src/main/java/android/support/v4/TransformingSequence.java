/*
 * Maps a sequence lazily. Each iterator() call opens a fresh iterator on the source, and the
 * transform runs once per next() call. Nothing is cached, so a second pass applies the transform
 * again.
 */
package android.support.v4;

import java.util.Iterator;
import java.util.function.Function;

/**
 * The values of a sequence, each passed through a transform as it is reached.
 */
public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function<? super T, ? extends R> transform;

    public TransformingSequence(Sequence<T> source, Function<? super T, ? extends R> transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<R> iterator() {
        return new TransformingIterator<>(this);
    }

    public static final class TransformingIterator<T, R> implements Iterator<R> {
        private final Iterator<T> values;
        private final Function<? super T, ? extends R> transform;

        public TransformingIterator(TransformingSequence<T, R> sequence) {
            // The source iterator is opened here, when this iterator is made, not on the first
            // hasNext.
            this.values = sequence.source.iterator();
            this.transform = sequence.transform;
        }

        @Override
        public boolean hasNext() {
            return values.hasNext();
        }

        @Override
        public R next() {
            // An exception from the transform or from the source's next() reaches the caller
            // unchanged; remove() keeps Iterator's default, which throws
            // UnsupportedOperationException.
            return transform.apply(values.next());
        }
    }
}
