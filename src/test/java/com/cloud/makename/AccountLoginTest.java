/*
 * Robolectric tests that start the login screens, drive them through view ids, and judge each
 * result from the stored token and user JSON, the count of LoginInEvent posts, the latest toast
 * and the next activity started. Before each test, setUp subscribes the instance to EventBus and
 * clears the one-tap phone property, and tearDown undoes both. Tests that need an account call
 * registered first, so the server knows the number while the device starts logged out.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.next;
import static com.cloud.makename.TestUi.stored;
import static com.cloud.makename.TestUi.tap;
import static com.cloud.makename.TestUi.toast;
import static com.cloud.makename.TestUi.type;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.cloud.makename.activity.AccountPwdActivity;
import com.cloud.makename.activity.CodeLoginActivity;
import com.cloud.makename.activity.EmptyLoginActivity;
import com.cloud.makename.activity.ForgetPwdActivity;
import com.cloud.makename.activity.MainActivity;
import com.cloud.makename.activity.QuickLoginActivity;
import com.cloud.makename.activity.RegisterActivity;
import com.cloud.makename.activity.WebH5Actvity;
import com.cloud.makename.event.LoginInEvent;
import com.cloud.makename.utils.SharedPreferencesHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-3 and 13 of the account issue: one-tap, SMS, password login and the login entry screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    /**
     * This system property supplies the number the one-tap path sees, and each test sets it to
     * choose the outcome.
     */
    private static final String PHONE = "gatewayauth.phone";
    /**
     * The property is JVM-wide, so its value from before the test is kept here and put back in
     * tearDown.
     */
    private String savedPhone;
    /**
     * JUnit builds a new instance for each test, so the count starts at 0 every time.
     */
    private int loginEvents;

    @Subscribe
    public void onLogin(LoginInEvent event) {
        loginEvents++;
    }

    @Before
    public void setUp() {
        TestServer.get();
        savedPhone = System.getProperty(PHONE);
        // Clearing the property makes "no carrier number" the default, which the SMS fallback test
        // depends on.
        System.clearProperty(PHONE);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // System.setProperty throws on a null value, so an absent property has to be restored by
        // clearing it.
        if (savedPhone == null) {
            System.clearProperty(PHONE);
        } else {
            System.setProperty(PHONE, savedPhone);
        }
    }

    /** Registers the number on the server, leaving nobody logged in on the device. */
    private static void registered(String phone) {
        // Logging in creates the account on the server; removing the token and the user info
        // afterwards means only the login under test can write them.
        TestServer.login(RuntimeEnvironment.getApplication(), phone);
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.remove(SharedPreferencesHelper.USER_TOKEN_KEY);
        prefs.remove(SharedPreferencesHelper.USER_INFO_KEY);
    }

    private void assertLoggedInAs(Activity screen, String phone) {
        // The later checks only hold once the screen has finished, so it waits for that first.
        until("screen closes", screen::isFinishing);
        assertFalse(stored(SharedPreferencesHelper.USER_TOKEN_KEY).isEmpty());
        // Matches the "mobile" field in the stored Gson JSON, which proves the account belongs to
        // the expected number and not just to some account.
        assertTrue(stored(SharedPreferencesHelper.USER_INFO_KEY).contains("\"mobile\":\"" + phone + "\""));
        // Exactly one event, so neither a second nor a refused login attempt posts one.
        assertEquals(1, loginEvents);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneTapLogsInTheDeviceNumber() {
        registered("13905000101");
        // The property names the same number that was registered, so the token exchange resolves
        // to a known account.
        System.setProperty(PHONE, "13905000101");
        EmptyLoginActivity screen = Robolectric.buildActivity(EmptyLoginActivity.class).setup().get();
        assertLoggedInAs(screen, "13905000101");
    }

    @Test
    public void oneTapWithAnUnknownNumberOpensRegister() {
        // No registered call here, so the server does not know this number.
        System.setProperty(PHONE, "13905000102");
        EmptyLoginActivity screen = Robolectric.buildActivity(EmptyLoginActivity.class).setup().get();
        until("screen closes", screen::isFinishing);
        assertEquals(RegisterActivity.class.getName(), next(screen));
        assertEquals("该手机号未注册，请先注册", ShadowToast.getTextOfLatestToast());
        assertTrue(stored(SharedPreferencesHelper.USER_TOKEN_KEY).isEmpty());
    }

    @Test
    public void refusedOneTapExchangeLetsTheAuthPagesNextTapLogIn() {
        registered("13905000108");
        System.setProperty(PHONE, "0"); // a number whose token the server refuses
        EmptyLoginActivity screen = Robolectric.buildActivity(EmptyLoginActivity.class).setup().get();
        toast("一键登录认证失败");
        assertFalse(screen.isFinishing());
        // Switching the number before retrying lets the second attempt succeed; loginEvents still
        // being 1 afterwards shows the refused attempt posted nothing.
        System.setProperty(PHONE, "13905000108");
        screen.getLoginToken(5000); // the auth page's login button, tapped again
        assertLoggedInAs(screen, "13905000108");
    }

    @Test
    public void oneTapWithoutACarrierNumberFallsBackToSmsLogin() {
        EmptyLoginActivity screen = Robolectric.buildActivity(EmptyLoginActivity.class).setup().get();
        until("screen closes", screen::isFinishing);
        assertEquals(CodeLoginActivity.class.getName(), next(screen));
    }

    @Test
    public void smsLoginSendsACodeAndLogsIn() {
        registered("13905000103");
        CodeLoginActivity screen = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        // On this screen tv_register leads to the password login screen, not to registration.
        tap(screen, R.id.tv_register);
        assertEquals(AccountPwdActivity.class.getName(), next(screen));
        type(screen, R.id.etv_phone, "13905000103");
        tap(screen, R.id.tv_code);
        TextView countdown = screen.findViewById(R.id.tv_code);
        // The button reading 59 shows the code request went through and the countdown started.
        until("countdown", () -> "59".contentEquals(countdown.getText()));
        type(screen, R.id.msg_code, TestServer.get().lastCode("13905000103"));
        tap(screen, R.id.iv_private);
        tap(screen, R.id.tv_login);
        assertLoggedInAs(screen, "13905000103");
    }

    @Test
    public void smsLoginRefusesAWrongCodeAndSendsAnUnknownNumberToRegister() {
        registered("13905000104");
        CodeLoginActivity screen = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        type(screen, R.id.etv_phone, "13905000104");
        tap(screen, R.id.tv_code);
        toast("发送验证码成功");
        String code = TestServer.get().lastCode("13905000104");
        // Picks a code that cannot match the one sent: 100001 if the sent code is 100000,
        // otherwise 100000.
        type(screen, R.id.msg_code, code.equals("100000") ? "100001" : "100000");
        tap(screen, R.id.iv_private);
        tap(screen, R.id.tv_login);
        toast("验证码错误");
        assertFalse(screen.isFinishing());
        assertTrue(stored(SharedPreferencesHelper.USER_TOKEN_KEY).isEmpty());

        // Only the number changes; one that was never registered is sent to registration.
        type(screen, R.id.etv_phone, "13905000105");
        tap(screen, R.id.tv_login);
        until("screen closes", screen::isFinishing);
        assertEquals(RegisterActivity.class.getName(), next(screen));
    }

    @Test
    public void passwordLoginLogsInAndLinksToForgetAndRegister() {
        registered("13905000106");
        AccountPwdActivity screen = Robolectric.buildActivity(AccountPwdActivity.class).setup().get();
        tap(screen, R.id.tv_forget_pwd);
        assertEquals(ForgetPwdActivity.class.getName(), next(screen));
        tap(screen, R.id.tv_register);
        assertEquals(RegisterActivity.class.getName(), next(screen));
        type(screen, R.id.etv_phone, "13905000106");
        // The test relies on 123456 being the password the server holds for a number set up by
        // registered.
        type(screen, R.id.etv_password, "123456");
        tap(screen, R.id.iv_private);
        tap(screen, R.id.tv_login);
        assertLoggedInAs(screen, "13905000106");
    }

    @Test
    public void passwordLoginChecksFieldsPrivacyAndPassword() {
        registered("13905000107");
        AccountPwdActivity screen = Robolectric.buildActivity(AccountPwdActivity.class).setup().get();
        // The checks fire in this order: phone, password, privacy agreement, then the server. Each
        // tap clears one of them.
        tap(screen, R.id.tv_login);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etv_phone, "13905000107");
        tap(screen, R.id.tv_login);
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etv_password, "123456");
        tap(screen, R.id.tv_login);
        assertEquals("请先同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        // The wrong password is typed before agreeing, so the next tap reaches the server and is
        // refused there.
        type(screen, R.id.etv_password, "654321");
        tap(screen, R.id.iv_private);
        tap(screen, R.id.tv_login);
        toast("密码错误");
        assertFalse(screen.isFinishing());
        assertTrue(stored(SharedPreferencesHelper.USER_TOKEN_KEY).isEmpty());
        assertEquals(0, loginEvents);
    }

    @Test
    public void quickLoginScreenOpensWhatItsButtonsName() {
        QuickLoginActivity screen = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        tap(screen, R.id.tv_register);
        assertEquals(RegisterActivity.class.getName(), next(screen));
        tap(screen, R.id.tv_account_login);
        assertEquals(AccountPwdActivity.class.getName(), next(screen));
        tap(screen, R.id.tv_yszc);
        Intent privacy = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebH5Actvity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals("https://api.app-host.example/index/privacy_policy.html", privacy.getStringExtra("url"));
        tap(screen, R.id.tv_yhxy);
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals("用户协议", terms.getStringExtra("title"));
        assertEquals("https://api.app-host.example/index/user_agreement.html", terms.getStringExtra("url"));
        // Without the agreement, the tap only shows the toast and starts nothing.
        tap(screen, R.id.tv_login);
        assertEquals("请先同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        tap(screen, R.id.iv_private);
        tap(screen, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), next(screen));
        assertEquals(1, loginEvents);
        assertTrue(screen.isFinishing());
        // After MainActivity no further activity was started.
        assertNull(next(screen));
    }
}
