/*
 * Activity that only carries a mutable mediationRequest field for other code to set and read.
 */
package android.support.v4;

import android.app.Activity;

/**
 * The activity that shows flex ads; mediationRequest is its active request, null when none.
 */
public class FlexHostActivity extends Activity {
    public MediationRequest mediationRequest;
}
