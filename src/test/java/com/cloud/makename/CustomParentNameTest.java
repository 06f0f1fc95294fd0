/*
 * Covers parent-based naming: the father's and mother's surnames and a sex create an order, whose
 * detail screen lists names that can be followed and opened. The main test checks that a name
 * combines both surnames, that tapping follow sets the flag on the same list item, and that the
 * more button passes the order, the name and the surname on. A second test walks the empty and
 * invalid surname checks in the order the form applies them.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.row;
import static com.cloud.makename.TestUi.started;
import static com.cloud.makename.TestUi.tap;
import static com.cloud.makename.TestUi.toast;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.cloud.makename.activity.MkNameDetailActivity;
import com.cloud.makename.activity.ParentNameActivity;
import com.cloud.makename.activity.ParentNameDetailActivity;
import com.cloud.makename.adapter.MkNameDetailAdapter;
import com.cloud.makename.bean.MkNameDetailRespone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomParentNameTest {

    /**
     * Fills both surname fields and taps confirm; the fields are overwritten on each call, so the
     * same form can be submitted again.
     */
    private static void submit(ParentNameActivity form, String father, String mother) {
        ((EditText) form.findViewById(R.id.etv_farther)).setText(father);
        ((EditText) form.findViewById(R.id.etv_mother)).setText(mother);
        form.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void bothSurnamesGiveNamesToFollowAndOpen() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13700000401");
        ParentNameActivity form = Robolectric.buildActivity(ParentNameActivity.class).setup().get();
        // The sex is chosen before submitting.
        form.findViewById(R.id.tv_woman).performClick();
        submit(form, "张", "王");
        Intent intent = started(form);
        assertEquals(ParentNameDetailActivity.class.getName(), intent.getComponent().getClassName());
        String orderId = intent.getStringExtra("order_id");

        ParentNameDetailActivity detail = Robolectric.buildActivity(ParentNameDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.list_name);
        MkNameDetailAdapter adapter = (MkNameDetailAdapter) list.getAdapter();
        until("first page", () -> adapter.getData().size() == 10);
        MkNameDetailRespone.ListBean.DataBean first = adapter.getItem(0);
        assertEquals("张", first.getSurname());
        // The name's second character is the mother's surname.
        assertEquals("王", first.getWord_info().get(1).getZi());
        assertFalse(first.isIs_follow());
        tap(row(list, 0).findViewById(R.id.ic_collect));
        // Waits on the same bean object, so it passes only if the adapter changes that item in
        // place.
        until("followed", first::isIs_follow);

        tap(row(list, 0).findViewById(R.id.tv_more));
        Intent more = shadowOf(detail).getNextStartedActivity();
        assertEquals(MkNameDetailActivity.class.getName(), more.getComponent().getClassName());
        // The order id arrives as a string extra and is passed on as an int.
        assertEquals(Integer.parseInt(orderId), more.getIntExtra("order_id", 0));
        assertEquals(first.getId(), more.getIntExtra("name_id", 0));
        assertEquals("张", more.getStringExtra("surname"));
    }

    @Test
    public void emptyOrInvalidSurnamesOpenNoList() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13700000402");
        ParentNameActivity form = Robolectric.buildActivity(ParentNameActivity.class).setup().get();
        submit(form, "", "");
        // The father's surname is checked before the mother's.
        assertEquals("父亲的姓氏不能为空", ShadowToast.getTextOfLatestToast());
        submit(form, "张", "");
        assertEquals("母亲的姓氏不能为空", ShadowToast.getTextOfLatestToast());
        submit(form, "张", "ab");
        // Both fields filled, but "ab" is refused by the server, so toast() waits for it.
        toast("请输入正确的姓氏");
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
