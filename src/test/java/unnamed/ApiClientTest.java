/*
 * Checks how ApiClient reports failed requests: each test points the global server URL at a
 * loopback port and records which callback ran, once with nothing listening and once with the apps
 * server answering.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;

public class ApiClientTest {

    /**
     * JUnit builds a new instance for each test, so this holds the URL as it was before that test
     * changed it, and restore puts it back.
     */
    private final String oldServerUrl = AppConstants.appsServerUrl;
    private HttpServer server;

    @After
    public void restore() {
        AppConstants.appsServerUrl = oldServerUrl;
        if (server != null) {
            server.stop(0);
        }
    }

    /** Records which callback ran, with its code and body. */
    private static String call(String path) {
        // A one-element array lets the anonymous callback store its result; call reads it right
        // after request returns, so the tests rely on the callback having run by then.
        final String[] result = new String[1];
        ApiClient.request(path, "app_id=x&category=exit", false, new ApiClient.Callback() {
            @Override
            public void onSuccess(int code, String content) {
                result[0] = "success " + code;
            }

            @Override
            public void onFailure(int code, String content) {
                result[0] = "failure " + code + " " + content;
            }
        });
        return result[0];
    }

    /** No reply (nothing listens on the port): onFailure with code 0. */
    @Test
    public void noReplyFailsWithCodeZero() throws Exception {
        int port;
        // Port 0 takes a free port; closing the socket at the end of the try leaves nothing
        // listening there.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        AppConstants.appsServerUrl = "http://localhost:" + port + "/";
        assertTrue(call("").startsWith("failure 0 "));
    }

    /** A non-2xx reply: onFailure with the server's code and body. */
    @Test
    public void errorReplyFailsWithItsCode() throws Exception {
        server = appsserver.AppsServer.start(0, new File("stubs/appsserver"));
        AppConstants.appsServerUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        // The apps server answers any path other than the root, the privacy page and icons with
        // 404 and the body "not found".
        assertEquals("failure 404 not found", call("nope"));
    }
}
