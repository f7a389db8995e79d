/*
 * Gives Gson a fresh ConcurrentHashMap on each call to construct.
 */
package android.support.v4;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapFactory implements ObjectConstructor {
    /**
     * The ConstructorConstructor argument is accepted but never stored or used.
     */
    public ConcurrentMapFactory(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object construct() {
        return new ConcurrentHashMap();
    }
}
