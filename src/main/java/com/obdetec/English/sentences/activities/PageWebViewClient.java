/*
 * Returning false from shouldOverrideUrlLoading lets the WebView load every link it is asked to
 * follow, so navigation stays inside the page's own view.
 */
package com.obdetec.English.sentences.activities;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The pages' WebViewClient: a link opens inside the page's WebView, not in a browser.
 */
public class PageWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
