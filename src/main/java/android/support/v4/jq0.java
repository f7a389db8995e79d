package android.support.v4;

/**
 * A JSON tree node: an object (mq0), an array (gq0), a primitive (JsonPrimitive) or null (lq0).
 */
public abstract class jq0 {

    /**
     * This node as an object; any other node throws IllegalStateException.
     */
    public mq0 o00o0Ooo() {
        if (this instanceof mq0) {
            return (mq0) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }
}
