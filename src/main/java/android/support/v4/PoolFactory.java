package android.support.v4;

public class PoolFactory extends qd1.o0O0Oooo {

    public final qd1 pool;

    public PoolFactory(qd1 objectPool) {
        // The qualified super call makes objectPool this instance's enclosing qd1.
        objectPool.super(null);
        this.pool = objectPool;
    }

    // builds the ee1 instance from the services held by the outer qd1
    @Override
    public Object oOO00o00() {
        qd1 objectPool = this.pool;
        return new ee1(objectPool.oOo00oo0(lg1.class), objectPool.oOo00oo0(ai1.class).oooooO(), new tg1(), gi1.oOo00oo0(objectPool.oOO00o00));
    }
}
