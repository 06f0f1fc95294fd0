/*
 * Drives the naming screens under Robolectric against the test server and checks the rules they
 * enforce around their requests. Login and input checks must stop a naming or name-test request
 * before it is sent. Filter dialogs must turn their choices into query fields on the name-list
 * call, and the sort dialog must refuse VIP-only choices. Paging must stop after the second page
 * and end with a VIP row, and a reply that arrives after its fragment is gone must open nothing.
 * Most tests note SENT.size() before acting and pass that count to sent, so setup traffic is left
 * out of the request checks.
 */
package com.cloud.makename;

import static com.cloud.makename.NamingHelp.SENT;
import static com.cloud.makename.NamingHelp.adapter;
import static com.cloud.makename.NamingHelp.row;
import static com.cloud.makename.NamingHelp.sent;
import static com.cloud.makename.NamingHelp.settle;
import static com.cloud.makename.TestUi.fragment;
import static com.cloud.makename.TestUi.next;
import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cloud.makename.activity.EmptyLoginActivity;
import com.cloud.makename.activity.MainActivity;
import com.cloud.makename.activity.VipCenterActivity;
import com.cloud.makename.bean.MkNameDetailRespone.ListBean.DataBean;
import com.cloud.makename.fragment.MakeNameFragment;
import com.cloud.makename.fragment.RecommendNameFragment;
import com.cloud.makename.fragment.TestNameFragment;
import com.google.android.material.tabs.TabLayout;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NamingRulesTest {
    /**
     * Path of the name-list endpoint; every re-query caused by a filter or sort change in these
     * tests is looked up under it.
     */
    private static final String LIST = "api/order_name/showNameList";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startWithoutLoginOpensLoginAndSendsNothing() {
        TestServer.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mark is taken after the activity is set up, so any request made while MainActivity
        // starts is not counted.
        int from = SENT.size();
        View make = fragment(main, MakeNameFragment.class).getView();
        ((EditText) make.findViewById(R.id.etv_name)).setText("李");
        make.findViewById(R.id.start_make).performClick();
        // Without a login, the start button opens the login screen; next is expected to return the
        // class name of the activity just started.
        assertEquals(EmptyLoginActivity.class.getName(), next(main));
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(1).select();
        settle();
        View test = fragment(main, TestNameFragment.class).getView();
        ((EditText) test.findViewById(R.id.etv_name)).setText("李白");
        test.findViewById(R.id.start_make).performClick();
        assertEquals(EmptyLoginActivity.class.getName(), next(main));
        settle();
        // The prefix covers every order_name endpoint, so neither start button may have reached
        // the server.
        assertTrue(sent("api/order_name/", from).isEmpty());
    }

    @Test
    public void emptySurnameNameOrBirthdayRefusedBeforeAnyRequest() {
        TestServer.get();
        TestServer.login(app, "13800006011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int from = SENT.size();
        View make = fragment(main, MakeNameFragment.class).getView();
        make.findViewById(R.id.start_make).performClick();
        // With nothing typed, the surname check fires first.
        assertEquals("姓氏不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) make.findViewById(R.id.etv_name)).setText("李");
        make.findViewById(R.id.start_make).performClick();
        // A surname alone is not enough on the naming page; the empty birthday is refused next.
        assertEquals("生日不能为空", ShadowToast.getTextOfLatestToast());
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(1).select();
        settle();
        View test = fragment(main, TestNameFragment.class).getView();
        test.findViewById(R.id.start_make).performClick();
        assertEquals("姓氏不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) test.findViewById(R.id.etv_name)).setText("张");
        test.findViewById(R.id.start_make).performClick();
        // One character clears the empty check but fails the two-character minimum of the
        // name-test page.
        assertEquals("最少需要输入2个字", ShadowToast.getTextOfLatestToast());
        settle();
        // Both refusals leave the user on the same screen and send nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(sent("api/order_name/", from).isEmpty());
    }

    @Test
    public void filterDialogsSendTheirChoicesAndTheListHonoursThem() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006012").getToken();
        // Places an order for 王 through NamingHelp, opens its results screen and takes the
        // recommend fragment from it.
        RecommendNameFragment f = fragment(NamingHelp.results(app, NamingHelp.order(app, token, "王", 1, true)), RecommendNameFragment.class);
        View v = f.getView();
        // The first page of results holds 10 names.
        until("first page", () -> adapter(f).getData().size() == 10);

        int from = SENT.size();
        v.findViewById(R.id.tv_wuxing).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_jin).performClick();
        d.findViewById(R.id.tv_shui).performClick();
        d.findViewById(R.id.tv_mu).performClick();
        // On a double-character name a third element is refused with a toast, and only the first
        // two choices are kept.
        assertEquals("双字名只能选择2个五行", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.tv_ok).performClick();
        until("wuxing re-query", () -> sent(LIST, from).size() == 1);
        // The kept choices are sent as semicolon-separated codes; comparing them as a set makes
        // their order irrelevant.
        assertEquals(Set.of("1", "3"), Set.of(sent(LIST, from).get(0).get("wuxing").split(";")));
        settle();
        for (Object o : adapter(f).getData()) {
            List<DataBean.WordInfoBean> w = ((DataBean) o).getWord_info();
            // Index 0 of word_info is the surname, so indexes 1 and 2 are the two given-name
            // characters, and each must carry one of the chosen elements.
            assertTrue("金水".contains(w.get(1).getWx()) && "金水".contains(w.get(2).getWx()));
        }

        v.findViewById(R.id.tv_xdz).performClick();
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etv_name_one)).setText("浩");
        ((EditText) d.findViewById(R.id.etv_filt_one)).setText("泽");
        d.findViewById(R.id.tv_ok).performClick();
        v.findViewById(R.id.tv_more_sx).performClick();
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etv_name_two)).setText("14");
        d.findViewById(R.id.tv_st_2_2).performClick();
        d.findViewById(R.id.tv_ok).performClick();
        // Each OK press sends its own re-query, so after the wuxing request and the two dialogs
        // here three requests have gone out, and the last one carries both dialogs' choices.
        until("more filters re-query", () -> sent(LIST, from).size() == 3);
        Map<String, String> q = sent(LIST, from).get(2);
        // Changing a filter restarts paging, so page goes back to 1.
        assertEquals("浩|泽|14|2|1", q.get("word1") + "|" + q.get("first_not_word") + "|" + q.get("second_bh") + "|"
                + q.get("second_sound") + "|" + q.get("page"));
        // Fields the user left empty are not sent at all, and with no sort chosen order is absent
        // too.
        assertFalse(q.containsKey("first_bh") || q.containsKey("first_sound") || q.containsKey("word2") || q.containsKey("order"));
        // 浩 then a 金/水 character of 14 strokes in the second tone, never 泽: only 铭 (then the VIP row)
        until("filtered list", () -> adapter(f).getData().size() == 2);
        assertEquals("王浩铭", name((DataBean) adapter(f).getData().get(0)));

        v.findViewById(R.id.tv_yuyi).performClick();
        d = ShadowDialog.getLatestDialog();
        RecyclerView tags = d.findViewById(R.id.ll_content);
        // The meaning tags load asynchronously, so the first row is clicked only once its view
        // holder is bound.
        until("meaning tags", () -> tags.findViewHolderForAdapterPosition(0) != null);
        tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content).performClick();
        d.findViewById(R.id.tv_ok).performClick();
        until("meaning re-query", () -> sent(LIST, from).size() == 4);
        // wuxing is the only field allowed to differ in the meaning re-query; copying it into q
        // makes the equality prove that every earlier filter and the page carry over.
        q.put("wuxing", sent(LIST, from).get(3).get("wuxing"));
        assertEquals(q, sent(LIST, from).get(3));
    }

    @Test
    public void vipSortChoicesRefusedForNonVipUser() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006013").getToken();
        RecommendNameFragment f = fragment(NamingHelp.results(app, NamingHelp.order(app, token, "赵", 0, true)), RecommendNameFragment.class);
        until("first page", () -> adapter(f).getData().size() == 10);
        int from = SENT.size();
        f.getView().findViewById(R.id.tv_recommed).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Both VIP-only sorts are refused with a toast, and the dialog stays open after each one.
        for (int id : new int[]{R.id.tv_listen, R.id.tv_write}) {
            d.findViewById(id).performClick();
            assertEquals("非vip无法使用此功能", ShadowToast.getTextOfLatestToast());
            assertTrue(d.isShowing());
        }
        settle();
        // The refused choices must not have reached the server.
        assertTrue(sent(LIST, from).isEmpty());
        // The default sort is allowed, closes the dialog, sends order 0 and updates the button
        // label.
        d.findViewById(R.id.tv_default).performClick();
        assertFalse(d.isShowing());
        until("default sort re-query", () -> sent(LIST, from).size() == 1);
        assertEquals("0", sent(LIST, from).get(0).get("order"));
        assertEquals("默认推荐", text(f.getView(), R.id.tv_recommed));
    }

    @Test
    public void pagingStopsAfterTwoPagesAndAppendsVipRow() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006014").getToken();
        RecommendNameFragment f = fragment(NamingHelp.results(app, NamingHelp.order(app, token, "周", 1, true)), RecommendNameFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.list_name);
        until("first page", () -> adapter(f).getData().size() == 10);
        // The header's total must be above 2, so the paging stop below comes from the page limit
        // and not from running out of names.
        assertTrue(Integer.parseInt(text(adapter(f).getHeaderLayout(), R.id.tv_all_size)) > 2);
        int from = SENT.size();
        // Scrolling to the last row three times gives the list three chances to load more, yet
        // only one request, for page 2, may be sent.
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
        }
        assertEquals(List.of("2"), sent(LIST, from).stream().map(q -> q.get("page")).collect(java.util.stream.Collectors.toList()));
        // Two pages of 10 names plus the VIP row give 21 items, and the VIP row is the last one,
        // at index 20, with viewType 1.
        assertEquals(21, adapter(f).getData().size());
        assertEquals(1, ((DataBean) adapter(f).getData().get(20)).viewType);
        row(f, 20).findViewById(R.id.tv_open_vip).performClick();
        assertEquals(VipCenterActivity.class.getName(), next(f.getActivity()));
    }

    @Test
    public void filterThatMatchesNothingEmptiesTheListEvenAfterTheViewIsRecreated() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006015").getToken();
        RecommendNameFragment f = fragment(NamingHelp.results(app, NamingHelp.order(app, token, "孙", 1, true)), RecommendNameFragment.class);
        until("first page", () -> adapter(f).getData().size() == 10);
        // Detaching and re-attaching recreates the fragment's view, so the filter below runs
        // against the new view and its adapter.
        f.getParentFragmentManager().beginTransaction().detach(f).commitNow();
        f.getParentFragmentManager().beginTransaction().attach(f).commitNow();
        f.getView().findViewById(R.id.tv_more_sx).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etv_name_one)).setText("99"); // no character has 99 strokes
        d.findViewById(R.id.tv_ok).performClick();
        // A query with no match must clear the old rows instead of leaving the previous page on
        // screen.
        until("no names", () -> adapter(f).getData().isEmpty());
    }

    @Test
    public void leavingBeforeTheNamingReplyStartsNothing() {
        TestServer.get();
        TestServer.login(app, "13800006016");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MakeNameFragment f = fragment(main, MakeNameFragment.class);
        ((EditText) f.getView().findViewById(R.id.etv_name)).setText("李");
        ((TextView) f.getView().findViewById(R.id.etv_briday)).setText("2021-03-15 10:20:00");
        f.getView().findViewById(R.id.start_make).performClick();
        // The fragment is removed straight after the click, before the naming reply can arrive.
        main.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        // settle lets the reply land; with the fragment gone it must not start the results screen.
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Rebuilds the full name by joining the zi of each word_info entry in order, surname first,
     * e.g. 王 + 浩 + 铭 gives 王浩铭.
     */
    private static String name(DataBean row) {
        StringBuilder b = new StringBuilder();
        for (DataBean.WordInfoBean w : row.getWord_info()) {
            b.append(w.getZi());
        }
        return b.toString();
    }
}
