package com.cloud.makename;

import static com.cloud.makename.NamingHelp.adapter;
import static com.cloud.makename.NamingHelp.fragment;
import static com.cloud.makename.NamingHelp.row;
import static com.cloud.makename.NamingHelp.text;
import static com.cloud.makename.NamingHelp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.cloud.makename.activity.MainActivity;
import com.cloud.makename.activity.MkNameResultActivity;
import com.cloud.makename.bean.MkNameDetailRespone;
import com.cloud.makename.fragment.MakeNameFragment;
import com.cloud.makename.http.NameHttpServices;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.utils.SharedPreferencesHelper;
import com.contrarywind.view.WheelView;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NamingJobsTest {
    private final Application app = org.robolectric.RuntimeEnvironment.getApplication();

    @Test
    public void makeNameOrderFromLunarBirthOpensResults() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006001").getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = fragment(main, MakeNameFragment.class).getView();
        ((EditText) v.findViewById(R.id.etv_name)).setText("李");
        v.findViewById(R.id.tv_man).performClick();
        v.findViewById(R.id.tv_double).performClick();
        v.findViewById(R.id.tv_save).performClick();
        v.findViewById(R.id.etv_briday).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // 阳历 while solar stays solar; 阴历 turns the wheels lunar: 2020 正月初一 08:30
        picker.findViewById(R.id.tv_yangli).performClick();
        picker.findViewById(R.id.tv_yinli).performClick();
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(2020 - 1900);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(0);
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(0);
        ((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(8);
        ((WheelView) picker.findViewById(R.id.min)).setCurrentItem(30);
        picker.findViewById(R.id.tv_finish).performClick();
        assertTrue(text(v, R.id.etv_briday).startsWith("2020-01-25 08:30:"));

        v.findViewById(R.id.start_make).performClick();
        waitFor("results opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MkNameResultActivity.class.getName(), next.getComponent().getClassName());
        int orderId = next.getIntExtra("order_id", -1);

        NameHttpServices api = NameNetUtils.getHttpService();
        MkNameDetailRespone list = api.showNameList(token, Map.of("order_id", "" + orderId, "is_choice", "0", "page", "1"))
                .execute().body().getData();
        assertEquals("男", list.getBasic_info().getSex_text());
        assertTrue(list.getBasic_info().getYin_birthday().startsWith("庚子年正月初一"));
        assertEquals(3, list.getList().getData().get(0).getWord_info().size());
        assertEquals(orderId, api.namingRecord(token, Map.of("page", "1")).execute().body().getData().getData().get(0).getId());
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(app);
        assertTrue(prefs.getBoolean(SharedPreferencesHelper.MK_NAME_SEX_KEY, false)
                && prefs.getBoolean(SharedPreferencesHelper.MK_NAME_DOUBLE_KEY, false)
                && prefs.getBoolean(SharedPreferencesHelper.MK_NAME_SAVE_KEY, false));
    }
}
