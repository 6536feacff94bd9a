/*
 * main starts TmdbStubServer, runs AppHost as one JUnit run and ends the process with that run's
 * result. The server's port reaches the app only through the tmdb.server property, so that
 * property is set before the run begins and before the app's network setup reads it.
 */
package com.dalnebex.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import tmdbserver.TmdbStubServer;

/**
 * Starts the app the way its host would, here under Robolectric: the stand-in TMDB server on a
 * free port, the tmdb.server setting pointed at it, then {@link AppHost} (MobileApp and the
 * manifest's launcher activity, MainActivity). The host prints the texts on screen and writes a
 * PNG of the window; then the server stops and the process ends.
 *
 * <p>Run with {@code mvn -B test-compile exec:exec@start}; the screenshot goes to
 * {@code target/start/home.png}, or to the path in the system property start.screenshot.
 */
public final class Start {
    public static void main(String[] args) throws Exception {
        // Port 0 lets the server pick any free port; getPort reports which one.
        TmdbStubServer server = new TmdbStubServer().start(0);
        System.setProperty("tmdb.server", "http://127.0.0.1:" + server.getPort() + "/");
        System.out.println("Stand-in TMDB server: " + server.getBaseUrl());
        Result result;
        try {
            result = JUnitCore.runClasses(AppHost.class);
        } finally {
            // In finally, so the server stops even if the run itself throws.
            server.stop();
        }
        for (Failure failure : result.getFailures()) {
            System.out.println("The start failed: " + failure.getTrace());
        }
        // Robolectric and the app leave non-daemon threads (RxJava, OkHttp) behind
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
