package android.support.v4;

/**
 * Hands out the buffers that loaded media is kept in.
 */
public interface Allocator {
}
