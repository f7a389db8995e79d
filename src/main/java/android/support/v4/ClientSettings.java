package android.support.v4;

/** Settings that the composite hands to both of its clients; nothing reads one yet. */
public final class ClientSettings {
}
