package com.brirolor.maswearpro;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {
    @Test
    public void showsItsLayout() {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertNotNull(activity.findViewById(android.R.id.content));
        assertNotNull(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
