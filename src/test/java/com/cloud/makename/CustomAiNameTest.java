/*
 * Covers AI naming: a surname form creates an order, then the detail screen shows groups of nine
 * names for nine rounds of picks, and the last pick opens a result screen whose unlock leads to
 * the name's detail. The main test steps through all nine rounds and checks the progress bar, that
 * each round's group is replaced, and that a tap on the old group is not sent while the next group
 * is loading. The order id and the last picked name id are followed from intent to intent. A
 * second test shows that empty or invalid surnames start no rounds.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.row;
import static com.cloud.makename.TestUi.started;
import static com.cloud.makename.TestUi.tap;
import static com.cloud.makename.TestUi.toast;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cloud.makename.activity.AiNameActivity;
import com.cloud.makename.activity.AiNameDetailActivity;
import com.cloud.makename.activity.AiNameResultActivity;
import com.cloud.makename.activity.MkNameDetailActivity;
import com.cloud.makename.adapter.AiNameDetailAdapter;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomAiNameTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void nineRoundsOfPicksGiveAResultToUnlock() throws Exception {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13700000601");
        AiNameActivity form = Robolectric.buildActivity(AiNameActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.etv_name)).setText("王");
        form.findViewById(R.id.tv_woman).performClick();
        form.findViewById(R.id.tv_ok).performClick();
        Intent intent = started(form);
        assertEquals(AiNameDetailActivity.class.getName(), intent.getComponent().getClassName());
        String orderId = intent.getStringExtra("order_id");
        // The order id comes as a string extra made only of digits.
        assertTrue(orderId.matches("\\d+"));

        AiNameDetailActivity detail = Robolectric.buildActivity(AiNameDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.list_name);
        AiNameDetailAdapter adapter = (AiNameDetailAdapter) list.getAdapter();
        ProgressBar progress = detail.findViewById(R.id.progress_name);
        until("nine names", () -> adapter.getItemCount() == 9);
        // Idling lays out the nine cells, so findViewByPosition finds each one.
        ShadowLooper.idleMainLooper(); // lay the round out
        for (int i = 0; i < 9; i++) {
            View cell = list.getLayoutManager().findViewByPosition(i);
            // Each name must have a laid-out cell whose right edge stays inside the list's width.
            assertTrue("name " + i + " within the list", cell != null && cell.getRight() <= list.getWidth());
        }
        int picked = 0;
        String pickedName = null;
        // Rounds 0 to 7 each bring a new group of nine; the pick in round 8 ends the flow and
        // opens the result screen.
        for (int round = 0; round < 9; round++) {
            // Tapping cell round in each round means, for example, that round 3 taps cell 3.
            int pos = round; // a different cell each round
            picked = adapter.getItem(pos).getId();
            pickedName = adapter.getItem(pos).getSurname() + adapter.getItem(pos).getName();
            // Captured before the tap, so the check after the round can show that the group was
            // replaced.
            String first = adapter.getItem(0).getName();
            assertEquals("王", adapter.getItem(pos).getSurname());
            tap(row(list, pos));
            if (round < 8) {
                int done = round + 1;
                // The progress bar counts finished rounds: after round 0 it must reach 1, after
                // round 7 it must reach 8.
                until("round done", () -> progress.getProgress() == done);
                if (round == 0) { // a tap on the old group while the next one is on its way is not sent
                    tap(row(list, 8));
                    // The real-time sleep gives any request from the stale tap time to answer; if
                    // the server's refusal toast still does not appear, the tap was not sent.
                    Thread.sleep(300);
                    ShadowLooper.idleMainLooper();
                    assertNotEquals("请在本轮的名字中选择", ShadowToast.getTextOfLatestToast()); // the server's refusal
                }
                // Advances the looper 1.5 s so the delayed display of the new group is posted
                // before it is checked.
                ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
                assertEquals(9, adapter.getItemCount());
                assertNotEquals(first, adapter.getItem(0).getName());
            }
        }
        Intent done = started(detail);
        assertEquals(AiNameResultActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(orderId, done.getStringExtra("order_id"));
        // The result intent carries the last pick's id as a string extra.
        assertEquals(String.valueOf(picked), done.getStringExtra("name_id"));
        assertTrue(detail.isFinishing());

        AiNameResultActivity result = Robolectric.buildActivity(AiNameResultActivity.class, done).setup().get();
        TextView name = result.findViewById(R.id.tv_result);
        until("result name", () -> name.getText().length() > 0);
        // The result shows the surname plus the given name of the last pick.
        assertEquals(pickedName, name.getText().toString()); // the name that the unlock below opens
        result.findViewById(R.id.tv_unlock).performClick();
        Intent unlock = shadowOf(result).getNextStartedActivity();
        assertEquals(MkNameDetailActivity.class.getName(), unlock.getComponent().getClassName());
        // The unlock intent passes the order and name ids as int extras, unlike the string extras
        // received earlier.
        assertEquals(Integer.parseInt(orderId), unlock.getIntExtra("order_id", 0));
        assertEquals(picked, unlock.getIntExtra("name_id", 0));
    }

    @Test
    public void emptyOrInvalidSurnameStartsNoRounds() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13700000602");
        AiNameActivity form = Robolectric.buildActivity(AiNameActivity.class).setup().get();
        form.findViewById(R.id.tv_ok).performClick();
        // An empty surname is refused on the device at once.
        assertEquals("姓氏不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etv_name)).setText("ab");
        form.findViewById(R.id.tv_ok).performClick();
        // "ab" passes the device check and is refused by the server, so toast() waits for it.
        toast("请输入正确的姓氏");
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
