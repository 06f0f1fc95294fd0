/*
 * Drives the register, forgotten-password and change-password screens under Robolectric, then
 * checks the outcome by logging in directly through the HTTP service instead of through the UI.
 * Each test uses its own phone number, so accounts made or changed by one test do not meet
 * another's. The helpers type into fields, tap buttons and use until to wait for answers that
 * arrive asynchronously. sendRegisterCode has to run before the code field is filled, because the
 * code is read back from the test server after sending. Toast texts are compared exactly, so any
 * change to a message string in the app fails these assertions.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.follow;
import static com.cloud.makename.TestUi.tap;
import static com.cloud.makename.TestUi.toast;
import static com.cloud.makename.TestUi.type;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.cloud.makename.activity.CheckForgetCodeActivity;
import com.cloud.makename.activity.ForgetPwdActivity;
import com.cloud.makename.activity.RegisterActivity;
import com.cloud.makename.activity.SettingActivity;
import com.cloud.makename.activity.UpdatePwdActivity;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.LoginParams;
import java.io.IOException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4-6 of the account issue: register, forgot password, change password; and their checks. */
@RunWith(RobolectricTestRunner.class)
public class AccountPasswordTest {

    @Before
    public void setUp() {
        // Runs before every test, so the shared test server is in place before any screen or
        // helper reaches it.
        TestServer.get();
    }

    /** What the server answers a password login (type 3): 0 logged in, 404 unknown number. */
    private static int login(String phone, String password) throws IOException {
        LoginParams params = new LoginParams();
        params.type = 3;
        params.mobile = phone;
        params.password = password;
        // execute() makes the call synchronously, so the code is known when the helper returns; a
        // missing body would throw here instead of giving a code.
        return NameNetUtils.getHttpService().login(params).execute().body().getCode();
    }

    /**
     * Sends a registration code for the phone and returns the code the test server recorded for
     * it.
     */
    private static String sendRegisterCode(RegisterActivity screen, String phone) {
        type(screen, R.id.etv_phone, phone);
        tap(screen, R.id.tv_login);
        TextView countdown = screen.findViewById(R.id.tv_login);
        // Waits until the send button reads 59, the sign that the countdown started after the
        // send. Only then is the server's last code for this phone read, so it is the code just
        // sent and not an earlier one.
        until("countdown", () -> "59".contentEquals(countdown.getText()));
        return TestServer.get().lastCode(phone);
    }

    /**
     * Fills both password fields with the same value and waits for the screen to finish, which the
     * tests take as a successful change.
     */
    private static void newPassword(UpdatePwdActivity screen, String password) {
        type(screen, R.id.etv_password, password);
        type(screen, R.id.etv_confrim_password, password);
        tap(screen, R.id.tv_register);
        until("screen closes", screen::isFinishing);
    }

