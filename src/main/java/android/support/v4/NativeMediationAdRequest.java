/*
 * Extends the mediation request with the queries an adapter makes about which native ad formats
 * and options were asked for.
 */
package android.support.v4;

import java.util.Map;

/**
 * Adds queries about which native ad kinds and options a request asks for.
 */
public interface NativeMediationAdRequest extends MediationAdRequest {
    Map<String, Boolean> zztx();

    NativeAdOptions getNativeAdOptions();

    boolean isAppInstallAdRequested();

    boolean isContentAdRequested();

    boolean isUnifiedNativeAdRequested();

    boolean zztw();
}
