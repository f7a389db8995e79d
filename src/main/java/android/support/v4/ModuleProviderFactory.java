/*
 * Pool creator that builds a new AdModule on each create call from six dependencies looked up in
 * the owning ObjectPool, and reports itself as not a singleton.
 */
package android.support.v4;

import com.vungle.warren.VungleApiClient;

public class ModuleProviderFactory extends ObjectPool.Creator {
    public final ObjectPool provider;

    public ModuleProviderFactory(ObjectPool objectPool) {
        // Creator is an inner class of ObjectPool, so the enclosing pool instance has to be
        // supplied this way.
        objectPool.super(null);
        this.provider = objectPool;
    }

    @Override
    public Object create() {
        return new AdModule(this.provider.get(AdManager.class), this.provider.get(PlacementSource.class), this.provider.get(AdRepository.class), this.provider.get(VungleApiClient.class), this.provider.get(ResultCallback.class), this.provider.get(ModuleConfig.class));
    }

    @Override
    public boolean isSingleton() {
        return false;
    }
}
