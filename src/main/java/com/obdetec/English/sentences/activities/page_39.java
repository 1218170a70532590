/*
 * Overrides only the URL, so page_5's screen shows bundled asset 39.html.
 */
package com.obdetec.English.sentences.activities;

/**
 * page_5's screen on asset 39.html.
 */
public class page_39 extends page_5 {
    @Override
    protected String getPageUrl() {
        return "file:///android_asset/39.html";
    }
}
