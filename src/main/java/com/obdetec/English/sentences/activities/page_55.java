/*
 * Overrides only the URL, so page_5's screen shows bundled asset 55.html.
 */
package com.obdetec.English.sentences.activities;

/**
 * page_5's screen on asset 55.html.
 */
public class page_55 extends page_5 {
    @Override
    protected String getPageUrl() {
        return "file:///android_asset/55.html";
    }
}
