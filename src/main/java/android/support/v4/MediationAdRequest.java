package android.support.v4;

/** An ad request as a mediation adapter sees it; NativeMediationAdRequest adds the native ad queries. */
public interface MediationAdRequest {
}
