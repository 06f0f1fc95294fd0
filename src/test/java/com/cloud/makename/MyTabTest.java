/*
 * Robolectric tests of MainActivity's My tab, shown as MyFragment at tab index 4. Tests either log
 * in through TestServer or stay logged out, may overwrite the stored user's VIP level with
 * storeVip, then read the tab's texts and tap its rows. clickAndNext taps a view and reports which
 * activity, if any, it started, so login gating is checked row by row. Re-reading stored state
 * relies on pausing and resuming the controller, and on GetVipCodeEvent making the tab ask the
 * server for VIP info again.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.tab;
import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.cloud.makename.activity.AboutUsActivity;
import com.cloud.makename.activity.ContactUsActivity;
import com.cloud.makename.activity.EmptyLoginActivity;
import com.cloud.makename.activity.InvgetCodeActivity;
import com.cloud.makename.activity.MainActivity;
import com.cloud.makename.activity.MyCollectActivity;
import com.cloud.makename.activity.MyOrderActivity;
import com.cloud.makename.activity.SettingActivity;
import com.cloud.makename.activity.VipCenterActivity;
import com.cloud.makename.bean.LoginResponse;
import com.cloud.makename.event.GetVipCodeEvent;
import com.cloud.makename.fragment.MyFragment;
import com.cloud.makename.utils.SharedPreferencesHelper;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /** Opens the My tab of the main screen. */
    static View openMyTab(ActivityController<MainActivity> controller) {
        // setup runs the controller through create, start and resume before tab 4 is picked, so
        // the tab's view exists when it is returned.
        return tab(controller.setup().get(), 4, MyFragment.class);
    }

    /** Stores a VIP level in the stored user (test code only; the server never makes anyone VIP). */
    static void storeVip(int vip, String endTime) {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        LoginResponse.UserBean user = prefs.getObject(SharedPreferencesHelper.USER_INFO_KEY, LoginResponse.UserBean.class);
        user.setVip(vip);
        user.setVip_end_time(endTime);
        prefs.putObject(SharedPreferencesHelper.USER_INFO_KEY, user);
    }

    /**
     * Returns null when the tap starts nothing, as a tap on the phone number does once logged in.
     */
    static Class<?> clickAndNext(View root, int id) {
        root.findViewById(id).performClick();
        Intent next = shadowOf((Activity) root.getContext()).getNextStartedActivity();
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    @Test
    public void loggedInShowsMaskedNumberPriceRefreshedVipAndCopiesInviteCode() {
        TestServer.get();
        LoginResponse login = TestServer.login(RuntimeEnvironment.getApplication(), "13900000911");
        // Level 2 is stored before the tab opens, so the later wait shows the server's answer
        // replacing it.
        storeVip(2, "2030-01-01");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        View my = openMyTab(controller);

        // The number keeps its first three and last four digits, with four stars in between.
        assertEquals("139****0911", text(my, R.id.tv_phone));
        assertEquals(View.VISIBLE, my.findViewById(R.id.tv_login_out).getVisibility());
        assertEquals("我的邀请码：" + login.getUser().getInvite_code(), text(my, R.id.my_vif_code));
        // ShowVipInfo brings the stale stored level back to the server's: not VIP
        until("vip refreshed", () -> text(my, R.id.tv_vip_flag).equals("未开通VIP"));
        assertEquals("非VIP  有效期", text(my, R.id.tv_vip_time));
        assertEquals("立即开通", text(my, R.id.tv_open_vip));
        // The refreshed level is also written back to the stored user, not only shown.
        assertEquals(0, SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication())
                .getObject(SharedPreferencesHelper.USER_INFO_KEY, LoginResponse.UserBean.class).getVip());
        // The price row is checked only after the price text arrives.
        until("price", () -> text(my, R.id.tv_price).equals("19.9"));
        assertEquals(View.VISIBLE, my.findViewById(R.id.ll_price).getVisibility());

        // Copying puts the invite code on the system clipboard and shows a toast.
        my.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(login.getUser().getInvite_code(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        assertEquals(VipCenterActivity.class, clickAndNext(my, R.id.tv_open_vip));
        assertEquals(InvgetCodeActivity.class, clickAndNext(my, R.id.ll_incode));
        assertEquals(MyCollectActivity.class, clickAndNext(my, R.id.my_collect));
        assertEquals(SettingActivity.class, clickAndNext(my, R.id.iv_setting));
        // Once logged in, tapping the number starts nothing.
        assertEquals(null, clickAndNext(my, R.id.tv_phone));

        assertEquals(EmptyLoginActivity.class, clickAndNext(my, R.id.tv_login_out));
        // After logout, pausing and resuming makes the tab re-read the logged-out state.
        controller.pause().resume();
        assertEquals("请登录", text(my, R.id.tv_phone));
        assertEquals(View.GONE, my.findViewById(R.id.tv_login_out).getVisibility());
    }

    @Test
    public void loggedOutRowsOpenLoginWhereGatedAndTheirScreenElsewhere() {
        TestServer.get();
        // With nobody logged in, the copy button is hidden and the VIP line shows the not-opened
        // text.
        View my = openMyTab(Robolectric.buildActivity(MainActivity.class));
        assertEquals("请登录", text(my, R.id.tv_phone));
        assertEquals("未开通VIP", text(my, R.id.tv_vip_time));
        assertEquals(View.GONE, my.findViewById(R.id.tv_copy).getVisibility());
        // These five rows need a login and lead to EmptyLoginActivity; the three checked after the
        // loop open their screens without one.
        for (int id : new int[]{R.id.tv_open_vip, R.id.ll_incode, R.id.my_collect, R.id.iv_setting, R.id.tv_phone}) {
            assertEquals(EmptyLoginActivity.class, clickAndNext(my, id));
        }
        assertEquals(MyOrderActivity.class, clickAndNext(my, R.id.my_order));
        assertEquals(AboutUsActivity.class, clickAndNext(my, R.id.ll_about_us));
        assertEquals(ContactUsActivity.class, clickAndNext(my, R.id.ll_contact_us));
    }

    @Test
    public void vipLabelFollowsTheStoredLevel() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13900000912");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        View my = openMyTab(controller);
        // Waiting for the first server refresh keeps a late reply from replacing a level stored in
        // the loop below.
        until("vip refreshed", () -> text(my, R.id.tv_vip_time).equals("非VIP  有效期"));
        // Index level - 1 holds the label for levels 1 to 5: level 4 shows no end date although
        // one is stored, and level 5 shows an empty label while the flag still reads 已开通VIP.
        String[] labels = {"黄金会员体验版  有效期2030-01-01", "黄金会员  有效期2030-01-01", "年费会员  有效期2030-01-01",
                "终身会员  有效期 永久有效", ""};
        for (int level = 1; level <= 5; level++) {
            storeVip(level, "2030-01-01");
            // Pausing and resuming makes the tab re-read the level just stored.
            controller.pause().resume();
            assertEquals(labels[level - 1], text(my, R.id.tv_vip_time));
            assertEquals("已开通VIP", text(my, R.id.tv_vip_flag));
            assertEquals("立即续费", text(my, R.id.tv_open_vip));
        }
    }

    @Test
    public void recreatedViewStillFollowsAPayment() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13900000913");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        openMyTab(controller);
        // Detaching and attaching the fragment destroys and recreates its view; the test then
        // checks the recreated tab still reacts to GetVipCodeEvent.
        MyFragment f = TestUi.fragment(controller.get(), MyFragment.class);
        f.getParentFragmentManager().beginTransaction().detach(f).commitNow();
        f.getParentFragmentManager().beginTransaction().attach(f).commitNow();
        until("vip refreshed", () -> text(f.getView(), R.id.tv_vip_time).equals("非VIP  有效期"));
        // Storing level 2 after the refresh means only a new server query can bring the stored
        // level back to 0.
        storeVip(2, "2030-01-01");
        EventBus.getDefault().post(new GetVipCodeEvent()); // as a paid order posts; the server still says not VIP
        until("vip asked again", () -> MyVipTest.storedUser().getVip() == 0);
    }
}
