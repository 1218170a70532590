/*
 * Checks the drawer screens under Robolectric: the home screen's toolbar, menu, floating button
 * and content, which activity each menu item starts, and how Back and the toolbar toggle treat the
 * drawer. startHome builds a fresh HomeActivity and its DrawerLayout before every test and keeps
 * them in the two fields. Tests that need another screen start their own. choose is the shared
 * path: it fires a menu item through the NavigationView's menu and then runs frames on that
 * screen, so every caller checks results only after that call returns.
 */
package com.obdetec.English.sentences.activities.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.obdetec.English.sentences.AppLauncher;
import com.obdetec.English.sentences.AppTestRunner;
import com.obdetec.English.sentences.R;
import com.obdetec.English.sentences.activities.page_1;
import com.obdetec.English.sentences.activities.page_57;
import com.obdetec.English.sentences.activities.page_61;
import com.obdetec.English.sentences.activities.youTubepage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class DrawerActivityTest {
    /**
     * startHome rebuilds these before each test, so no test sees drawer or finishing state left by
     * another.
     */
    private HomeActivity home;
    private DrawerLayout drawer;

    @Before
    public void startHome() throws Exception {
        home = AppLauncher.start(HomeActivity.class);
        drawer = home.findViewById(R.id.drawer_layout);
    }

    /**
     * The assertion needs performIdentifierAction to report the item as handled, so an id missing
     * from the menu fails here instead of passing silently.
     */
    private void choose(Activity screen, int itemId) {
        NavigationView nav = screen.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(itemId, 0));
        AppLauncher.runFrames(screen, 500);
    }

    @Test
    public void homeShowsToolbarMenuButtonAndItsContent() {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertEquals(home.getString(R.string.app_name), toolbar.getTitle().toString());
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // 60 is the full item count, so adding or removing a drawer entry means changing this
        // number.
        assertEquals(60, menu.size());
        // Spot-checks six ids spread over the menu rather than all 60; each must have a non-empty
        // title.
        for (int id : new int[]{R.id.nav_home, R.id.nav_1, R.id.nav_30, R.id.nav_57, R.id.nav_61, R.id.nav_youtube}) {
            assertTrue(menu.findItem(id).getTitle().length() > 0);
        }
        assertTrue(home.findViewById(R.id.fab).isShown());
        FrameLayout content = home.findViewById(R.id.main_content);
        // Exactly one child is allowed, so any screen that adds a second view into main_content
        // fails here.
        assertEquals(1, content.getChildCount());
        assertTrue(AppLauncher.visibleTexts(content).contains(home.getString(R.string.home_text)));
    }

    @Test
    public void eachItemOpensItsScreenAndTheChooserFinishes() throws Exception {
        // Each row pairs a menu id with the activity class it must start. Object[] lets both types
        // share one table, which is why the loop casts.
        Object[][] items = {{R.id.nav_1, page_1.class}, {R.id.nav_57, page_57.class},
                {R.id.nav_61, page_61.class}, {R.id.nav_youtube, youTubepage.class}};
        for (Object[] item : items) {
            // Each item gets a new HomeActivity because choosing an item is expected to finish the
            // chooser; reusing one would check an activity that is already finishing.
            HomeActivity chooser = AppLauncher.start(HomeActivity.class);
            choose(chooser, (Integer) item[0]);
            Intent next = shadowOf(chooser).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            // Compared with equals, so the intent must carry exactly these two flags; any extra
            // flag fails.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
            // 0 means no custom enter animation resource was recorded for this start.
            assertEquals(0, shadowOf(chooser).getPendingTransitionEnterAnimationResourceId());
            assertTrue(chooser.isFinishing());
        }
        // Reverse path: from a page, the home item must start HomeActivity, finish the page and
        // leave its drawer closed.
        page_1 page = AppLauncher.start(page_1.class);
        choose(page, R.id.nav_home);
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertFalse(((DrawerLayout) page.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void ownItemOrItemWithNoBranchOpensNothingAndClosesTheDrawer() {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Id 1 is added at runtime as an item the tests expect to start nothing. choose still
        // asserts it reports handled, so the selection handler must return true for ids it does
        // not route.
        nav.getMenu().add(Menu.NONE, 1, Menu.NONE, "No branch");
        // nav_home appears twice, so choosing the current screen's own item is checked again on a
        // second pass with the drawer reopened.
        for (int id : new int[]{R.id.nav_home, R.id.nav_home, 1}) {
            // false opens the drawer without animation, so it is open at once and the later closed
            // check reflects only the item's handling.
            drawer.openDrawer(GravityCompat.START, false);
            choose(home, id);
            // getNextStartedActivity removes what it returns, so a null here means nothing was
            // started on this pass.
            assertNull(shadowOf(home).getNextStartedActivity());
            assertFalse(home.isFinishing());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void backClosesAnOpenDrawerElseFinishes() {
        // Order matters: the first Back must only close the open drawer and keep the activity, and
        // the second, with the drawer closed, must finish it.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        AppLauncher.runFrames(home, 500);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void buttonShowsSnackbar() {
        home.findViewById(R.id.fab).performClick();
        AppLauncher.runFrames(home, 500);
        // Searches the whole window's decor view, so the Snackbar text is found wherever the bar
        // is attached.
        assertTrue(AppLauncher.visibleTexts(home.getWindow().getDecorView())
                .contains("Replace with your own action"));
    }

    @Test
    public void toolbarToggleOpensTheDrawer() {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertEquals(home.getString(R.string.navigation_drawer_open), toolbar.getNavigationContentDescription());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // == compares references, so this matches the child holding the very CharSequence the
            // toolbar returns as its navigation description, and every matching child is clicked.
            if (toolbar.getChildAt(i).getContentDescription() == toolbar.getNavigationContentDescription()) {
                toolbar.getChildAt(i).performClick();
            }
        }
        AppLauncher.runFrames(home, 1000);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }
}
