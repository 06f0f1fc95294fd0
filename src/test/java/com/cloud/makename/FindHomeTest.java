/*
 * Checks the 发现 tab of MainActivity: its banner, and its grid of four entries that each start
 * their own screen. openFindTab and clickBanner share the main and find fields, so openFindTab
 * must run first in each test. The banner test follows the banner into WebH5Actvity, then that
 * page's jump button into a second WebH5Actvity whose URL carries the login token. That URL is
 * fetched from the server to confirm it serves the logged-in page. Two more tests check that a
 * banner reply after the fragment is removed starts nothing, and that a removed token sends taps
 * to EmptyLoginActivity.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.next;
import static com.cloud.makename.TestUi.row;
import static com.cloud.makename.TestUi.rows;
import static com.cloud.makename.TestUi.started;
import static com.cloud.makename.TestUi.tab;
import static com.cloud.makename.TestUi.tap;
import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.makename.activity.AnimalsActivity;
import com.cloud.makename.activity.EmptyLoginActivity;
import com.cloud.makename.activity.MainActivity;
import com.cloud.makename.activity.NameLedgeActivity;
import com.cloud.makename.activity.NameStartActivity;
import com.cloud.makename.activity.SongsActivity;
import com.cloud.makename.activity.WebH5Actvity;
import com.cloud.makename.fragment.FindFragment;
import com.cloud.makename.utils.SharedPreferencesHelper;
import com.youth.banner.Banner;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FindHomeTest {
    /**
     * Both fields are set by openFindTab and read by clickBanner and the tests.
     */
    private MainActivity main;
    private View find;

    /** Opens the 发现 tab of the main screen and waits for settingFind to fill it. */
    private RecyclerView openFindTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 3 is 发现, the fourth of the five titles.
        find = tab(main, 3, FindFragment.class);
        RecyclerView grid = find.findViewById(R.id.list_fun);
        // The grid is read only after until sees all four entries.
        until("schools", () -> grid.getAdapter().getItemCount() == 4);
        return grid;
    }

    private void clickBanner() {
        Banner banner = find.findViewById(R.id.banner);
        // The banner's ViewPager2 holds its pages in an inner RecyclerView, its first child, so
        // the current page is tapped as a row of that list.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        tap(row(pages, banner.getViewPager2().getCurrentItem()));
    }

    @Test
    public void findHomeShowsBannersAndSchoolsThatOpenTheirScreens() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13800008101");
        RecyclerView grid = openFindTab();
        assertEquals(2, ((Banner) find.findViewById(R.id.banner)).getRealCount());
        assertEquals(Arrays.asList("诗词起名", "姓氏起源", "起名知识", "十二生肖"), rows(grid, R.id.tv_fun_name));
        Class<?>[] screens = {SongsActivity.class, NameStartActivity.class, NameLedgeActivity.class, AnimalsActivity.class};
        // Each entry is tapped in grid order and must start the screen at the same index in
        // screens.
        for (int i = 0; i < 4; i++) {
            tap(row(grid, i));
            assertEquals(screens[i].getName(), next(main));
        }
    }

    @Test
    public void bannerOpensPackagePageWhoseButtonOpensPackageUrlWithToken() throws Exception {
        TestServer.get();
        String token = TestServer.login(RuntimeEnvironment.getApplication(), "13800008102").getToken();
        openFindTab();
        clickBanner();
        Intent intent = started(main);
        assertEquals(WebH5Actvity.class.getName(), intent.getComponent().getClassName());
        WebH5Actvity page = Robolectric.buildActivity(WebH5Actvity.class, intent).setup().get();
        assertEquals("发现", text(page, R.id.tv_title));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) page.findViewById(R.id.webView)).getSettings().getMixedContentMode());
        String html = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith("<html>") && html.contains("<h3>大师一对一起名套餐</h3>"));
        View jump = page.findViewById(R.id.btn_jump);
        assertEquals(View.VISIBLE, jump.getVisibility());
        jump.performClick();
        Intent second = shadowOf(page).getNextStartedActivity();
        // The jump opens a second page with from 0, the title 基本信息 and a URL ending in the token;
        // the fetch below relies on that suffix.
        assertEquals(0, second.getIntExtra("from", -1));
        assertEquals("基本信息", second.getStringExtra("title"));
        String url = second.getStringExtra("url");
        assertTrue(url.endsWith("&token=" + token));
        WebH5Actvity info = Robolectric.buildActivity(WebH5Actvity.class, second).setup().get();
        assertEquals(url, shadowOf((android.webkit.WebView) info.findViewById(R.id.webView)).getLastLoadedUrl());
        // Fetching the URL straight from the server shows the token on it is accepted: the package
        // page comes back without the login prompt.
        try (InputStream in = new URL(url).openStream()) {
            String served = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(served.contains("大师一对一起名套餐") && !served.contains("请先登录"));
        }
    }

    @Test
    public void bannerReplyAfterLeavingTheTabStartsNothing() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13800008104");
        openFindTab();
        clickBanner();
        // The fragment is removed right after the tap, before the banner's reply is handled, so
        // that reply finds no live fragment and must start nothing.
        main.getSupportFragmentManager().beginTransaction().remove(TestUi.fragment(main, FindFragment.class)).commitNow();
        NamingHelp.settle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void schoolsAndBannersAskForLoginOnceLoggedOut() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13800008103");
        RecyclerView grid = openFindTab();
        // Dropping the stored token is enough to count as logged out for these taps.
        SharedPreferencesHelper.getInstance(main).remove(SharedPreferencesHelper.USER_TOKEN_KEY);
        tap(row(grid, 0));
        assertEquals(EmptyLoginActivity.class.getName(), next(main));
        clickBanner();
        assertEquals(EmptyLoginActivity.class.getName(), next(main));
        ShadowLooper.idleMainLooper();
        // After idling, nothing further is queued, so each tap started only the login screen,
        // once.
        assertNull(shadowOf(main).peekNextStartedActivity());
    }
}
