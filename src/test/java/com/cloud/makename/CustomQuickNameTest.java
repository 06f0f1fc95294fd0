/*
 * Exercises the quick-naming screen. Tapping a letter key fills a surname list, and tapping a
 * surname fills a grid of names. Scrolling the grid pulls further pages through its load-more
 * module until the module reports End. Besides the UI path, it checks
 * KeyBroadAdapter.getSelectIndex directly and, at the end, the shape of the last entries of the
 * grid.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.row;
import static com.cloud.makename.TestUi.tap;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.cloud.makename.activity.QuickNameActivity;
import com.cloud.makename.adapter.KeyBroadAdapter;
import com.cloud.makename.adapter.QuickNameResultAdapter;
import com.cloud.makename.bean.KeyBean;
import com.cloud.makename.adapter.QuickSexNameAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomQuickNameTest {

    @Test
    public void letterGivesSurnamesAndNamesPageInUntilAnEmptyPage() {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), "13700000201");
        QuickNameActivity activity = Robolectric.buildActivity(QuickNameActivity.class).setup().get();
        tap(row(activity.findViewById(R.id.list_key_one), 1).findViewById(R.id.tv_key)); // q [w] e r t ...
        RecyclerView surnames = activity.findViewById(R.id.list_result);
        QuickNameResultAdapter found = (QuickNameResultAdapter) surnames.getAdapter();
        until("surnames", () -> found.getItemCount() == 2);
        assertEquals("王", found.getItem(0).getZi());
        assertEquals("吴", found.getItem(1).getZi());

        // Picking the second surname also moves the result adapter's selection to index 1, which
        // is checked after the names arrive.
        tap(row(surnames, 1).findViewById(R.id.tv_name));
        RecyclerView grid = activity.findViewById(R.id.name_result);
        QuickSexNameAdapter names = (QuickSexNameAdapter) grid.getAdapter();
        until("first names", () -> names.getData().size() == 20);
        assertEquals(1, found.getSelectIndex());
        KeyBean last = new KeyBean();
        last.isSelect = true;
        // A direct check that getSelectIndex reports the position of the bean whose isSelect is
        // set, here the second of two.
        assertEquals(1, new KeyBroadAdapter(new java.util.ArrayList<>(java.util.List.of(new KeyBean(), last))).getSelectIndex());
        assertTrue(names.getData().get(0).surname.equals("吴") && !names.getData().get(0).name.isEmpty());
        // boys 35 x 34 names (119 pages), girls 34 x 33 (113 pages): girls padded with blanks, then an empty page
        while (names.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.End) {
            int shown = names.getData().size();
            grid.scrollToPosition(names.getItemCount() - 1);
            until("next page", () -> names.getData().size() > shown || names.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        }
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // 119 pages of 20 items give 2380 = 2 × 1190: each page holds ten boys' and ten girls'
        // names, with the girls' 1122 names padded up to 1190.
        assertEquals(2 * 1190, names.getData().size());
        grid.scrollToPosition(2 * 1190 - 1);
        ShadowLooper.idleMainLooper();
        // Boys and girls alternate, so the last position is a padded blank girl entry and the one
        // before it is a full boy's name with the chosen surname.
        TextView lastGirl = grid.findViewHolderForAdapterPosition(2 * 1190 - 1).itemView.findViewById(R.id.tv_sex_name);
        TextView lastBoy = grid.findViewHolderForAdapterPosition(2 * 1190 - 2).itemView.findViewById(R.id.tv_sex_name);
        assertEquals("", lastGirl.getText().toString());
        assertTrue(lastBoy.getText().toString().startsWith("吴"));
    }
}
