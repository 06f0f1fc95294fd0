/*
 * Covers four-character naming: a form takes a surname, a birth time from a picker dialog, a sex
 * and a save choice, and opens a paged list of names. The test reads the picker's confirm button
 * by searching the dialog's views, waits for the first and second pages of ten names, and then
 * checks through the HTTP service that the order was saved. A second test walks the form's checks
 * in the order they are reached.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.started;
import static com.cloud.makename.TestUi.toast;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cloud.makename.activity.FourNameActivity;
import com.cloud.makename.activity.FourNameDetailActivity;
import com.cloud.makename.adapter.FourNameAdapter;
import com.cloud.makename.bean.MkNameHistoryRespone;
import com.cloud.makename.http.NameNetUtils;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomFourNameTest {

    /** The picker's confirm button. */
    private static View confirm(View v) {
        if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = confirm(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void surnameBirthSexAndSaveGivePagedFourCharacterNames() throws Exception {
        TestServer.get();
        // The token is kept for the direct naming-record call at the end.
        String token = TestServer.login(RuntimeEnvironment.getApplication(), "13700000501").getToken();
        FourNameActivity form = Robolectric.buildActivity(FourNameActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.etv_farther)).setText("李");
        // On this form the field with the etv_mother id holds the birth date.
        TextView birth = form.findViewById(R.id.etv_mother);
        birth.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without changing anything accepts the picker's default date and time.
        confirm(picker.getWindow().getDecorView()).performClick();
        // The date is written as yyyy-MM-dd HH:mm:ss.
        assertTrue(birth.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        form.findViewById(R.id.tv_woman).performClick();
        // Choosing save is what lets the order appear in the naming record checked at the end.
        form.findViewById(R.id.tv_save).performClick();
        form.findViewById(R.id.tv_ok).performClick();
        Intent intent = started(form);
        assertEquals(FourNameDetailActivity.class.getName(), intent.getComponent().getClassName());

        FourNameDetailActivity detail = Robolectric.buildActivity(FourNameDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.list_name);
        FourNameAdapter adapter = (FourNameAdapter) list.getAdapter();
        // A page holds ten names; scrolling to the last item loads the next page, for 20 in all.
        until("first page", () -> adapter.getData().size() == 10);
        assertEquals(4, adapter.getItem(0).getWord_info().size());
        // Each name has four characters, and the first is the surname.
        assertEquals("李", adapter.getItem(0).getWord_info().get(0).getZi());
        list.scrollToPosition(adapter.getItemCount() - 1);
        until("second page", () -> adapter.getData().size() == 20);

        MkNameHistoryRespone saved = NameNetUtils.getHttpService().namingRecord(token, Map.of("page", "1")).execute().body().getData();
        // The first record of page 1 is the order just created, with the female sex text.
        assertEquals(Integer.parseInt(intent.getStringExtra("order_id")), saved.getData().get(0).getId());
        assertEquals("女", saved.getData().get(0).getSex_text());
    }

    @Test
    public void emptyOrInvalidInputsOpenNoList() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13700000502");
        FourNameActivity form = Robolectric.buildActivity(FourNameActivity.class).setup().get();
        form.findViewById(R.id.tv_ok).performClick();
        assertEquals("姓氏不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etv_farther)).setText("ab");
        form.findViewById(R.id.tv_ok).performClick();
        // The birth-date check comes before the surname is validated, so "ab" only reaches the
        // server once a date is set.
        assertEquals("出生日期不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.etv_mother)).setText("2020-05-06 07:08:00");
        form.findViewById(R.id.tv_ok).performClick();
        toast("请输入正确的姓氏");
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
