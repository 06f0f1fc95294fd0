/*
 * Covers the 定制 tab's icon grid: it loads six items, filters them by title as text is typed in the
 * search box, and each item opens its screen according to its type. Opening a screen needs a
 * login: before login a tap opens only the login screen, and an item of unknown type opens
 * nothing. openGrid sets the activity field, which later lookups of started intents read, so it
 * must run first in each test.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.next;
import static com.cloud.makename.TestUi.row;
import static com.cloud.makename.TestUi.tab;
import static com.cloud.makename.TestUi.tap;
import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.makename.activity.AiNameActivity;
import com.cloud.makename.activity.EmptyLoginActivity;
import com.cloud.makename.activity.FourNameActivity;
import com.cloud.makename.activity.MainActivity;
import com.cloud.makename.activity.ParentNameActivity;
import com.cloud.makename.activity.PhoneAnalyseActivity;
import com.cloud.makename.activity.QuickNameActivity;
import com.cloud.makename.activity.WebH5Actvity;
import com.cloud.makename.adapter.CustomMakeAdapter;
import com.cloud.makename.bean.CoustomResponse;
import com.cloud.makename.fragment.CustomMakeFragment;
import com.google.gson.Gson;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomGridTest {
    /**
     * Set by openGrid and read afterwards to get the intents the grid starts.
     */
    private MainActivity activity;

    /** Opens the 定制 tab and waits for the icon list. */
    private RecyclerView openGrid() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = tab(activity, 2, CustomMakeFragment.class).findViewById(R.id.list);
        // The full grid has six items.
        until("all items", () -> list.getAdapter().getItemCount() == 6);
        return list;
    }

    /**
     * Linear search for the first item with this type; a missing type fails the test with the type
     * as its message.
     */
    private int position(RecyclerView list, String type) {
        CustomMakeAdapter adapter = (CustomMakeAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (type.equals(adapter.getItem(i).getType())) {
                return i;
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void gridSearchesAndEachItemOpensItsScreen() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13700000101");
        RecyclerView list = openGrid();
        EditText search = activity.findViewById(R.id.search_fun);
        search.setText("起名");
        // "起名" leaves four of the six items, each with that word in its title.
        until("matching items", () -> list.getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            assertTrue(((CustomMakeAdapter) list.getAdapter()).getItem(i).getTitle().contains("起名"));
        }
        search.setText("");
        // Clearing the search restores all six items.
        until("all items", () -> list.getAdapter().getItemCount() == 6);
        // Map.of has no set order, so each entry is checked on its own, and the key in the
        // assertion message names a failing type.
        Map<String, Class<?>> screens = Map.of("VIP_SETTING_FAST", QuickNameActivity.class,
                "VIP_SETTING_MOBILE_DECODE", PhoneAnalyseActivity.class, "VIP_SETTING_PARENTS_NAME", ParentNameActivity.class,
                "VIP_SETTING_FOUR_NAME", FourNameActivity.class, "VIP_SETTING_AI_NAMING", AiNameActivity.class,
                "VIP_SETTING_TEACHER_NAME", WebH5Actvity.class);
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            // The tap goes to the item's fun_model view, not to the whole row.
            tap(row(list, position(list, e.getKey())).findViewById(R.id.fun_model));
            assertEquals(e.getKey(), e.getValue().getName(), next(activity));
        }
    }

    @Test
    public void teacherItemOpensPersonFormWithToken() {
        TestServer.get();
        String token = TestServer.login(RuntimeEnvironment.getApplication(), "13700000102").getToken();
        RecyclerView list = openGrid();
        tap(row(list, position(list, "VIP_SETTING_TEACHER_NAME")).findViewById(R.id.fun_model));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebH5Actvity web = Robolectric.buildActivity(WebH5Actvity.class, intent).setup().get();
        assertEquals("老师约稿", text(web, R.id.tv_title));
        WebView view = web.findViewById(R.id.webView);
        // The form URL ends with the logged-in user's token as a query parameter.
        assertEquals("https://api.makename.example/index/index.html#/pages/form/personForm?token=" + token,
                shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void gridShowsBeforeLoginButATapOpensLoginOnly() {
        TestServer.get();
        RecyclerView list = openGrid();
        tap(row(list, position(list, "VIP_SETTING_FAST")).findViewById(R.id.fun_model));
        assertEquals(EmptyLoginActivity.class.getName(), next(activity));
        // After the login screen nothing else was started, so the item's own screen never opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void itemOfUnknownTypeDoesNothing() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13700000103");
        RecyclerView list = openGrid();
        ((CustomMakeAdapter) list.getAdapter()).addData(
                new Gson().fromJson("{\"type\":\"VIP_SETTING_OTHER\",\"title\":\"其他\"}", CoustomResponse.class));
        tap(row(list, 6).findViewById(R.id.fun_model));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
