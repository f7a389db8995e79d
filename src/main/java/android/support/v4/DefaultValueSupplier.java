/*
 * ObjectPool value supplier whose getValue always returns the static ObjectPool.defaultValue.
 */
package android.support.v4;

public class DefaultValueSupplier extends ObjectPool.ValueSupplier {
    public DefaultValueSupplier(ObjectPool pool) {
        pool.super(null);
    }

    @Override
    public Object getValue() {
        return ObjectPool.defaultValue;
    }
}
