/*
 * Runs on the UI thread after a response arrives. It copies the response headers into a HashMap
 * and passes them with the already-read body to the listener.
 */
package com.zalvinex.fftools;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

class SuccessRunnable implements Runnable {
	final ResponseCallback parent;
	
	private final ResponseListener listener;
	private final String requestId;
    private final Response response;
    private final String body;

    SuccessRunnable(ResponseCallback _parent, final Response r, ResponseListener _listener, String _requestId, final String _body) {
    	parent = _parent;
    	
    	response = r;
    	listener = _listener;
    	requestId = _requestId;
    	body = _body;
    }
 
    @Override
    public void run() {
        HashMap<String, Object> headerMap = new HashMap<String, Object>();

        Headers headers = response.headers();
        // names() yields each header name once and get returns its last value, so repeated headers
        // keep one value. A null from get is replaced with a fixed string.
        for (String headerKey : headers.names()) {
            headerMap.put(headerKey, headers.get(headerKey) != null ? headers.get(headerKey) : com.github.megatronking.stringfog.xor.a.a(""));
        }
        listener.onSuccess(requestId, body, headerMap);
    }
}
