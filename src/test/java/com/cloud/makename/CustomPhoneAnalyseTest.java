/*
 * Drives the phone-number analysis flow under Robolectric. The submit helper fills the phone and
 * years fields of PhoneAnalyseActivity and clicks its confirm view, and each test first starts
 * TestServer and logs a distinct number in. The first test follows the started intent into
 * PhoneAnalyseDetailActivity and reads its adapter rows. The second checks that each missing or
 * malformed field is rejected with a toast and that no screen is started.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.next;
import static com.cloud.makename.TestUi.started;
import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.toast;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.cloud.makename.activity.ContactUsActivity;
import com.cloud.makename.activity.PhoneAnalyseActivity;
import com.cloud.makename.activity.PhoneAnalyseDetailActivity;
import com.cloud.makename.adapter.PhoneAnaylyAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomPhoneAnalyseTest {

    /**
     * Sets both fields before the click, so each call replaces whatever an earlier submit left in
     * them; the sex option is not touched here and must be clicked separately beforehand.
     */
    private static void submit(PhoneAnalyseActivity form, String phone, String years) {
        ((EditText) form.findViewById(R.id.etv_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.etv_year)).setText(years);
        form.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void numberYearsAndSexGiveMeaningsMessagesAndUnlock() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13700000301");
        PhoneAnalyseActivity form = Robolectric.buildActivity(PhoneAnalyseActivity.class).setup().get();
        // Chooses the female option before submitting, which the first row's summary later
        // reflects.
        form.findViewById(R.id.tv_woman).performClick();
        submit(form, "13812345678", "6");
        Intent intent = started(form);
        assertEquals(PhoneAnalyseDetailActivity.class.getName(), intent.getComponent().getClassName());

        PhoneAnalyseDetailActivity detail = Robolectric.buildActivity(PhoneAnalyseDetailActivity.class, intent).setup().get();
        RecyclerView messages = detail.findViewById(R.id.phone_list);
        PhoneAnaylyAdapter adapter = (PhoneAnaylyAdapter) messages.getAdapter();
        // The row checks are gated on until seeing all four rows, since the list is read only
        // after the detail screen is set up.
        until("analysis rows", () -> adapter.getItemCount() == 4);
        assertEquals("13812345678", text(detail, R.id.tv_phone));
        assertEquals("土+土+金+金", text(detail, R.id.tv_wx));
        assertEquals(0, adapter.getItemViewType(0));
        assertTrue(adapter.getItem(0).getContent().contains("13812345678，已使用6年，女"));
        // Row 1 has the second view type and quotes the last four digits, 5678 for 13812345678.
        assertEquals(1, adapter.getItemViewType(1));
        assertTrue(adapter.getItem(1).getContent().contains("5678"));

        detail.findViewById(R.id.tv_unlock).performClick();
        assertEquals(ContactUsActivity.class.getName(), next(detail));
    }

    @Test
    public void emptyOrInvalidInputsOpenNoAnalysis() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13700000302");
        PhoneAnalyseActivity form = Robolectric.buildActivity(PhoneAnalyseActivity.class).setup().get();
        submit(form, "", "3");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        submit(form, "13812345678", "");
        assertEquals("使用年限不能为空", ShadowToast.getTextOfLatestToast());
        submit(form, "12345", "3");
        toast("请输入正确的手机号");
        // None of the three rejected submits started a screen, so the queue of started intents is
        // still empty.
        assertNull(shadowOf(form).getNextStartedActivity());

        // Built with no intent extras, the detail screen has nothing to analyse and reports it by
        // toast.
        Robolectric.buildActivity(PhoneAnalyseDetailActivity.class).setup();
        assertEquals("暂无数据，请重试", ShadowToast.getTextOfLatestToast());
    }
}
