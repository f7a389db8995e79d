package android.support.v4;

/**
 * Set by the ad SDK's caller to ask for header bidding; passed on with each ad request.
 */
public interface HeaderBiddingCallback {
}
