package android.support.v4;

import java.util.concurrent.CompletableFuture;

/**
 * The future of a player command, completed with its result.
 */
public class PlayerFuture<T> extends CompletableFuture<T> {
}
