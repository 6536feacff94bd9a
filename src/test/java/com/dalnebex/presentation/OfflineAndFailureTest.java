/*
 * Drives the app's connectivity banner and feed error handling end to end under Robolectric. A
 * class-wide local HTTP server answers every connectivity probe with whatever status probeAnswer
 * holds. A replacement default ProxySelector sends only the probe host's requests to it, so a test
 * switches the app between online and offline by writing one field. The second test instead stops
 * the shared API server from AppTestSupport and checks the People page's error view. It then
 * restarts that server on the same port and retries.
 */
package com.dalnebex.presentation;

import static com.dalnebex.AppTestSupport.findText;
import static com.dalnebex.AppTestSupport.root;
import static com.dalnebex.AppTestSupport.serverJson;
import static com.dalnebex.AppTestSupport.strings;
import static com.dalnebex.AppTestSupport.visibleTexts;
import static com.dalnebex.AppTestSupport.waitForText;
import static com.dalnebex.AppTestSupport.waitUntil;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.dalnebex.AppTestSupport;
import com.dalnebex.R;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The network as the app sees it: the connectivity stream (ReactiveNetwork's walled-garden probe
 * of clients3.google.com, answered here by a local probe server through the JVM's proxy selector)
 * and the stand-in server going away and coming back.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineAndFailureTest extends AppTestSupport {
    /** The walled-garden probe: 204 is online, anything else offline. */
    private static HttpServer probe;
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile; it
     * starts at 503 so the app sees no connectivity until a test sets 204.
     */
    private static volatile int probeAnswer = 503;

    @BeforeClass
    public static void startProbe() throws Exception {
        // Port 0 lets the OS choose a free port; probe.getAddress() later reports the real one to
        // the proxy selector.
        probe = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        probe.createContext("/", exchange -> {
            // A response length of -1 sends no body, so only the status decides what the probe
            // client sees.
            exchange.sendResponseHeaders(probeAnswer, -1);
            exchange.close();
        });
        probe.start();
        // The previous selector is kept so every other host, including the API server, resolves
        // exactly as before.
        ProxySelector direct = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // A request to the probe host is routed through an HTTP proxy at the local probe;
                // since the context is mounted on /, any path the probe asks for reaches the
                // handler.
                return "clients3.google.com".equals(uri.getHost())
                        ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, probe.getAddress()))
                        : direct.select(uri);
            }

            // Left empty: a failed connection needs no bookkeeping here.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException failure) {
            }
        });
    }

    @AfterClass
    public static void stopProbe() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        probe.stop(0);
    }

    @Test
    public void theOfflineBannerFollowsTheConnectivityStream() {
        // Set before launching, so the app's very first probe already reports offline.
        probeAnswer = 503;
        MainActivity activity = AppTestSupport.launchLater().get();
        String offline = activity.getString(R.string.connectivity_offline);
        waitForText(activity, offline);
        // The new status only takes effect at the app's next probe, so the check polls until the
        // banner text is gone rather than looking once.
        probeAnswer = 204;
        waitUntil("the banner hidden", () -> findText(root(activity), offline) == null);
        probeAnswer = 503;
        // Going back to 503 shows the banner follows the stream each time, not only at start.
        waitForText(activity, offline);
    }

    @Test
    public void aFeedShowsItsErrorWithTheServerDownAndRetryLoadsIt() throws Exception {
        // The probe reports online so the error seen next comes from the stopped API server, not
        // from the offline state.
        probeAnswer = 204;
        // The port is kept so the server can come back at the same address the app was given.
        int port = AppTestSupport.server().getPort();
        AppTestSupport.server().stop();
        MainActivity activity = AppTestSupport.launchLater().get();
        Router router = Conductor.attachRouter(activity, activity.findViewById(R.id.controllerContainer), null);
        waitUntil("the home", router::hasRootController);
        ViewPager pages = router.getBackstack().get(0).controller().getView().findViewById(R.id.viewPager);
        // Index 2 is the People page, the same index people() reads its router from.
        pages.setCurrentItem(2);
        // people() is null until the pager has created page 2's router and controller, so it is
        // checked before looking up the error view.
        waitUntil("the people page's error", () -> people(pages) != null && people(pages).findViewById(R.id.errorView).isShown());

        AppTestSupport.server().start(port);
        // The expected names are read from the restarted server itself, so they match what the
        // retry loads; only the first two must become visible.
        List<String> names = strings(serverJson("person/popular").getAsJsonArray("results"), "name");
        people(pages).findViewById(R.id.btnRetry).performClick();
        waitUntil("the people " + names, () -> visibleTexts(people(pages)).containsAll(names.subList(0, 2)));
    }

    /**
     * Returns the People page's root view, or null while its child router or first controller does
     * not exist yet; callers poll it instead of keeping the view.
     */
    private static View people(ViewPager pages) {
        Router page = ((RouterPagerAdapter) pages.getAdapter()).getRouter(2);
        return page == null || page.getBackstack().isEmpty() ? null : page.getBackstack().get(0).controller().getView();
    }
}
