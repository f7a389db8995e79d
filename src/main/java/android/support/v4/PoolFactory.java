package android.support.v4;

public class PoolFactory extends ObjectPool.Creator {

    public final ObjectPool pool;

    public PoolFactory(ObjectPool objectPool) {
        // The qualified super call makes objectPool this instance's enclosing pool.
        objectPool.super(null);
        this.pool = objectPool;
    }

    // builds the Downloader instance from the services held by the outer pool
    @Override
    public Object create() {
        ObjectPool objectPool = this.pool;
        return new Downloader(objectPool.get(DownloaderService.class), objectPool.get(SdkExecutor.class).getExecutor(), new DownloaderHelper(), NetworkMonitor.getInstance(objectPool.context));
    }
}
