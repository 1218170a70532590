/*
 * Overrides only the URL, so page_5's screen shows bundled asset 54.html.
 */
package com.obdetec.English.sentences.activities;

/**
 * page_5's screen on asset 54.html.
 */
public class page_54 extends page_5 {
    @Override
    protected String getPageUrl() {
        return "file:///android_asset/54.html";
    }
}
