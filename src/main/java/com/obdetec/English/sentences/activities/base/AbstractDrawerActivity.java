/*
 * Supplies a shared screen shell for the activities that extend it: onCreate sets the common
 * activity_main layout with a toolbar, a floating action button and a navigation drawer, then
 * inflates the subclass's own layout from getLayoutId() into the main_content frame. Taps on
 * drawer items reach onNavigationItemSelected, which maps each menu id to an activity class and
 * passes it to navigateToActivity. That method starts the target with CLEAR_TOP and NEW_TASK
 * flags, turns off the transition animation and finishes the current screen, so pages replace each
 * other instead of piling up. Back first closes an open drawer before normal back handling runs.
 */
package com.obdetec.English.sentences.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.obdetec.English.sentences.R;
import com.obdetec.English.sentences.activities.page_1;
import com.obdetec.English.sentences.activities.page_10;
import com.obdetec.English.sentences.activities.page_11;
import com.obdetec.English.sentences.activities.page_12;
import com.obdetec.English.sentences.activities.page_13;
import com.obdetec.English.sentences.activities.page_14;
import com.obdetec.English.sentences.activities.page_15;
import com.obdetec.English.sentences.activities.page_16;
import com.obdetec.English.sentences.activities.page_17;
import com.obdetec.English.sentences.activities.page_18;
import com.obdetec.English.sentences.activities.page_19;
import com.obdetec.English.sentences.activities.page_2;
import com.obdetec.English.sentences.activities.page_20;
import com.obdetec.English.sentences.activities.page_21;
import com.obdetec.English.sentences.activities.page_22;
import com.obdetec.English.sentences.activities.page_23;
import com.obdetec.English.sentences.activities.page_24;
import com.obdetec.English.sentences.activities.page_25;
import com.obdetec.English.sentences.activities.page_26;
import com.obdetec.English.sentences.activities.page_27;
import com.obdetec.English.sentences.activities.page_28;
import com.obdetec.English.sentences.activities.page_29;
import com.obdetec.English.sentences.activities.page_3;
import com.obdetec.English.sentences.activities.page_30;
import com.obdetec.English.sentences.activities.page_31;
import com.obdetec.English.sentences.activities.page_32;
import com.obdetec.English.sentences.activities.page_33;
import com.obdetec.English.sentences.activities.page_34;
import com.obdetec.English.sentences.activities.page_35;
import com.obdetec.English.sentences.activities.page_36;
import com.obdetec.English.sentences.activities.page_37;
import com.obdetec.English.sentences.activities.page_38;
import com.obdetec.English.sentences.activities.page_39;
import com.obdetec.English.sentences.activities.page_4;
import com.obdetec.English.sentences.activities.page_40;
import com.obdetec.English.sentences.activities.page_41;
import com.obdetec.English.sentences.activities.page_42;
import com.obdetec.English.sentences.activities.page_43;
import com.obdetec.English.sentences.activities.page_44;
import com.obdetec.English.sentences.activities.page_45;
import com.obdetec.English.sentences.activities.page_46;
import com.obdetec.English.sentences.activities.page_47;
import com.obdetec.English.sentences.activities.page_48;
import com.obdetec.English.sentences.activities.page_49;
import com.obdetec.English.sentences.activities.page_5;
import com.obdetec.English.sentences.activities.page_50;
import com.obdetec.English.sentences.activities.page_51;
import com.obdetec.English.sentences.activities.page_52;
import com.obdetec.English.sentences.activities.page_53;
import com.obdetec.English.sentences.activities.page_54;
import com.obdetec.English.sentences.activities.page_55;
import com.obdetec.English.sentences.activities.page_56;
import com.obdetec.English.sentences.activities.page_57;
import com.obdetec.English.sentences.activities.page_6;
import com.obdetec.English.sentences.activities.page_61;
import com.obdetec.English.sentences.activities.page_7;
import com.obdetec.English.sentences.activities.page_8;
import com.obdetec.English.sentences.activities.page_9;
import com.obdetec.English.sentences.activities.youTubepage;

