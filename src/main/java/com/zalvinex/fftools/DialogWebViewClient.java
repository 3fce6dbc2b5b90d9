/*
 * Overrides nothing, so every callback keeps WebViewClient's default behaviour.
 */
package com.zalvinex.fftools;

import android.webkit.WebViewClient;

// Being the WebView's client keeps the pages it opens inside the dialog.
class DialogWebViewClient extends WebViewClient {
	final MainActivity activity;
	
	DialogWebViewClient(MainActivity _activity) {
		activity = _activity;
	}
}
