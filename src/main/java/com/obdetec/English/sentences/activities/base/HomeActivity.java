/*
 * Home screen whose only own code is the content layout id it hands to AbstractDrawerActivity.
 */
package com.obdetec.English.sentences.activities.base;

import com.obdetec.English.sentences.R;

/**
 * The home screen: the shared drawer frame around a short welcome.
 */
public class HomeActivity extends AbstractDrawerActivity {
    @Override
    public int getLayoutId() {
        return R.layout.content_home;
    }
}
