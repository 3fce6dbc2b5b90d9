/*
 * Receives a request's outcome keyed by the caller's request id.
 */
package com.zalvinex.fftools;

import java.util.HashMap;

public interface ResponseListener {
    void onSuccess(String requestId, String response, HashMap<String, Object> headerMap);
    void onError(String requestId, String errorMessage);
}
