/*
 * Shows the splash layout, then after 3000 ms opens HomeActivity and finishes itself, so Back does
 * not return to the splash. The wait runs on a separate thread, so the UI thread stays free to
 * draw the layout. If that thread is interrupted during the sleep, the stack trace is printed and
 * HomeActivity is never opened.
 */
package com.obdetec.English.sentences.activities.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdetec.English.sentences.R;

public class Splash_screen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Thread thread = new Thread()
        {
            @Override
            public void run ()
            {
                try
                {
                    sleep(3000);
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(intent);
                    finish();

                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }


}
