package android.support.v4;

/** The configuration that an API's client is built with; nothing reads one yet. */
public final class ClientConfig {
}
