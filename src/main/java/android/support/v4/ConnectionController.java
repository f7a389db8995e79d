/*
 * Both request methods return the type T they are given, so callers keep the request's concrete
 * type; dump takes a prefix, descriptor, writer and arguments to print state.
 */
package android.support.v4;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** Connects API clients and hands requests to them. */
public interface ConnectionController {
    <A extends Api.BaseClient, T extends ApiRequest<? extends Result, A>> T executeRequest(T request);

    <A extends Api.BaseClient, R extends Result, T extends ApiRequest<R, A>> T enqueueRequest(T request);

    void connect();

    void disconnect();

    boolean isConnected();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
