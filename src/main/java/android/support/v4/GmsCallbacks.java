package android.support.v4;

import android.os.IInterface;

/** The binder callbacks through which a service broker answers. */
public interface GmsCallbacks extends IInterface {
}
