package android.support.v4;

public class PoolFactory extends ObjectPool.Creator {

    public final ObjectPool pool;

    public PoolFactory(ObjectPool objectPool) {
        // The qualified super call makes objectPool this instance's enclosing pool.
        objectPool.super(null);
        this.pool = objectPool;
    }

    // builds the ee1 instance from the services held by the outer pool
    @Override
    public Object create() {
        ObjectPool objectPool = this.pool;
        return new ee1(objectPool.get(lg1.class), objectPool.get(ai1.class).oooooO(), new tg1(), NetworkMonitor.getInstance(objectPool.context));
    }
}