public abstract class AbstractDrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned at the end of onCreate and null before that, so subclasses can only rely on it
     * after super.onCreate has returned.
     */
    protected NavigationView navigationView;
    /**
     * Layout resource holding the subclass's own content. onCreate calls this once, after the
     * shell layout is set, and inflates the result into the main_content frame, so it must return
     * a valid layout id.
     */
    public abstract int getLayoutId();

    /**
     * Builds the intent that navigateToActivity starts. FLAG_ACTIVITY_CLEAR_TOP removes any
     * activities above an existing instance of the target in its task. FLAG_ACTIVITY_NEW_TASK
     * starts the target in the task matching its affinity. Together with finish() in
     * navigateToActivity, this keeps the back stack from growing as the user moves between pages.
     */
    public Intent createActivityIntent(Class activity) {
        Intent intent = new Intent(this, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Resolves the tapped item to a target class through a flat if/else chain; resource ids are
     * int constants, so == is the right comparison. An id with no branch here leaves classToOpen
     * null, so nothing starts but the drawer still closes. Example: tapping nav_12 selects
     * page_12; if the current activity is already page_12, the getClass() check skips navigation
     * and only the drawer closes.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        Class classToOpen = null;

        // HomeActivity is not imported because it lives in this same base package; every other
        // branch opens an activity from the activities package.
        if (id == R.id.nav_home) {
            classToOpen = HomeActivity.class;
        } else if (id == R.id.nav_1) {
            classToOpen = page_1.class;
        } else if (id == R.id.nav_2) {
            classToOpen = page_2.class;
        } else if (id == R.id.nav_3) {
            classToOpen = page_3.class;
        } else if (id == R.id.nav_4) {
            classToOpen = page_4.class;
        } else if (id == R.id.nav_5) {
            classToOpen = page_5.class;
        } else if (id == R.id.nav_6) {
            classToOpen = page_6.class;
        } else if (id == R.id.nav_7) {
            classToOpen = page_7.class;
        } else if (id == R.id.nav_8) {
            classToOpen = page_8.class;
        } else if (id == R.id.nav_9) {
            classToOpen = page_9.class;
        } else if (id == R.id.nav_10) {
            classToOpen = page_10.class;
        } else if (id == R.id.nav_11) {
            classToOpen = page_11.class;
        } else if (id == R.id.nav_12) {
            classToOpen = page_12.class;
        } else if (id == R.id.nav_13) {
            classToOpen = page_13.class;
        } else if (id == R.id.nav_14) {
            classToOpen = page_14.class;
        } else if (id == R.id.nav_15) {
            classToOpen = page_15.class;
        } else if (id == R.id.nav_16) {
            classToOpen = page_16.class;
        } else if (id == R.id.nav_17) {
            classToOpen = page_17.class;
        } else if (id == R.id.nav_18) {
            classToOpen = page_18.class;
        } else if (id == R.id.nav_19) {
            classToOpen = page_19.class;
        } else if (id == R.id.nav_20) {
            classToOpen = page_20.class;
        } else if (id == R.id.nav_21) {
            classToOpen = page_21.class;
        } else if (id == R.id.nav_22) {
            classToOpen = page_22.class;
        } else if (id == R.id.nav_23) {
            classToOpen = page_23.class;
        } else if (id == R.id.nav_24) {
            classToOpen = page_24.class;
        } else if (id == R.id.nav_25) {
            classToOpen = page_25.class;
        } else if (id == R.id.nav_26) {
            classToOpen = page_26.class;
        } else if (id == R.id.nav_27) {
            classToOpen = page_27.class;
        } else if (id == R.id.nav_28) {
            classToOpen = page_28.class;
        } else if (id == R.id.nav_29) {
            classToOpen = page_29.class;
        } else if (id == R.id.nav_30) {
            classToOpen = page_30.class;
        } else if (id == R.id.nav_31) {
            classToOpen = page_31.class;
        } else if (id == R.id.nav_32) {
            classToOpen = page_32.class;
        } else if (id == R.id.nav_33) {
            classToOpen = page_33.class;
        } else if (id == R.id.nav_34) {
            classToOpen = page_34.class;
        } else if (id == R.id.nav_35) {
            classToOpen = page_35.class;
        } else if (id == R.id.nav_36) {
            classToOpen = page_36.class;
        } else if (id == R.id.nav_37) {
            classToOpen = page_37.class;
        } else if (id == R.id.nav_38) {
            classToOpen = page_38.class;
        } else if (id == R.id.nav_39) {
            classToOpen = page_39.class;
        } else if (id == R.id.nav_40) {
            classToOpen = page_40.class;
        } else if (id == R.id.nav_41) {
            classToOpen = page_41.class;
        } else if (id == R.id.nav_42) {
            classToOpen = page_42.class;
        } else if (id == R.id.nav_43) {
            classToOpen = page_43.class;
        } else if (id == R.id.nav_44) {
            classToOpen = page_44.class;
        } else if (id == R.id.nav_45) {
            classToOpen = page_45.class;
        } else if (id == R.id.nav_46) {
            classToOpen = page_46.class;
        } else if (id == R.id.nav_47) {
            classToOpen = page_47.class;
        } else if (id == R.id.nav_48) {
            classToOpen = page_48.class;
        } else if (id == R.id.nav_49) {
            classToOpen = page_49.class;
        } else if (id == R.id.nav_50) {
            classToOpen = page_50.class;
        } else if (id == R.id.nav_51) {
            classToOpen = page_51.class;
        } else if (id == R.id.nav_52) {
            classToOpen = page_52.class;
        } else if (id == R.id.nav_53) {
            classToOpen = page_53.class;
        } else if (id == R.id.nav_54) {
            classToOpen = page_54.class;
        } else if (id == R.id.nav_55) {
            classToOpen = page_55.class;
        } else if (id == R.id.nav_56) {
            classToOpen = page_56.class;
        } else if (id == R.id.nav_57) {
            classToOpen = page_57.class;
        } else if (id == R.id.nav_61) {
            classToOpen = page_61.class;
        } else if (id == R.id.nav_youtube) {
            classToOpen = youTubepage.class;
        }

        // navigateToActivity repeats the same-class test, so it also does nothing if it is called
        // directly with the current class.
        if (classToOpen != null) {
            // Don't open the same activity again
            if (getClass() != classToOpen) {
                // Open the selected activity
                navigateToActivity(classToOpen);
            }
        }

        // Close the drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Runs whether or not navigation happened. After finish() the views still exist until the
        // activity is destroyed, so this lookup still finds the drawer.
        drawer.closeDrawer(GravityCompat.START);

        // Returning true tells NavigationView to show the item as selected, even when no branch
        // matched.
        return true;
    }


    /**
     * Starts the chosen activity and then closes this one, so Back from the new page does not
     * return here. Passing the class of the running activity does nothing.
     */
    private void navigateToActivity(Class activityClass) {
        // Don't open the same activity again
        if (getClass() != activityClass) {
            // Open the selected activity
            Intent openActivity = createActivityIntent(activityClass);
            // overridePendingTransition must follow startActivity directly to replace that start's
            // animation. The values 0, 0 mean no enter and no exit animation, so the change of
            // page looks like an in-place content swap.
            startActivity(openActivity);
            // Disable the animation
            overridePendingTransition(0, 0);
            // Close the current activity
            finish();
        }
    }

    /**
     * Back is consumed to close an open start-side drawer; only when the drawer is already closed
     * does the default handling run and leave the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters here: setContentView must come before every findViewById, and the subclass
     * layout can only be inflated once main_content exists in the shell.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Inflate layout specific to the activity
        FrameLayout contentFrameLayout = findViewById(R.id.main_content);
        // Passing a root without an attachToRoot argument attaches the inflated views to
        // contentFrameLayout as children.
        getLayoutInflater().inflate(getLayoutId(), contentFrameLayout);

        // The shared floating button only shows a long Snackbar; its "Action" label has a null
        // listener, so tapping the label just dismisses the message.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // ActionBarDrawerToggle ties the drawer to the toolbar's navigation icon; the two string
        // ids are accessibility descriptions for the open and closed states. syncState then sets
        // the icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        navigationView = findViewById(R.id.nav_view);
        // Registering this activity as the listener routes every drawer tap to
        // onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }

}
