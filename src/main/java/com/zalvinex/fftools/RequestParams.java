/*
 * Holds the parameters, headers and owning activity for one HTTP request, and starts it through
 * the HttpClient singleton. The maps are returned directly, so callers fill them in place before
 * calling request. The activity is used later to post results to its UI thread.
 */
package com.zalvinex.fftools;

import android.app.Activity;

import java.util.HashMap;

public class RequestParams {
    private HashMap<String, Object> params = new HashMap<>();
    private HashMap<String, Object> headers = new HashMap<>();
    private Activity activity;
    /**
     * HttpClient reads 0 as query or form encoding and any other value as a JSON body.
     */
    private int method = 0;
    
    public RequestParams(Activity activity) {
        super();
        this.activity = activity;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void request(String host, String path, String requestId, ResponseListener responseListener) {
        HttpClient.getInstance().sendRequest(this, host, path, requestId, responseListener);
    }

    public HashMap<String, Object> getHeaders() {
        return headers;
    }

    public Activity getActivity() { return activity; }
    
    public int getMethod() { return method; }
}
