package stubs.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Makes the stand-in's key and trust store before the first test runs (surefire's listener). The
 * app reads the trust store when it builds its first HTTPS client, which Robolectric's application
 * does before a test starts the stand-in, so the store must be there from the start.
 */
public class TrustStoreFirst extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        StubServer.prepareTls();
    }
}
