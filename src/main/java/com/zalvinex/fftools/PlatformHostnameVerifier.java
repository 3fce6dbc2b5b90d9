/*
 * HttpClient's OkHttp client uses this hostname verifier. Each check goes to HttpsURLConnection's
 * default verifier, so a TLS connection is kept only if that verifier returns true.
 */
package com.zalvinex.fftools;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class PlatformHostnameVerifier implements HostnameVerifier {
	final HttpClient client;
	
	PlatformHostnameVerifier(HttpClient _client) {
		client = _client;
	}
	
	// Delegates to the platform's default hostname check
	@Override
    public boolean verify(final String hostname, final SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
