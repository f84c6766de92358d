/*
 * An activity that only shows the activity_debug layout and adds no other behavior.
 */
package com.brirolor.maswearpro;

import android.app.Activity;
import android.os.Bundle;

public class DebugActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);


    }
}
