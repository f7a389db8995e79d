/*
 * A lazy service registry. The constructor only registers one Creator per class; get builds a
 * service on its first request and keeps it when the creator reports singleton. Suppliers call get
 * for their own dependencies, so the first request for AdManager also builds AdRepository,
 * ModuleConfig, VungleApiClient and SdkExecutor. Registration order therefore does not matter.
 */
package android.support.v4;

import android.content.Context;

import com.vungle.warren.VungleApiClient;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The ad SDK's services: each is built on its first request by its Creator from the others, and
 * kept when the creator is a singleton.
 */
public class ObjectPool {
    /** The result callback that the SDK's caller hands in; none until then. */
    public static ResultCallback defaultValue;
    public final Context context;
    private final Map<Class<?>, Creator> creators = new HashMap<>();
    private final Map<Class<?>, Object> singletons = new HashMap<>();

    public ObjectPool(Context context) {
        // Only the application context is kept, and the AdRepository supplier reads this field, so
        // it gets that context too.
        this.context = context.getApplicationContext();
        creators.put(AdModule.class, new ModuleProviderFactory(this));
        creators.put(Downloader.class, new PoolFactory(this));
        creators.put(ResultCallback.class, new DefaultValueSupplier(this));
        put(AdRepository.class, () -> new AdRepository(this.context));
        put(VungleApiClient.class, VungleApiClient::new);
        put(ModuleConfig.class, ModuleConfig::new);
        put(PlacementSource.class, () -> new PlacementSource(get(AdRepository.class)));
        put(AdManager.class, () -> new AdManager(new SdkState(), get(AdRepository.class), get(ModuleConfig.class), get(VungleApiClient.class), new VisionTracker(get(AdRepository.class)), get(SdkExecutor.class).getExecutor()));
        put(DownloaderService.class, DownloaderService::new);
        put(SdkExecutor.class, SdkExecutor::new);
    }

    private void put(Class<?> type, Supplier<Object> supplier) {
        // The anonymous Creator keeps the default isSingleton of true, so every service registered
        // through put is built once.
        creators.put(type, new Creator(null) {
            @Override
            public Object create() {
                return supplier.get();
            }
        });
    }

    /**
     * Synchronized on the pool; nested get calls made by a supplier on the same thread re-enter
     * the lock.
     */
    public synchronized <T> T get(Class<T> type) {
        Object service = singletons.get(type);
        if (service == null) {
            // A class with no registered creator leaves creator null, and the next line throws
            // NullPointerException.
            Creator creator = creators.get(type);
            service = creator.create();
            // A creator that returns null stores null, which the lookup above treats as absent, so
            // that service is rebuilt on every call.
            if (creator.isSingleton()) {
                singletons.put(type, service);
            }
        }
        return (T) service;
    }

    /** Builds a service; the argument is not used. */
    public abstract class Creator {
        public Creator(Object unused) {
        }

        public abstract Object create();

        public boolean isSingleton() {
            return true;
        }
    }

    /** Hands out a value that is there already. */
    public abstract class ValueSupplier extends Creator {
        public ValueSupplier(Object unused) {
            super(unused);
        }

        public abstract Object getValue();

        @Override
        public Object create() {
            return getValue();
        }
    }
}
