/*
 * Singleton that turns a RequestParams object into an OkHttp request and runs it asynchronously on
 * one lazily built OkHttpClient. sendRequest copies the headers, then picks query-string,
 * form-body or JSON-body encoding from the params' method value and the host argument. The host
 * argument is passed to OkHttp as the HTTP method name. Responses flow through ResponseCallback to
 * the UI thread of the activity held by RequestParams. Errors raised while building the request
 * reach the listener directly on the caller's thread.
 */
package com.zalvinex.fftools;

import com.google.gson.Gson;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpClient {
    /**
     * Compared against the host argument in sendRequest to choose GET handling.
     */
    public static final String METHOD_GET = com.github.megatronking.stringfog.xor.a.a("");
    public static final String METHOD_SEND = com.github.megatronking.stringfog.xor.a.a("");
    public static final String METHOD_UPDATE = com.github.megatronking.stringfog.xor.a.a("");

    public static final String CONTENT_TYPE = com.github.megatronking.stringfog.xor.a.a("");
    /**
     * Created on first getInstance call; synchronized there keeps concurrent first calls from
     * making two instances.
     */
    private static HttpClient instance;
    protected OkHttpClient client;

    public static synchronized HttpClient getInstance() {
        if(instance == null) {
            instance = new HttpClient();
        } 
        return instance;
    }

    /**
     * Builds once and caches in client, so every later request shares the same TLS settings,
     * timeouts and connection pool.
     */
    private OkHttpClient buildClient() {
        if(this.client == null) {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            try {
                // Use the platform's default trust managers so server certificates are validated
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore selects the platform's default trusted certificates.
                trustManagerFactory.init((KeyStore) null);
                final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                final SSLContext sslContext = SSLContext.getInstance(com.github.megatronking.stringfog.xor.a.a(""));
                sslContext.init(null, trustManagers, new SecureRandom());
                final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                // Any exception in this block lands in the empty catch below, and the builder is
                // then built with whatever settings were applied before it.
                httpClientBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustManagers[0]);
                // 15 s to connect, 25 s for each read and write.
                httpClientBuilder.connectTimeout(15 * 1000, TimeUnit.MILLISECONDS);
                httpClientBuilder.readTimeout(25 * 1000, TimeUnit.MILLISECONDS);
                httpClientBuilder.writeTimeout(25 * 1000, TimeUnit.MILLISECONDS);
                httpClientBuilder.hostnameVerifier(new PlatformHostnameVerifier(this));
            } 
            catch (Exception ignored) { } 
            this.client = httpClientBuilder.build();
        }
        return this.client;
    }

    public void sendRequest(RequestParams requestParams, String host, String path, String requestId, ResponseListener responseListener) {
        Request.Builder requestBuilder = new Request.Builder();
        Headers.Builder headersBuilder = new Headers.Builder();
        
        if (requestParams.getHeaders().size() > 0){
            Iterator headerIterator = requestParams.getHeaders().entrySet().iterator();
            while(headerIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) headerIterator.next();
                // Values go through String.valueOf, so a null header value is sent as the text
                // null.
                headersBuilder.add((String)entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        
        try {
        	// Method 0 sends params as a query string for GET or a form body otherwise; any other
        	// value sends them as JSON.
        	if (requestParams.getMethod() == 0){
                if (host.equals(METHOD_GET)) {
                    HttpUrl.Builder httpBuilder;
                    try {
                         // HttpUrl.parse returns null for an unparsable URL. The resulting
                         // NullPointerException is rethrown with the path appended and reported
                         // through onError by the outer catch.
                         httpBuilder = HttpUrl.parse(path).newBuilder();
                    } 
                    catch (NullPointerException ex) {
                        throw new NullPointerException(new StringBuilder(com.github.megatronking.stringfog.xor.a.a("")).append(path).toString());
                    }
                    
                    if (requestParams.getParams().size() > 0) {
                        Iterator<Map.Entry<String, Object>> it = requestParams.getParams().entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, Object> pair = it.next();
                            httpBuilder.addQueryParameter(pair.getKey(), String.valueOf(pair.getValue()));
                        }
                    }
                    requestBuilder.url(httpBuilder.build()).headers(headersBuilder.build()).get();
                }
                else {
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    if (requestParams.getParams().size() > 0) {
                        Iterator<Map.Entry<String, Object>> it = requestParams.getParams().entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, Object> pair = it.next();
                            formBuilder.add(pair.getKey(), String.valueOf(pair.getValue()));
                        }
                    }
                    FormBody formBody = formBuilder.build();
                    // For non-GET methods, params are sent URL-encoded in the request body.
                    requestBuilder.url(path).headers(headersBuilder.build()).method(host, formBody);
                }
            }
            else {
                // The JSON body is built for every non-zero method, but the GET branch does not
                // attach it.
                final RequestBody jsonObject = RequestBody.create(MediaType.parse(com.github.megatronking.stringfog.xor.a.a("")), new Gson().toJson(requestParams.getParams()));
                if (host.equals(METHOD_GET)){
                    requestBuilder.url(path).headers(headersBuilder.build()).get();
                }
                else {
                    requestBuilder.url(path).headers(headersBuilder.build()).method(host, jsonObject);
                }
            }
            Request request = requestBuilder.build();
            // enqueue returns at once. The outcome arrives later on an OkHttp thread in
            // ResponseCallback, which hands it to the activity's UI thread.
            buildClient().newCall(request).enqueue(new ResponseCallback(this, requestParams, responseListener, requestId));
        } 
        catch(Exception ex) {
            // Failures before enqueue, such as a bad URL or method name, call the listener
            // synchronously on the calling thread.
            responseListener.onError(requestId, ex.getMessage());
        }
    }
    
    
}
