/*
 * Checks MainActivity's bottom tabs. There are five, and each custom tab view carries the expected
 * title. Selecting a tab leaves exactly one fragment visible, of the class at the same index, with
 * its view shown. TestServer.get() is called first, but no user is logged in.
 */
package com.cloud.makename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.cloud.makename.activity.MainActivity;
import com.cloud.makename.fragment.CustomMakeFragment;
import com.cloud.makename.fragment.FindFragment;
import com.cloud.makename.fragment.MakeNameFragment;
import com.cloud.makename.fragment.MyFragment;
import com.cloud.makename.fragment.TestNameFragment;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void fiveTabsEachShowTheirFragment() {
        TestServer.get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_main);
        String[] titles = {"起名", "测名", "定制", "发现", "我的"};
        Class<?>[] fragments = {MakeNameFragment.class, TestNameFragment.class, CustomMakeFragment.class,
                FindFragment.class, MyFragment.class};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            assertEquals(titles[i], ((TextView) tab.getCustomView().findViewById(R.id.tab_content_text)).getText());
            tab.select();
            // Draining the main looper lets any work the selection posted finish before the
            // fragments are read.
            ShadowLooper.idleMainLooper();
            int visible = 0;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Hidden fragments are skipped; exactly one must remain, and it must match this
                // tab.
                if (!f.isHidden()) {
                    visible++;
                    assertTrue(fragments[i].isInstance(f));
                    assertTrue(f.getView().isShown());
                }
            }
            assertEquals(1, visible);
        }
    }
}
