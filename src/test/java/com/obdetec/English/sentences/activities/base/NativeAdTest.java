/*
 * Checks how page_1's native ad slot is filled or hidden, using the AdLoader shown among these
 * files, which answers with a fixed ad built from the ad unit id. NativeAdHelper.packageName is a
 * static shared by all tests. Two tests set it to another name, with which the page is expected to
 * leave the slot empty and hidden. restorePackageName puts the app's value back after every test
 * so later tests do not inherit the change. The last test drives NativeAdLoadedListener directly
 * with an ad that has no icon and no advertiser.
 */
package com.obdetec.English.sentences.activities.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obdetec.English.sentences.AppLauncher;
import com.obdetec.English.sentences.AppTestRunner;
import com.obdetec.English.sentences.R;
import com.obdetec.English.sentences.activities.page_1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class NativeAdTest {

    @After
    public void restorePackageName() {
        // This must equal the name the app runs with, or later tests would see the changed name
        // and get no ad.
        NativeAdHelper.packageName = "com.obdetec.English.sentences";
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void pageFillsAndShowsItsNativeAd() throws Exception {
        Activity page = AppLauncher.start(page_1.class);
        assertEquals("Test ad", text(page, R.id.primary));
        // The body is built from the unit id: for a unit id X the loader's body reads "A native ad
        // for X". So this checks the page asked for admob_native_id.
        assertEquals("A native ad for " + page.getString(R.string.admob_native_id), text(page, R.id.secondary));
        assertEquals("Open", text(page, R.id.cta));
        assertEquals("Test advertiser", text(page, R.id.tertiary));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tertiary).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.icon).getVisibility());
        assertNotNull(((ImageView) page.findViewById(R.id.icon)).getDrawable());
        View container = page.findViewById(R.id.admob_native_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Two levels above the container is the outer wrapper; a loaded ad must make it visible as
        // well.
        assertEquals(View.VISIBLE, ((View) container.getParent().getParent()).getVisibility());
    }

    @Test
    public void otherPackageNameRequestsNoAd() throws Exception {
        NativeAdHelper.packageName = "com.example.copy";
        Activity page = AppLauncher.start(page_1.class);
        View container = page.findViewById(R.id.admob_native_container);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, ((View) container.getParent().getParent()).getVisibility());
        // An empty headline shows that no ad reached the view.
        assertEquals("", text(page, R.id.primary));
    }

    @Test
    public void missingIconAndAdvertiserAreInvisibleAndPlaceholderHides() throws Exception {
        // The changed name keeps the page from filling the view itself, so the ad passed in below
        // is the only one bound.
        NativeAdHelper.packageName = "com.example.copy";
        Activity page = AppLauncher.start(page_1.class);
        View placeholder = page.findViewById(R.id.webview);
        UnifiedNativeAdView adView = page.findViewById(R.id.native_ad_view);
        // The ad has a null icon and a null advertiser. The listener must make both views
        // INVISIBLE, which keeps their space, rather than GONE, and must hide the placeholder.
        new NativeAdLoadedListener(adView, page.findViewById(R.id.admob_native_container), placeholder)
                .onUnifiedNativeAdLoaded(new UnifiedNativeAd("Headline", "Body", "Go", null, null));
        assertEquals("Headline", text(page, R.id.primary));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.icon).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.tertiary).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.admob_native_container).getVisibility());
        assertEquals(View.GONE, placeholder.getVisibility());
    }
}
