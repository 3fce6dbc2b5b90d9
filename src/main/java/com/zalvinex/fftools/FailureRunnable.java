/*
 * Posted to the UI thread by ResponseCallback. It reports a network failure to the listener with
 * the request id and the exception's message, which may be null.
 */
package com.zalvinex.fftools;

import java.io.IOException;

class FailureRunnable implements Runnable {
	final ResponseCallback parent;
	
	private final ResponseListener listener;
	private final String requestId;
    private final IOException exception;

    FailureRunnable(ResponseCallback _parent, ResponseListener _listener, String _requestId, final IOException e) {
    	parent = _parent;
    	
    	listener = _listener;
    	requestId = _requestId;
    	exception = e;
    }
    
    @Override
    public void run() {
        listener.onError(requestId, exception.getMessage());
    }
}
