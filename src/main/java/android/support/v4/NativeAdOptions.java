package android.support.v4;

/** The options that a native ad request asks for. */
public final class NativeAdOptions {
}
