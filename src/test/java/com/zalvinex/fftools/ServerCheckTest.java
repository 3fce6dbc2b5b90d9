/*
 * Drives the app's HTTP path against a local MockWebServer. RequestParams sends a GET or form
 * request, and HttpClient must deliver the tag with the body and headers, or with an error, to a
 * ResponseListener on the UI thread. ServerResponseHandler is checked end to end, where it fills
 * the version and news labels, and directly with replies it cannot parse. Each test gets a fresh
 * server and activity, and tearDown shuts the server down.
 */
package com.zalvinex.fftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerCheckTest {

    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;

    /** Keeps what HttpClient hands on, and whether it came on the UI thread. */
    static class Recorder implements ResponseListener {
        String tag, body, error;
        HashMap<String, Object> headers;
        boolean onUiThread;

        @Override
        public void onSuccess(String requestId, String response, HashMap<String, Object> headerMap) {
            tag = requestId;
            body = response;
            headers = headerMap;
            onUiThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(String requestId, String errorMessage) {
            tag = requestId;
            error = errorMessage;
            onUiThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Waits up to 200 rounds of 25 ms, about five seconds, idling the main looper each round so
     * that runnables posted from the network thread run. It fails if the condition is still false
     * at the end.
     */
    private static void awaitOnUiThread(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer reached the UI thread", done.getAsBoolean());
    }

    @Test
    public void serverCheckShowsTheNewsWhenTheAppIsCurrent() throws Exception {
        // The version label is set to the same "2.1" that the reply carries. t_notifications must
        // then show it, and versionLabel must keep it.
        activity.t_versionapp.setText("2.1");
        server.enqueue(new MockResponse().setBody("{\"\": \"2.1\"}"));

        new RequestParams(activity).request(HttpClient.METHOD_GET, server.url("/check").toString(), "check",
                new ServerResponseHandler(activity));

        awaitOnUiThread(() -> "2.1".equals(activity.t_notifications.getText().toString()));
        assertEquals("2.1", activity.versionLabel);
    }

    @Test
    public void aReplyThatIsNotJsonOrLacksAKeyReachesOnError() {
        List<String> errors = new ArrayList<>();
        // onError is overridden to collect tags only, so this test needs no network and runs
        // entirely on the test thread.
        ServerResponseHandler handler = new ServerResponseHandler(activity) {
            @Override
            public void onError(String tag, String message) {
                errors.add(tag);
            }
        };

        // An HTML error page that is not JSON, and JSON that lacks the expected key, must each
        // reach onError with their own tag, in call order.
        handler.onSuccess("page", "<html>502 Bad Gateway</html>", new HashMap<>());
        handler.onSuccess("keys", "{\"other\": \"1\"}", new HashMap<>());

        assertEquals(Arrays.asList("page", "keys"), errors);
    }

    @Test
    public void getSendsQueryParametersAndHandsBodyAndHeadersToTheUiThread() throws Exception {
        // The surrounding spaces in the body are expected to be trimmed, and the custom response
        // header must reach the listener's header map.
        server.enqueue(new MockResponse().setBody("  news  ").addHeader("X-Version", "7"));
        RequestParams params = new RequestParams(activity);
        // For GET, params go into the query string and headers go onto the request, as the path
        // and header checks below expect.
        params.getParams().put("lang", "en");
        params.getHeaders().put("X-Client", "fftools");
        Recorder recorder = new Recorder();

        params.request(HttpClient.METHOD_GET, server.url("/news").toString(), "news", recorder);

        awaitOnUiThread(() -> recorder.body != null);
        // takeRequest blocks until the server has recorded a request; by this point one has
        // already arrived.
        RecordedRequest sent = server.takeRequest();
        assertEquals("GET", sent.getMethod());
        assertEquals("/news?lang=en", sent.getPath());
        assertEquals("fftools", sent.getHeader("X-Client"));
        assertEquals("news", recorder.tag);
        assertEquals("news", recorder.body);
        assertEquals("7", recorder.headers.get("X-Version"));
        assertTrue(recorder.onUiThread);
    }

    @Test
    public void otherMethodsSendTheParametersAsAForm() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        RequestParams params = new RequestParams(activity);
        // The Integer value is expected to be sent as its text, which gives the body id=5.
        params.getParams().put("id", 5);
        Recorder recorder = new Recorder();

        // Any method other than METHOD_GET is expected to put the params in a URL-encoded form
        // body.
        params.request("POST", server.url("/send").toString(), "send", recorder);

        awaitOnUiThread(() -> recorder.body != null);
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("id=5", sent.getBody().readUtf8());
        assertTrue(sent.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
    }

    @Test
    public void refusedConnectionReachesOnError() throws Exception {
        // The URL is taken before shutdown, so it points at a port where nothing listens any more
        // and the connection fails.
        String url = server.url("/gone").toString();
        server.shutdown();
        Recorder recorder = new Recorder();

        new RequestParams(activity).request(HttpClient.METHOD_GET, url, "gone", recorder);

        // The wait ends on either field, so a reply wrongly routed to onSuccess also stops it and
        // then fails the error check.
        awaitOnUiThread(() -> recorder.error != null || recorder.tag != null);
        assertEquals("gone", recorder.tag);
        assertNotNull(recorder.error);
        assertTrue(recorder.onUiThread);
    }
}
