/*
 * OkHttp callback for one request. It moves both outcomes onto the activity's UI thread, wrapping
 * each in FailureRunnable or SuccessRunnable with the listener and request id.
 */
package com.zalvinex.fftools;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallback implements Callback {
	final HttpClient client;
	private final ResponseListener listener;
	private final RequestParams params;
	private final String requestId;
	
	ResponseCallback(HttpClient _client, RequestParams _params, ResponseListener _listener, String _requestId) {
		client = _client;
		
		params = _params;
		listener = _listener;
		requestId = _requestId;
	}
	
	@Override
    public void onFailure(Call call, final IOException e) {
        params.getActivity().runOnUiThread(new FailureRunnable(this, listener, requestId, e));
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        // The body is read and trimmed here on OkHttp's thread because string() blocks and
        // consumes the body. Any HTTP status, including 4xx and 5xx, takes this success path.
        final String responseString = response.body().string().trim();
        params.getActivity().runOnUiThread(new SuccessRunnable(this, response, listener, requestId, responseString));
    }
}
