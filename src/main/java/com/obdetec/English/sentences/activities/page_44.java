/*
 * Overrides only the URL, so page_5's screen shows bundled asset 44.html.
 */
package com.obdetec.English.sentences.activities;

/**
 * page_5's screen on asset 44.html.
 */
public class page_44 extends page_5 {
    @Override
    protected String getPageUrl() {
        return "file:///android_asset/44.html";
    }
}
