/*
 * Covers the account screens reached from settings, the My tab and About Us: logout, cancelling an
 * account, invite and exchange codes, feedback, contact and the policy pages. Most tests log a
 * number in through TestServer first, then drive the screens with the TestUi helpers and check
 * stored preferences, toasts and started intents. Being logged out is judged by the stored token
 * and user info both being empty. Toasts checked right after a tap come from input checked on the
 * device. Server answers are awaited with toast() or until.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.follow;
import static com.cloud.makename.TestUi.next;
import static com.cloud.makename.TestUi.stored;
import static com.cloud.makename.TestUi.tab;
import static com.cloud.makename.TestUi.tap;
import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.toast;
import static com.cloud.makename.TestUi.type;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.viewpager.widget.ViewPager;
import com.cloud.makename.activity.AboutUsActivity;
import com.cloud.makename.activity.CanceAcountActivity;
import com.cloud.makename.activity.ContactUsActivity;
import com.cloud.makename.activity.EmptyLoginActivity;
import com.cloud.makename.activity.InvgetCodeActivity;
import com.cloud.makename.activity.MainActivity;
import com.cloud.makename.activity.SettingActivity;
import com.cloud.makename.activity.SoftEvaluteActivity;
import com.cloud.makename.activity.WebH5Actvity;
import com.cloud.makename.fragment.MyFragment;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.LoginParams;
import com.cloud.makename.utils.SharedPreferencesHelper;
import com.google.android.material.tabs.TabLayout;
import java.io.IOException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7-12 of the account issue: settings, logout, cancel, invite/exchange code, feedback, contact, about. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    /**
     * Application context, set before each test; it is used for logging in and for reaching the
     * clipboard service.
     */
    private Context context;

    @Before
    public void setUp() {
        TestServer.get();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Both stored values must be empty; clearing just one of them would fail this check.
     */
    private static void assertLoggedOut() {
        assertTrue(stored(SharedPreferencesHelper.USER_TOKEN_KEY).isEmpty());
        assertTrue(stored(SharedPreferencesHelper.USER_INFO_KEY).isEmpty());
    }

    @Test
    public void settingsShowsTheMaskedNumberAndLogsOut() {
        TestServer.login(context, "13905000301");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The number is masked to its first three and last four digits.
        assertEquals("手机号：139****0301", text(settings, R.id.tv_phone));
        tap(settings, R.id.fr_login_out);
        assertLoggedOut();
        // The logout from settings opens the login screen and also finishes settings.
        assertEquals(EmptyLoginActivity.class.getName(), next(settings));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void myTabLogsOutAndOpensAboutUs() {
        TestServer.login(context, "13905000302");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens tab index 4 and returns the view of its MyFragment.
        View my = tab(main, 4, MyFragment.class);
        assertEquals("139****0302", text(my, R.id.tv_phone));
        my.findViewById(R.id.ll_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), next(main));
        // Logout from the My tab clears the same stored keys as logout from settings.
        my.findViewById(R.id.tv_login_out).performClick();
        assertLoggedOut();
        assertEquals(EmptyLoginActivity.class.getName(), next(main));
    }

    @Test
    public void cancelAccountNeedsAReasonThenRemovesTheAccount() throws IOException {
        TestServer.login(context, "13905000303");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        tap(about, R.id.fr_zxzh);
        CanceAcountActivity cancel = follow(about, CanceAcountActivity.class);
        tap(cancel, R.id.tv_send);
        // Without a chosen reason the request is refused at once, on the device.
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());
        tap(cancel, R.id.rbtn_2);
        // Fills a phone field on the cancel screen before sending.
        type(cancel, R.id.etv_phone, "13800000000");
        tap(cancel, R.id.tv_send);
        until("cancel closes", cancel::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertLoggedOut();
        LoginParams login = new LoginParams();
        login.type = 3;
        login.mobile = "13905000303";
        login.password = "123456";
        // 404 after cancelling proves the server removed the account, not only the stored login.
        assertEquals(404, NameNetUtils.getHttpService().login(login).execute().body().getCode());
    }

    @Test
    public void inviteCodeOfAnotherUserIsAcceptedAndExchangeCodeRefused() {
        // The first user's invite code is read before the second login replaces the stored user,
        // so the code screen acts as the second user entering someone else's code.
        String invite = TestServer.login(context, "13905000304").getUser().getInvite_code();
        TestServer.login(context, "13905000305");
        InvgetCodeActivity codes = Robolectric.buildActivity(InvgetCodeActivity.class).setup().get();
        ((TabLayout) codes.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Idling the main looper lets the ViewPager follow the tab selection before its current
        // page is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) codes.findViewById(R.id.view_pager)).getCurrentItem());
        tap(codes, R.id.tv_ok);
        // An empty exchange code is refused without a server round trip.
        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast());
        type(codes, R.id.etv_dhm, "VIP2024");
        tap(codes, R.id.tv_ok);
        // A non-empty code goes to the server, which refuses it, and the screen stays open.
        toast("兑换码无效或已被使用");
        assertFalse(codes.isFinishing());

        ((TabLayout) codes.findViewById(R.id.tab_layout)).getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ViewPager) codes.findViewById(R.id.view_pager)).getCurrentItem());
        type(codes, R.id.tv_code, invite);
        // The invite code is entered on page 0 and confirmed with a different button from the
        // exchange page.
        tap(codes, R.id.btn_ok);
        until("codes closes", codes::isFinishing);
        assertEquals("填写成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackFromAboutUsReachesTheServer() {
        TestServer.login(context, "13905000306");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        tap(about, R.id.fr_rjpj);
        SoftEvaluteActivity feedback = follow(about, SoftEvaluteActivity.class);
        tap(feedback, R.id.tv_send);
        // Empty feedback is refused on the device, before anything is sent.
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.etv_input, "起名很好用");
        tap(feedback, R.id.tv_send);
        until("feedback closes", feedback::isFinishing);
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUsCopiesTheIdAndOpensWeChat() {
        // No login is needed for this screen.
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        tap(contact, R.id.tv_open);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The tap copies the contact id to the clipboard before opening the external app.
        assertEquals("contact_id_example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent wechat = shadowOf(contact).getNextStartedActivity();
        // The external app's launcher activity is named explicitly and started with the MAIN
        // action and LAUNCHER category.
        assertEquals("com.tencent.mm/com.tencent.mm.ui.LauncherUI", wechat.getComponent().flattenToString());
        assertEquals(Intent.ACTION_MAIN, wechat.getAction());
        assertTrue(wechat.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void aboutUsOpensContactAndThePolicyPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        tap(about, R.id.fr_phone);
        assertEquals(ContactUsActivity.class.getName(), next(about));
        // Rows, titles and URLs are paired by index, and the loop bound 2 matches their length.
        int[] rows = {R.id.fr_yhxy, R.id.fr_ystk};
        String[] titles = {"用户协议", "隐私条款"};
        String[] urls = {"https://api.app-host.example/index/user_agreement.html",
                "https://api.app-host.example/index/privacy_policy.html"};
        for (int i = 0; i < 2; i++) {
            tap(about, rows[i]);
            WebH5Actvity page = follow(about, WebH5Actvity.class);
            assertEquals(titles[i], text(page, R.id.tv_title));
            // The shadow WebView reports the last URL the page loaded, which shows the right
            // policy page opened.
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }
}
