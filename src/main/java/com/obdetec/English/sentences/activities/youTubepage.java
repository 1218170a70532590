/*
 * Same page_5 screen, but its WebView opens a remote https address, not an asset.
 */
package com.obdetec.English.sentences.activities;

/**
 * page_5's screen on the YouTube address.
 */
public class youTubepage extends page_5 {
    @Override
    protected String getPageUrl() {
        return "https://www.youtube.com/";
    }
}