    @Test
    public void registerThenTheAccountLogsIn() throws IOException {
        // setup() takes the activity through create, start and resume, so its views exist before
        // typing.
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = sendRegisterCode(screen, "13905000201");
        type(screen, R.id.etv_password, "abc123");
        type(screen, R.id.etv_confrim_password, "abc123");
        type(screen, R.id.msg_code, code);
        // Ticks the privacy agreement; the next test shows that registration is refused without
        // it.
        tap(screen, R.id.iv_private);
        tap(screen, R.id.tv_register);
        until("screen closes", screen::isFinishing);
        assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());
        // A code of 0 proves the new account exists with this password.
        assertEquals(0, login("13905000201", "abc123"));
    }

    @Test
    public void registerChecksPasswordsPrivacyAndCode() throws IOException {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = sendRegisterCode(screen, "13905000202");
        type(screen, R.id.etv_password, "abc123");
        // The checks are reached one at a time: only a password gives the missing-confirmation
        // toast, a differing confirmation gives the mismatch toast, and a match with the agreement
        // unticked gives the privacy toast.
        tap(screen, R.id.tv_register);
        assertEquals("请填写确认密码!", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etv_confrim_password, "abc124");
        tap(screen, R.id.tv_register);
        assertEquals("两次密码不一致!", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etv_confrim_password, "abc123");
        type(screen, R.id.msg_code, code);
        tap(screen, R.id.tv_register);
        assertEquals("请先同意隐私政策和用户协议!", ShadowToast.getTextOfLatestToast());
        // Picks a code that always differs from the one sent: 100001 if the sent code is 100000,
        // otherwise 100000.
        type(screen, R.id.msg_code, code.equals("100000") ? "100001" : "100000");
        tap(screen, R.id.iv_private);
        tap(screen, R.id.tv_register);
        // toast() waits, because the wrong code is refused by the server asynchronously rather
        // than on the tap itself.
        toast("验证码错误");
        assertFalse(screen.isFinishing());
        // 404 proves no account was created by the refused attempt.
        assertEquals(404, login("13905000202", "abc123"));
    }

    @Test
    public void forgotPasswordResetsItAndTheNewOneLogsIn() throws IOException {
        // Makes the number known to the server first; the next test shows that an unknown number
        // stops at the phone screen.
        TestServer.login(RuntimeEnvironment.getApplication(), "13905000203");
        ForgetPwdActivity phone = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(phone, R.id.etv_phone, "13905000203");
        tap(phone, R.id.tv_login);
        until("phone closes", phone::isFinishing);
        CheckForgetCodeActivity code = follow(phone, CheckForgetCodeActivity.class);
        // On this screen the code is typed into the field with the etv_phone id.
        type(code, R.id.etv_phone, TestServer.get().lastCode("13905000203"));
        tap(code, R.id.tv_login);
        newPassword(follow(code, UpdatePwdActivity.class), "654321");
        assertEquals(0, login("13905000203", "654321"));
        // The former password 123456 is now refused with code 1, so the reset replaced it.
        assertEquals(1, login("13905000203", "123456"));
    }

    @Test
    public void forgotPasswordRefusesAnUnknownNumberAWrongCodeAndDifferingPasswords() {
        ForgetPwdActivity phone = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(phone, R.id.etv_phone, "13905000204");
        tap(phone, R.id.tv_login);
        toast("该手机号未注册");
        assertFalse(phone.isFinishing());

        // The same phone screen is reused: once the number is known, a second tap gets past the
        // refusal.
        TestServer.login(RuntimeEnvironment.getApplication(), "13905000204");
        tap(phone, R.id.tv_login);
        until("phone closes", phone::isFinishing);
        CheckForgetCodeActivity code = follow(phone, CheckForgetCodeActivity.class);
        String sent = TestServer.get().lastCode("13905000204");
        type(code, R.id.etv_phone, sent.equals("100000") ? "100001" : "100000");
        tap(code, R.id.tv_login);
        toast("验证码错误");
        // A wrong code starts no further screen.
        assertNull(shadowOf(code).getNextStartedActivity());

        Intent intent = new Intent().putExtra("mobile", "13905000204");
        // Built directly with the mobile extra, the same key that SettingActivity is checked to
        // pass in the last test.
        UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class, intent).setup().get();
        type(update, R.id.etv_password, "654321");
        type(update, R.id.etv_confrim_password, "654322");
        tap(update, R.id.tv_register);
        // This mismatch toast has no exclamation mark, unlike the one on the register screen.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
    }

    @Test
    public void settingsChangesThePasswordOfTheStoredNumber() throws IOException {
        TestServer.login(RuntimeEnvironment.getApplication(), "13905000205");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, R.id.fr_chang_pwd);
        UpdatePwdActivity update = follow(settings, UpdatePwdActivity.class);
        // The stored number reaches the change-password screen as the mobile extra.
        assertEquals("13905000205", update.getIntent().getStringExtra("mobile"));
        newPassword(update, "112233");
        assertEquals(0, login("13905000205", "112233"));
    }
}
