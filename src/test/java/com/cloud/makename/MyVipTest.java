/*
 * Robolectric tests of VipCenterActivity's plan list and pay sheet, and of how WeChat and Alipay
 * payment answers reach the user. openPaySheet waits for the plans, picks one and opens the pay
 * sheet dialog. weChatAnswers builds a PayResp and routes it through the WeChat SDK's message
 * channel into WXPayEntryActivity, which must finish after handling it. Where a test checks it,
 * the server's VIP level stays 0, and storedUser reads back what the app saved. One test removes a
 * plan from TestServer's data by reflection to reach the hidden-card case.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.toast;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.cloud.makename.activity.MainActivity;
import com.cloud.makename.activity.VipCenterActivity;
import com.cloud.makename.bean.LoginResponse;
import com.cloud.makename.bean.OrderList;
import com.cloud.makename.http.NameHttpServices;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.stub.NameServer;
import com.cloud.makename.utils.SharedPreferencesHelper;
import com.cloud.makename.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyVipTest {

    /** VIP center with its plans loaded, after "open" on the given plan; returns the pay sheet. */
    static Dialog openPaySheet(VipCenterActivity a, int plan) {
        // vip_name_3 gains text only once the plans reply is handled, so the plan taps below act
        // on loaded plans.
        until("plans", () -> text(a, R.id.vip_name_3).length() > 0);
        a.findViewById(plan).performClick();
        a.findViewById(R.id.tv_open_vip).performClick();
        // The sheet is taken as ShadowDialog's latest dialog once it shows.
        until("pay sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** WeChat's answer to a payment, delivered to WXPayEntryActivity through the SDK's message channel. */
    static void weChatAnswers(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        // errCode is the only field set; the rest of PayResp keeps its defaults.
        resp.errCode = errCode;
        // The Args target WXPayEntryActivity in this app's package, and the response is packed
        // into their bundle.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // send must report success; the intent it started is then read back from the shadow
        // application.
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        // WXPayEntryActivity must finish itself after handling the answer.
        assertTrue(entry.isFinishing());
    }

    static LoginResponse.UserBean storedUser() {
        return SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication())
                .getObject(SharedPreferencesHelper.USER_INFO_KEY, LoginResponse.UserBean.class);
    }

    @Test
    public void buyChosenPlanWithAlipayLeavesUserUnpaid() throws Exception {
        TestServer.get();
        String token = TestServer.login(RuntimeEnvironment.getApplication(), "13900000921").getToken();
        VipCenterActivity a = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        // Plan texts are checked after they load: the month plan at 19.9, the year plan's
        // crossed-out original price, and the lifetime plan at 198.0.
        until("plans", () -> text(a, R.id.vip_name_3).length() > 0);
        assertEquals("黄金会员", text(a, R.id.vip_name_1));
        assertEquals("￥19.9", text(a, R.id.vip_price_1));
        assertEquals("原价30.0元/月", text(a, R.id.tv_price_delete_1));
        assertEquals("年费会员", text(a, R.id.vip_name_2));
        assertEquals("原价360.0元/年", text(a, R.id.tv_price_delete_2));
        assertEquals("终身会员", text(a, R.id.vip_name_3));
        assertEquals("￥198.0", text(a, R.id.vip_price_3));
        assertEquals("支付遇到问题？请联系微信客服:makename_service", text(a, R.id.tv_contact));

        // No payment method is tapped on the sheet, so its OK goes to Alipay.
        Dialog sheet = openPaySheet(a, R.id.ll_year);
        sheet.findViewById(R.id.tv_ok).performClick();
        // the real Alipay SDK answers on PayDialog's thread with a status other than 9000: here 5000 "重复请求",
        // as it answers this soon after the sandbox clock starts, before it tries Alipay's servers
        toast("支付失败，请稍后再试");
        // The failed payment closes the sheet.
        until("sheet closed", () -> !sheet.isShowing());

        NameHttpServices api = NameNetUtils.getHttpService();
        // The year order is still listed as unpaid, and the server's VIP level stays 0.
        OrderList.DataBean order = api.paymentList(token, new HashMap<>(Map.of("page", "1"))).execute().body().getData().getData().get(0);
        assertEquals("年费会员", order.getType_text());
        assertEquals("未支付", order.getPay_time_text());
        assertEquals(0, api.showVipInfo(token, new HashMap<>()).execute().body().getData().getVip());
    }

    @Test
    public void weChatIsNotInstalledAndItsFailedOrCancelledAnswersShowInVipCenter() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13900000922");
        VipCenterActivity a = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        Dialog sheet = openPaySheet(a, R.id.ll_month);
        // ll_wx picks WeChat; with no WeChat client, the OK tap only shows a toast and leaves the
        // sheet open.
        sheet.findViewById(R.id.ll_wx).performClick();
        sheet.findViewById(R.id.tv_ok).performClick();
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        // A failed answer shows the failure toast and closes the sheet; a cancelled answer then
        // shows its own toast.
        weChatAnswers(PayResp.ErrCode.ERR_COMM);
        toast("支付失败，请稍后再试");
        assertFalse(sheet.isShowing());
        weChatAnswers(PayResp.ErrCode.ERR_USER_CANCEL);
        toast("支付取消");
    }

    @Test
    public void weChatSuccessAnswerRefreshesMyTabFromServerWhichKeepsUserNonVip() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13900000923");
        View my = MyTabTest.openMyTab(Robolectric.buildActivity(MainActivity.class));
        until("vip refreshed", () -> text(my, R.id.tv_vip_time).equals("非VIP  有效期"));
        // A VIP center is set up before the success answer is delivered.
        Robolectric.buildActivity(VipCenterActivity.class).setup();
        // Level 2 stored locally lets the wait below see the server's refresh put it back to 0.
        MyTabTest.storeVip(2, "2030-01-01");

        weChatAnswers(PayResp.ErrCode.ERR_OK);
        toast("支付成功");
        // GetVipCodeEvent makes the My tab ask the server again, and the server still says not VIP
        until("stored user refreshed", () -> storedUser().getVip() == 0);
        assertEquals("未开通VIP", text(my, R.id.tv_vip_flag));
    }

    @Test
    public void planTappedBeforeThePlansArriveIsIgnored() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13900000925");
        // Only create runs, so the activity never reaches start or resume before the taps below.
        ActivityController<VipCenterActivity> controller = Robolectric.buildActivity(VipCenterActivity.class).create();
        controller.get().findViewById(R.id.ll_month).performClick(); // the plans' reply is not handled yet
        controller.get().findViewById(R.id.tv_open_vip).performClick();
        // With no plans loaded, the open tap shows the retry toast.
        assertEquals("操作失败，请重试", ShadowToast.getTextOfLatestToast());
        // destroy ends the half-started activity.
        controller.destroy();
    }

    @Test
    public void planCardIsHiddenWhenTheServerGivesFewerThanThreePlans() throws Exception {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13900000924");
        // The server's private data field is read by reflection to reach its goods array.
        Field field = NameServer.class.getDeclaredField("data");
        field.setAccessible(true);
        JsonArray goods = ((JsonObject) field.get(TestServer.get())).getAsJsonArray("goods");
        // Removing index 2 leaves the server with fewer than three plans, which must hide the plan
        // card.
        JsonElement third = goods.remove(2);
        try {
            ActivityController<VipCenterActivity> controller = Robolectric.buildActivity(VipCenterActivity.class).setup();
            VipCenterActivity a = controller.get();
            until("card hidden", () -> a.findViewById(R.id.cardview).getVisibility() == View.GONE);
        } finally {
            // The removed plan is put back even when the wait fails, leaving the server's goods as
            // they were found.
            goods.add(third);
        }
    }
}
