package android.support.v4;

/** An ad request as a mediation adapter sees it; a70 adds the native ad queries. */
public interface g60 {
}
