package android.support.v4;

/** The client that signs the user in for the authenticated APIs. */
public interface SignInClient extends Api.SignInOptions {
}
