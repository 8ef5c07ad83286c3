package com.renrotix.v3.testing;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.ExternalResource;

import java.nio.file.Paths;

import stubs.server.StubServer;

/** A user logged in, with the server stand-in serving a test data file around each test. */
public class LoggedIn extends ExternalResource {
    private final String dataFile;
    private StubServer server;

    public LoggedIn(String dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(Paths.get(dataFile));
        Session.start(dataFile);
    }

    @Override
    protected void after() {
        server.stop();
        server = null;
    }

    public String dataFile() {
        return dataFile;
    }

    /** The server stand-in serving this test, with what the app has sent (records()). */
    public StubServer server() {
        return server;
    }

    /** The rows a list shows, none while it has no adapter. */
    public static int items(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
