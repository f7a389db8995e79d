package android.support.v4;

/**
 * The parameters that a request command (code 24) carries to the engine.
 */
public class PlayerRequest {
}
