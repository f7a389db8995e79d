/*
 * Subclasses supply attachContext; the constructor takes three objects of any type and stores none
 * of them.
 */
package android.support.v4;

import android.content.Context;

/**
 * A part of an ad's view that a context is attached to; its three parts are unnamed by its one
 * subclass, which hands none.
 */
public abstract class BaseView {
    public BaseView(Object first, Object second, Object third) {
    }

    public abstract void attachContext(Context context);
}
