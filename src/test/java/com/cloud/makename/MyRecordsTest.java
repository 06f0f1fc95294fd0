/*
 * Robolectric tests of the record screens reached from the orders hub, and of the favourites
 * screen. Most tests log in through TestServer with a phone number no other test here uses. They
 * then create data through the app's HTTP service (a naming order, a name test, a payment order or
 * a follow), open the screen and check its rows against that data. The static helpers chain:
 * openFromHub taps a hub row and returns the opened screen, row reads a laid-out list cell, and
 * opensDetail taps a link and checks the detail intent's extras. One test stays logged out and
 * expects every hub row to lead to the login screen.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.collectIcon;
import static com.cloud.makename.TestUi.follow;
import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.cloud.makename.activity.ContactUsActivity;
import com.cloud.makename.activity.EmptyLoginActivity;
import com.cloud.makename.activity.MkNameDetailActivity;
import com.cloud.makename.activity.MkNameHistoryActivity;
import com.cloud.makename.activity.MyCollectActivity;
import com.cloud.makename.activity.MyOrderActivity;
import com.cloud.makename.activity.MyOrderDetailActivity;
import com.cloud.makename.activity.MyOrderListActivity;
import com.cloud.makename.activity.TsNameHistoryActivity;
import com.cloud.makename.bean.MkNameOrderRespone;
import com.cloud.makename.http.NameHttpServices;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.AddOrderParams;
import com.cloud.makename.http.params.ClickFollowParams;
import com.cloud.makename.http.params.MkNameParams;
import com.cloud.makename.http.params.TestNameParams;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyRecordsTest {
    /**
     * Birth time sent by both naming and the name test, so the records the screens list carry the
     * same birthday.
     */
    static final String BIRTHDAY = "2024-03-05 10:00:00";

    /** Taps a row of the orders hub and starts the screen it opens. */
    static Activity openFromHub(int row, Class<? extends Activity> expected) {
        Activity hub = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        hub.findViewById(row).performClick();
        return follow(hub, expected);
    }

    /** The view of a list row, once the list has laid it out. */
    static View row(Activity a, int list, int position, int child) {
        // position counts list rows from the top; child picks a view inside that row, such as a
        // link or a text field.
        return TestUi.row(a.findViewById(list), position).findViewById(child);
    }

    /** Taps a row's link and checks it opens the name detail with the row's order, name and surname. */
    static Intent opensDetail(Activity a, View link, int orderId, int nameId, String surname) {
        link.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so a second call after
        // one tap would not see it again.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MkNameDetailActivity.class, shadowOf(next).getIntentClass());
        // -1 is the fallback for a missing extra, so an intent without order_id or name_id fails
        // against the real ids.
        assertEquals(orderId, next.getIntExtra("order_id", -1));
        assertEquals(nameId, next.getIntExtra("name_id", -1));
        assertEquals(surname, next.getStringExtra("surname"));
        // The intent is returned so a caller can build the detail screen from it, as the
        // favourites test does.
        return next;
    }

    /**
     * Creates a naming order with sex 1, is_save 1, is_yang 1 and BIRTHDAY, and returns the
     * reply's order_id, which list rows are later matched against.
     */
    static int naming(String token, String surname) throws IOException {
        MkNameParams p = new MkNameParams();
        p.surname = surname;
        p.sex = 1;
        p.birthday = BIRTHDAY;
        p.is_save = 1;
        p.is_yang = 1;
        return NameNetUtils.getHttpService().naming(token, p).execute().body().getData().order_id;
    }

    static Map<String, String> page1() {
        // Gives a fresh mutable copy on each call, since Map.of alone gives an immutable map.
        return new HashMap<>(Map.of("page", "1"));
    }

    @Test
    public void namingHistoryListsTheUsersOrdersAndOpensTheDetail() throws IOException {
        TestServer.get();
        String token = TestServer.login(RuntimeEnvironment.getApplication(), "13900000931").getToken();
        // The order id and the first naming record's ai_name_id are what the history row's link
        // must carry to the detail.
        int orderId = naming(token, "欧阳");
        int nameId = NameNetUtils.getHttpService().namingRecord(token, page1()).execute().body().getData().getData().get(0).getAi_name_id();

        Activity a = openFromHub(R.id.fr_qmjl, MkNameHistoryActivity.class);
        assertEquals("起名记录", text(a, R.id.tv_title));
        assertEquals("欧阳", text(row(a, R.id.list_history, 0, R.id.tv_first)));
        // sex 1 from naming shows as 男 in the row's second field.
        assertEquals("男", text(row(a, R.id.list_history, 0, R.id.tv_two)));
        // With one record present, the empty-list label stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_empty).getVisibility());
        opensDetail(a, row(a, R.id.list_history, 0, R.id.tv_jump), orderId, nameId, "欧阳");
    }

    @Test
    public void testHistoryListsTheUsersTestsAndOpensTheDetail() throws IOException {
        TestServer.get();
        String token = TestServer.login(RuntimeEnvironment.getApplication(), "13900000932").getToken();
        TestNameParams p = new TestNameParams();
        p.name = "王思远";
        p.sex = 1;
        p.birthday = BIRTHDAY;
        MkNameOrderRespone test = NameNetUtils.getHttpService().testNameInfo(token, p).execute().body().getData();

        Activity a = openFromHub(R.id.fr_cmjl, TsNameHistoryActivity.class);
        assertEquals("测名记录", text(a, R.id.tv_title));
        assertEquals("王思远", text(row(a, R.id.list_history, 0, R.id.tv_first)));
        // The detail gets only the surname 王, the first character of the tested full name 王思远,
        // together with the order and name ids from the testNameInfo reply.
        opensDetail(a, row(a, R.id.list_history, 0, R.id.tv_into), test.order_id, test.name_id, "王");
    }

    @Test
    public void paymentOrdersListTheUsersOrdersAndOpenTheirDetail() throws IOException {
        TestServer.get();
        String token = TestServer.login(RuntimeEnvironment.getApplication(), "13900000933").getToken();
        AddOrderParams p = new AddOrderParams();
        // Type 3 with goods 2 is the order the list's first row then shows as 年费会员; it is never
        // paid, so its status reads 未支付.
        p.type = "3";
        p.goods_id = "2";
        int paymentId = NameNetUtils.getHttpService().addOrder(token, p).execute().body().getData().payment_id;

        Activity list = openFromHub(R.id.fr_zfdd, MyOrderListActivity.class);
        assertEquals("年费会员", text(row(list, R.id.list_history, 0, R.id.tv_first)));
        assertEquals("未支付", text(row(list, R.id.list_history, 0, R.id.tv_birthday)));
        row(list, R.id.list_history, 0, R.id.tv_jump).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // payment_id travels as a String extra, so the int from addOrder is compared as its
        // decimal text.
        assertEquals(String.valueOf(paymentId), next.getStringExtra("payment_id"));

        // The detail is built from the list's own intent, so it loads the order that was tapped.
        Activity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, next).setup().get();
        // The detail fills its fields from a reply, so the test waits for the service type before
        // reading the other fields.
        until("detail", () -> text(detail, R.id.tv_ser_type).equals("年费会员"));
        assertEquals("等待出稿", text(detail, R.id.tv_status));
        // Only that an order time is shown is checked, not its value.
        assertFalse(text(detail, R.id.tv_order_time).isEmpty());
        detail.findViewById(R.id.tv_contact).performClick();
        assertEquals(ContactUsActivity.class, shadowOf(shadowOf(detail).getNextStartedActivity()).getIntentClass());
    }

    @Test
    public void ordersHubRowsNeedLogin() {
        TestServer.get();
        Activity hub = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        for (int id : new int[]{R.id.fr_qmjl, R.id.fr_cmjl, R.id.fr_zfdd}) {
            // Each tap's intent is taken off the queue before the next tap, so each row is checked
            // against its own intent.
            hub.findViewById(id).performClick();
            assertEquals(EmptyLoginActivity.class, shadowOf(shadowOf(hub).getNextStartedActivity()).getIntentClass());
        }
    }

    @Test
    public void favouritesUnfollowFollowAgainAndFollowTheDetailScreen() throws IOException {
        TestServer.get();
        String token = TestServer.login(RuntimeEnvironment.getApplication(), "13900000934").getToken();
        int orderId = naming(token, "李");
        NameHttpServices api = NameNetUtils.getHttpService();
        // Query for the order's name list with is_choice 0, first page; its first entry is the
        // name that gets followed.
        Map<String, String> q = new HashMap<>(Map.of("order_id", String.valueOf(orderId), "is_choice", "0", "page", "1"));
        int nameId = api.showNameList(token, q).execute().body().getData().getList().getData().get(0).getId();
        ClickFollowParams f = new ClickFollowParams();
        f.name_id = nameId;
        f.order_id = String.valueOf(orderId);
        f.surname = "李";
        // The follow is made through the API before the screen opens, so the favourites list
        // starts with that one followed row.
        api.clickFollow(token, f).execute();

        Activity a = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        View heart = row(a, R.id.list_collect, 0, R.id.ic_collect);
        // A followed row shows the filled heart.
        assertEquals(R.mipmap.ic_mkname_collect_ed, collectIcon(heart));
        // Unfollowing keeps the row on screen but swaps its icon, and the server's favourites list
        // must then be empty; a second tap restores both the icon and one server entry.
        heart.performClick();
        until("unfollowed", () -> collectIcon(row(a, R.id.list_collect, 0, R.id.ic_collect)) == R.mipmap.ic_mkname_collect);
        assertEquals(0, api.getList(token, page1()).execute().body().getData().getData().size());
        row(a, R.id.list_collect, 0, R.id.ic_collect).performClick();
        until("followed again", () -> collectIcon(row(a, R.id.list_collect, 0, R.id.ic_collect)) == R.mipmap.ic_mkname_collect_ed);
        assertEquals(1, api.getList(token, page1()).execute().body().getData().getData().size());

        // The same row's more link must open the detail for this order, name and surname; the
        // detail is then built from that intent.
        Intent next = opensDetail(a, row(a, R.id.list_collect, 0, R.id.tv_more), orderId, nameId, "李");
        Activity detail = Robolectric.buildActivity(MkNameDetailActivity.class, next).setup().get();
        // The detail loads its own follow state, filled because the name was followed again above.
        until("detail followed", () -> collectIcon(detail.findViewById(R.id.ic_collect)) == R.mipmap.ic_mkname_collect_ed);
        detail.findViewById(R.id.ic_collect).performClick();
        // the detail's CollectEvent updates the favourites row
        until("row follows detail", () -> collectIcon(row(a, R.id.list_collect, 0, R.id.ic_collect)) == R.mipmap.ic_mkname_collect);
    }
}
