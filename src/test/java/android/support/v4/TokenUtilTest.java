/*
 * Checks TokenUtil.isExpired on entries created now. A 7200 s token is still live, while an 1800 s
 * one already counts as expired because an hour is taken off its lifetime. An empty token is
 * expired regardless of its lifetime.
 */
package android.support.v4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TokenUtilTest {
    private final TokenUtil util = new TokenUtil();
    private final long now = util.currentTimeSeconds();

    @Test
    public void tokenExpiresAnHourEarly() {
        assertFalse(util.isExpired(new InstallationEntryImpl("token", now, 7200)));
        assertTrue(util.isExpired(new InstallationEntryImpl("token", now, 1800)));
        assertTrue(util.isExpired(new InstallationEntryImpl("", now, 7200)));
    }
}
