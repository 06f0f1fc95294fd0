/*
 * Smoke-tests the app's screens under Robolectric against the test server. One test first creates
 * real records through the HTTP service so that detail and list screens have data. It then opens
 * every activity declared in the manifest with the extras it needs and checks that each shows
 * content or finishes, and that every visible list binds its rows on every tab. The other test
 * walks the main naming form through the date picker to the results screen, opens each filter
 * dialog there, and then opens the payment sheet from the VIP center. Between steps, settle waits
 * for both the network and the main looper before anything is checked.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.cloud.makename.activity.MainActivity;
import com.cloud.makename.activity.MkNameResultActivity;
import com.cloud.makename.activity.VipCenterActivity;
import com.cloud.makename.bean.AiNameDetailRespone;
import com.cloud.makename.bean.MkNameOrderRespone;
import com.cloud.makename.dialog.MoreSxDialog;
import com.cloud.makename.dialog.PayDialog;
import com.cloud.makename.dialog.RecommedDialog;
import com.cloud.makename.dialog.WuXingDialog;
import com.cloud.makename.dialog.XdziDialog;
import com.cloud.makename.dialog.YuyiDialog;
import com.cloud.makename.http.NameHttpServices;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.AddOrderParams;
import com.cloud.makename.http.params.AiSelectParams;
import com.cloud.makename.http.params.AinameParams;
import com.cloud.makename.http.params.ClickFollowParams;
import com.cloud.makename.http.params.FourNameParams;
import com.cloud.makename.http.params.MkNameParams;
import com.cloud.makename.http.params.ParentNameParams;
import com.cloud.makename.http.params.PhoneAnyalsParams;
import com.cloud.makename.http.params.TestNameParams;
import com.cloud.makename.utils.Constants;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final String BIRTHDAY = "2020-05-06 07:08:00";

    /** Waits until the app has no request in flight and the main looper is idle. */
    static void settle() throws Exception {
        // mRetrofit is read by reflection; field.get(null) works because the field is static, and
        // its call factory is cast to OkHttpClient to reach the dispatcher that counts running
        // calls.
        Field field = NameNetUtils.class.getDeclaredField("mRetrofit");
        field.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) ((Retrofit) field.get(null)).callFactory()).dispatcher();
        // Both conditions are checked together, which covers a reply whose call has finished but
        // whose callback is still queued on the main looper.
        until("no request in flight", () -> dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Walks the tree depth-first and includes the root itself. isShown is false when the view or
     * any ancestor is hidden, so views on hidden tabs or pages are not collected even though their
     * children are still visited.
     */
    private static void find(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view) && view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /**
     * pairs alternate key and value. Integer values are stored with putInt and every other value
     * is cast to String, so extras("order_id", 5, "surname", "李") holds an int 5 and a string 李. A
     * value of another type throws ClassCastException, and an odd count of arguments runs past the
     * end of the array.
     */
    private static Bundle extras(Object... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Integer) {
                b.putInt((String) pairs[i], (Integer) pairs[i + 1]);
            } else {
                b.putString((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return b;
    }

    @Test
    public void everyActivityInTheManifestOpens() throws Exception {
        TestServer.get();
        Context context = RuntimeEnvironment.getApplication();
        String phone = "13700000301";
        String token = TestServer.login(context, phone).getToken();
        NameHttpServices api = NameNetUtils.getHttpService();
        // One order of each kind, a followed name and a VIP order, so that every list has rows.
        MkNameParams naming = new MkNameParams();
        naming.surname = "王";
        naming.sex = 1;
        naming.birthday = BIRTHDAY;
        naming.is_yang = 1;
        naming.is_save = 1;
        // Each save call returns the order_id that the matching detail screen is opened with
        // further down.
        int namingOrder = api.naming(token, naming).execute().body().getData().order_id;
        TestNameParams test = new TestNameParams();
        test.name = "李浩宇";
        test.sex = 1;
        test.birthday = BIRTHDAY;
        MkNameOrderRespone tested = api.testNameInfo(token, test).execute().body().getData();
        ClickFollowParams follow = new ClickFollowParams();
        follow.name_id = tested.name_id;
        follow.order_id = String.valueOf(tested.order_id);
        follow.surname = "李";
        // Following the tested name gives the follow list at least one row.
        api.clickFollow(token, follow).execute();
        PhoneAnyalsParams mobile = new PhoneAnyalsParams();
        mobile.mobile = phone;
        mobile.user_year = "5";
        mobile.sex = 1;
        int mobileOrder = api.mobileDecodeSave(token, mobile).execute().body().getData().order_id;
        ParentNameParams parents = new ParentNameParams();
        parents.surname1 = "张";
        parents.surname2 = "刘";
        parents.sex = 0;
        int parentOrder = api.ParentSurnameSave(token, parents).execute().body().getData().order_id;
        FourNameParams four = new FourNameParams();
        four.surname = "陈";
        four.birthday = BIRTHDAY;
        four.sex = 0;
        int fourOrder = api.NamingFourSave(token, four).execute().body().getData().order_id;
        AinameParams ai = new AinameParams();
        ai.surname = "杨";
        ai.sex = 1;
        String aiOrder = String.valueOf(api.namingByAISave(token, ai).execute().body().getData().order_id);
        // A second AI order is made; the picks below go to this one only, while the first is left
        // without any.
        String finishedAiOrder = String.valueOf(api.namingByAISave(token, ai).execute().body().getData().order_id);
        List<AiNameDetailRespone> aiNames = api.namingByAINameList(token,
                Collections.singletonMap("order_id", finishedAiOrder)).execute().body().getData();
        // Nine rounds pick names at indexes 0, 9, …, 72, so the list returned for the order must
        // hold at least 73 names.
        for (int round = 0; round < 9; round++) {
            AiSelectParams pick = new AiSelectParams();
            pick.order_id = finishedAiOrder;
            pick.name_id = aiNames.get(round * 9).getId();
            api.namingByAISetLove(token, pick).execute();
        }
        AddOrderParams vip = new AddOrderParams();
        vip.type = "2";
        vip.goods_id = "1";
        int payment = api.addOrder(token, vip).execute().body().getData().payment_id;

        Map<String, Bundle> extras = new HashMap<>();
        extras.put("AiNameDetailActivity", extras("order_id", aiOrder));
        extras.put("AiNameResultActivity", extras("order_id", finishedAiOrder,
                "name_id", String.valueOf(aiNames.get(72).getId())));
        extras.put("AnimalsDetailActivity", extras("shengxiao_id", "1"));
        extras.put("CheckForgetCodeActivity", extras("mobile", phone));
        extras.put("FourNameDetailActivity", extras("order_id", String.valueOf(fourOrder)));
        extras.put("LedgeDetailActivity", extras("knowledge_id", "1"));
        // tested.order_id is passed as it is and lands in the bundle as an int, like namingOrder
        // for MkNameResultActivity, while the other screens get their ids as strings.
        extras.put("MkNameDetailActivity", extras("order_id", tested.order_id, "name_id", tested.name_id,
                "surname", "李"));
        extras.put("MkNameResultActivity", extras("order_id", namingOrder));
        extras.put("MyOrderDetailActivity", extras("payment_id", String.valueOf(payment)));
        extras.put("ParentNameDetailActivity", extras("order_id", String.valueOf(parentOrder)));
        extras.put("PhoneAnalyseDetailActivity", extras("order_id", String.valueOf(mobileOrder)));
        extras.put("SongsDetailActivity", extras("shici_id", "1"));
        extras.put("SongsSubActivity", extras("cat_name", "诗经", "chapter", "国风"));
        extras.put("StartNameDetailActivity", extras("surname_id", "1"));
        extras.put("UpdatePwdActivity", extras("mobile", phone));
        // from is an Integer, so it goes in with putInt while the other three keys are strings.
        extras.put("WebH5Actvity", extras("title", "发现", "from", 1, "url", "<p>套餐</p>", "jumpStr", "about:blank"));
        // WeChat hands a pay result to WXPayEntryActivity as a message signed by the SDK's checksum.
        Bundle wx = new Bundle();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled pay response is written into the same bundle as the message fields below.
        cancelled.toBundle(wx);
        String content = "weixin://sendresp?appid=" + Constants.APP_ID;
        wx.putString("wx_token_key", "com.tencent.mm.openapi.token");
        wx.putString("_mmessage_content", content);
        wx.putInt("_mmessage_sdkVersion", Build.SDK_INT);
        wx.putString("_mmessage_appPackage", "com.tencent.mm");
        wx.putByteArray("_mmessage_checksum",
                com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"));
        extras.put("WXPayEntryActivity", wx);
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Requiring more than 40 entries stops an empty or short activity list from letting the
        // loop below pass without opening anything.
        assertTrue(activities.length > 40);
        for (ActivityInfo info : activities) {
            Intent intent = new Intent().setClassName(context, info.name);
            // The simple class name after the last dot is the key into extras; activities with no
            // entry are opened with a bare intent.
            String simple = info.name.substring(info.name.lastIndexOf('.') + 1);
            if (extras.containsKey(simple)) {
                intent.putExtras(extras.get(simple));
            }
            // asSubclass throws if a manifest entry is not an Activity, and setup drives the
            // activity up to the resumed state before settle waits for its requests.
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
                    .setup().get();
            settle();
            // Screens without a layout (sign-in stand-in, WeChat callback) close themselves.
            assertTrue(simple, activity.isFinishing()
                    || ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
            List<View> found = new ArrayList<>();
            find(activity.getWindow().getDecorView(), TabLayout.class, found);
            // With no TabLayout the loop still runs once without selecting anything; when several
            // are shown, only the first one found is stepped through.
            int tabs = found.isEmpty() ? 1 : ((TabLayout) found.get(0)).getTabCount();
            for (int t = 0; t < tabs; t++) {
                if (!found.isEmpty()) {
                    ((TabLayout) found.get(0)).getTabAt(t).select();
                    settle();
                }
                List<View> lists = new ArrayList<>();
                find(activity.getWindow().getDecorView(), RecyclerView.class, lists);
                for (View view : lists) {
                    // Rows that arrived are bound, so each adapter's item layout inflates.
                    RecyclerView list = (RecyclerView) view;
                    // An adapter that reports rows must have laid out at least one child, so a row
                    // layout that fails to bind shows up here under the activity's name.
                    assertTrue(simple, list.getAdapter().getItemCount() == 0 || list.getChildCount() > 0);
                }
            }
        }
    }

    @Test
    public void datePickerFilterDialogsAndPaySheetShow() throws Exception {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13700000302");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((EditText) main.findViewById(R.id.etv_name)).setText("王");
        main.findViewById(R.id.tv_double).performClick();
        main.findViewById(R.id.etv_briday).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.tv_yinli).performClick();
        picker.findViewById(R.id.tv_finish).performClick();
        assertFalse(picker.isShowing());
        // The picker writes the date as year-month-day and time with seconds, for example
        // 2020-05-06 07:08:00.
        assertTrue(text(main, R.id.etv_briday).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        main.findViewById(R.id.start_make).performClick();
        settle();
        // The intent the naming screen started is reused as it is, so the results screen opens
        // with the extras the app itself sent.
        Intent result = shadowOf(main).getNextStartedActivity();
        MkNameResultActivity names = Robolectric.buildActivity(MkNameResultActivity.class, result).setup().get();
        settle();
        int[] buttons = {R.id.tv_wuxing, R.id.tv_yuyi, R.id.tv_xdz, R.id.tv_more_sx, R.id.tv_recommed};
        Class<?>[] dialogs = {WuXingDialog.class, YuyiDialog.class, XdziDialog.class, MoreSxDialog.class,
                RecommedDialog.class};
        // buttons and dialogs are parallel arrays; the dialog opened by each button must be an
        // instance of the class at the same index.
        for (int i = 0; i < buttons.length; i++) {
            names.findViewById(buttons[i]).performClick();
            // Idling the main looper lets a dialog posted by the click be shown before the latest
            // dialog is read.
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialogs[i].isInstance(dialog));
            assertTrue(dialog.isShowing());
        }

        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        settle();
        vip.findViewById(R.id.tv_open_vip).performClick();
        // settle gives the VIP center's request time to finish before the latest dialog is checked
        // for the pay sheet.
        settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        assertTrue(pay.isShowing());
    }
}
