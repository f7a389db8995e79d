package android.support.v4;

import java.util.Map;

/**
 * Adds queries about which native ad kinds and options a request asks for.
 */
public interface a70 extends g60 {
    Map<String, Boolean> zztx();

    r30 getNativeAdOptions();

    boolean isAppInstallAdRequested();

    boolean isContentAdRequested();

    boolean isUnifiedNativeAdRequested();

    boolean zztw();
}
