/*
 * Robolectric tests of the naming flow end to end: the make-name form and its birth picker, the
 * result screen's recommended and hand-picked lists, following names from lists and from the
 * detail screen, the teacher commission page and the name-test form. Each test logs in through
 * TestServer with its own phone number, drives the app's screens, and compares what they show with
 * the same data fetched directly through NameHttpServices. NamingHelp creates orders and opens
 * MkNameResultActivity, while TestUi locates fragments, rows and started intents. The private
 * followed helper asks the server whether a name is followed, which the follow test checks after
 * each tap.
 */
package com.cloud.makename;

import static com.cloud.makename.NamingHelp.adapter;
import static com.cloud.makename.NamingHelp.row;
import static com.cloud.makename.TestUi.collectIcon;
import static com.cloud.makename.TestUi.fragment;
import static com.cloud.makename.TestUi.started;
import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.cloud.makename.activity.MainActivity;
import com.cloud.makename.activity.MkNameDetailActivity;
import com.cloud.makename.activity.MkNameResultActivity;
import com.cloud.makename.activity.WebH5Actvity;
import com.cloud.makename.bean.TsNameHistoryRespone;
import com.cloud.makename.fragment.RecommendNameFragment;
import com.cloud.makename.fragment.TestNameFragment;
import com.cloud.makename.fragment.VipNameFragment;
import com.cloud.makename.http.params.ClickFollowParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RatingBar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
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
    /**
     * The Robolectric application, used in every test for logging in, preferences and intents.
     */
    private final Application app = org.robolectric.RuntimeEnvironment.getApplication();

    @Test
    public void makeNameOrderFromLunarBirthOpensResults() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006001").getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = fragment(main, MakeNameFragment.class).getView();
        ((EditText) v.findViewById(R.id.etv_name)).setText("李");
        // Taps man, double and save; each choice is stored in preferences, which the last
        // assertion checks.
        v.findViewById(R.id.tv_man).performClick();
        v.findViewById(R.id.tv_double).performClick();
        v.findViewById(R.id.tv_save).performClick();
        v.findViewById(R.id.etv_briday).performClick();
        // Tapping the birthday field opens the picker dialog, taken here as ShadowDialog's latest
        // dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        // 阳历 while solar stays solar; 阴历 turns the wheels lunar: 2020 正月初一 08:30
        picker.findViewById(R.id.tv_yangli).performClick();
        picker.findViewById(R.id.tv_yinli).performClick();
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(2020 - 1900);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(0);
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(0);
        ((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(8);
        ((WheelView) picker.findViewById(R.id.min)).setCurrentItem(30);
        // The year wheel index is the year minus 1900, so 120 picks 2020; month and day index 0
        // pick the first month and day, and hour 8 with minute 30 gives 08:30.
        picker.findViewById(R.id.tv_finish).performClick();
        // Finishing turns lunar 2020 first month day one into the solar date 2020-01-25, and the
        // field shows it with 08:30 and some seconds.
        assertTrue(text(v, R.id.etv_briday).startsWith("2020-01-25 08:30:"));

        // Starting makes an order and opens MkNameResultActivity with its order_id, read from the
        // started intent.
        v.findViewById(R.id.start_make).performClick();
        Intent next = started(main);
        assertEquals(MkNameResultActivity.class.getName(), next.getComponent().getClassName());
        int orderId = next.getIntExtra("order_id", -1);

        NameHttpServices api = NameNetUtils.getHttpService();
        // The order is read back from the server to confirm what the form sent.
        MkNameDetailRespone list = api.showNameList(token, Map.of("order_id", "" + orderId, "is_choice", "0", "page", "1"))
                .execute().body().getData();
        assertEquals("男", list.getBasic_info().getSex_text());
        // The lunar birthday matches the lunar date picked in the dialog.
        assertTrue(list.getBasic_info().getYin_birthday().startsWith("庚子年正月初一"));
        // A double name gives three word entries per name, one for each character of the surname
        // and the two-character given name.
        assertEquals(3, list.getList().getData().get(0).getWord_info().size());
        // The new order is also first in the naming record.
        assertEquals(orderId, api.namingRecord(token, Map.of("page", "1")).execute().body().getData().getData().get(0).getId());
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(app);
        assertTrue(prefs.getBoolean(SharedPreferencesHelper.MK_NAME_SEX_KEY, false)
                && prefs.getBoolean(SharedPreferencesHelper.MK_NAME_DOUBLE_KEY, false)
                && prefs.getBoolean(SharedPreferencesHelper.MK_NAME_SAVE_KEY, false));
    }

    @Test
    public void recommendedListShowsOrderHeaderAndScoredRows() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006002").getToken();
        // Order for surname 王 with sex 1, shown as 男 in the header below, and a double name.
        int orderId = NamingHelp.order(app, token, "王", 1, true);
        RecommendNameFragment f = fragment(NamingHelp.results(app, orderId), RecommendNameFragment.class);
        // The first page holds ten names.
        until("first page", () -> adapter(f).getData().size() == 10);
        MkNameDetailRespone reply = NameNetUtils.getHttpService()
                .showNameList(token, Map.of("order_id", "" + orderId, "is_choice", "0", "page", "1")).execute().body().getData();
        MkNameDetailRespone.BasicInfoBean info = reply.getBasic_info();
        View v = f.getView();
        // Header fields are joined with | and compared with the reply's basic info in one
        // assertion, so a mismatch shows every field; the star sign gets 座 appended.
        assertEquals("王|男|" + info.getZodiac() + "|" + info.getStar() + "座|" + info.getYang_birthday() + "|" + info.getYin_birthday()
                        + "|" + info.getBa_zi(), text(v, R.id.tv_xing) + "|" + text(v, R.id.tv_sex) + "|" + text(v, R.id.tv_shengxiao) + "|"
                        + text(v, R.id.tv_xingzuo) + "|" + text(v, R.id.tv_ylsr) + "|" + text(v, R.id.tv_yinlisr) + "|" + text(v, R.id.tv_shengchen));
        // The header row above the list shows the reply's total count of names.
        assertEquals("" + reply.getList().getTotal(), text(adapter(f).getHeaderLayout(), R.id.tv_all_size));
        MkNameDetailRespone.ListBean.DataBean first = reply.getList().getData().get(0);
        View row = row(f, 0);
        View zi2 = row.findViewById(R.id.name_text_2);
        // name_text_2 shows word_info index 1, the second character: its pinyin, the character and
        // its wx value, joined in that order.
        assertEquals(first.getWord_info().get(1).getPinyin() + first.getWord_info().get(1).getZi() + first.getWord_info().get(1).getWx(),
                text(zi2, R.id.tv_pinying) + text(zi2, R.id.tv_name) + text(zi2, R.id.tv_wx));
        assertEquals("" + first.getScore().getTotal_score(), text(row, R.id.tv_score));
        assertEquals(first.getMoral().getSentence(), text(row, R.id.tv_yuyi_content));
        assertEquals(first.getLabels().get(0), text(row, R.id.tv_name_tag_1));
    }

    @Test
    public void handPickedListShowsStarsMeaningsAndTeacherComment() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006003").getToken();
        MkNameResultActivity a = NamingHelp.results(app, NamingHelp.order(app, token, "张", 0, true));
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting tab 1 moves the pager to the hand-picked fragment.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.container)).getCurrentItem());
        VipNameFragment f = fragment(a, VipNameFragment.class);
        until("hand-picked names", () -> adapter(f).getData().size() == 10);
        assertEquals("张", text(f.getView(), R.id.tv_xing));
        MkNameDetailRespone.ListBean.DataBean name = (MkNameDetailRespone.ListBean.DataBean) adapter(f).getData().get(0);
        View row = row(f, 0);
        // Star ratings must equal the reply's values exactly, with a delta of 0.
        assertEquals(name.getScore().getBa_zi_star(), ((RatingBar) row.findViewById(R.id.mk_score_1).findViewById(R.id.rating_bar)).getRating(), 0);
        assertEquals(name.getScore().getSound_star(), ((RatingBar) row.findViewById(R.id.mk_score_2).findViewById(R.id.rating_bar)).getRating(), 0);
        assertEquals("" + name.getScore().getTotal_score(), text(row, R.id.tv_score_num));
        assertEquals(name.getMoral().getArticle_title() + name.getMoral().getSentence(), text(row, R.id.tv_name_title) + text(row, R.id.tv_name_des));
        // The meaning lines pair words 1 and 2 with mean1 and mean2.
        assertEquals(name.getWords().get(1) + name.getMean1() + name.getWords().get(2) + name.getMean2(),
                text(row, R.id.tv_word_1) + text(row, R.id.tv_word1_des) + text(row, R.id.tv_word_2) + text(row, R.id.tv_word2_des));
        // The teacher comment opens with the full name, the surname plus words 1 and 2, in corner
        // brackets.
        assertTrue(text(row, R.id.tv_tearch_content).startsWith("「张" + name.getWords().get(1) + name.getWords().get(2) + "」"));
    }

    @Test
    public void followFromListsAndDetailReachesServerAndListeningList() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006004").getToken();
        int orderId = NamingHelp.order(app, token, "刘", 1, true);
        MkNameResultActivity a = NamingHelp.results(app, orderId);
        RecommendNameFragment rec = fragment(a, RecommendNameFragment.class);
        VipNameFragment vip = fragment(a, VipNameFragment.class);
        until("lists", () -> adapter(rec).getData().size() == 10 && adapter(vip).getData().size() == 10);
        // The adapter's own data object is kept, so its is_follow flag shows when a tap anywhere
        // updates this list.
        MkNameDetailRespone.ListBean.DataBean name = (MkNameDetailRespone.ListBean.DataBean) adapter(rec).getData().get(0);
        row(rec, 0).findViewById(R.id.ic_collect).performClick();
        // The list tap sets the flag on that object and reaches the server, as followed confirms.
        until("followed from the list", name::isIs_follow);
        assertTrue(followed(token, orderId, name.getId()));

        // The detail intent carries the order, the name id and the surname 刘.
        row(rec, 0).findViewById(R.id.tv_more).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(orderId + "/" + name.getId() + "/刘", detail.getIntExtra("order_id", 0) + "/" + detail.getIntExtra("name_id", 0)
                + "/" + detail.getStringExtra("surname"));
        MkNameDetailActivity d = Robolectric.buildActivity(MkNameDetailActivity.class, detail).setup().get();
        // The detail loads its own follow state, filled because the list just followed the name.
        until("detail follow state", () -> collectIcon(d.findViewById(R.id.ic_collect)) == R.mipmap.ic_mkname_collect_ed);
        d.findViewById(R.id.ic_collect).performClick();
        // Unfollowing in the detail must clear the flag on the object the recommended list holds,
        // and on the server.
        until("unfollow reaches the listening list", () -> !name.isIs_follow());
        assertFalse(followed(token, orderId, name.getId()));
        assertEquals(R.mipmap.ic_mkname_collect, collectIcon(d.findViewById(R.id.ic_collect)));

        // Index 1 of the hand-picked list is followed the same way, to show that list also sends
        // follows.
        MkNameDetailRespone.ListBean.DataBean picked = (MkNameDetailRespone.ListBean.DataBean) adapter(vip).getData().get(1);
        row(vip, 1).findViewById(R.id.ic_collect).performClick();
        until("followed from the hand-picked list", picked::isIs_follow);
        assertTrue(followed(token, orderId, picked.getId()));
    }

    @Test
    public void nameDetailLoadsItsPageAndFollowState() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006005").getToken();
        int orderId = NamingHelp.order(app, token, "陈", 0, false);
        // Index 2 of the first page is the name followed below through the API.
        int nameId = NameNetUtils.getHttpService().showNameList(token, Map.of("order_id", "" + orderId, "is_choice", "0", "page", "1"))
                .execute().body().getData().getList().getData().get(2).getId();
        ClickFollowParams follow = new ClickFollowParams();
        follow.name_id = nameId;
        follow.order_id = "" + orderId;
        // Code 0 is the success answer from clickFollow.
        assertEquals(0, NameNetUtils.getHttpService().clickFollow(token, follow).execute().body().getCode());
        Intent intent = new Intent(app, MkNameDetailActivity.class).putExtra("order_id", orderId).putExtra("name_id", nameId);
        MkNameDetailActivity d = Robolectric.buildActivity(MkNameDetailActivity.class, intent).setup().get();
        // The web view loads the server's showNameInfo page with token, order_id and name_id in
        // its query, in that order.
        assertEquals("https://api.makename.example/index/showNameInfo.html?token=" + token + "&order_id=" + orderId + "&name_id=" + nameId,
                shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadedUrl());
        // The detail's web view must refuse mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) d.findViewById(R.id.webview)).getSettings().getMixedContentMode());
        // The follow icon is filled because the name was followed before the screen opened.
        until("follow state shown", () -> collectIcon(d.findViewById(R.id.ic_collect)) == R.mipmap.ic_mkname_collect_ed);
    }

    @Test
    public void teacherCommissionOpensListUrlWithToken() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006006").getToken();
        int orderId = NamingHelp.order(app, token, "杨", 1, true);
        MkNameResultActivity a = NamingHelp.results(app, orderId);
        // The list must be loaded first; the commission url is part of the same showNameList
        // reply.
        until("list", () -> adapter(fragment(a, RecommendNameFragment.class)).getData().size() > 0);
        a.findViewById(R.id.tv_tearch_yg).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        // The expected url is the reply's url with the token appended directly, with no separator.
        String url = NameNetUtils.getHttpService().showNameList(token, Map.of("order_id", "" + orderId, "is_choice", "0", "page", "1"))
                .execute().body().getData().getUrl() + token;
        // Class, url, title and from 0 are checked as one joined string.
        assertEquals(WebH5Actvity.class.getName() + "|" + url + "|起名约稿|0", web.getComponent().getClassName() + "|"
                + web.getStringExtra("url") + "|" + web.getStringExtra("title") + "|" + web.getIntExtra("from", -1));
        WebH5Actvity page = Robolectric.buildActivity(WebH5Actvity.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // The url is fetched over HTTP to check that the server serves the commission page for
        // surname 杨.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("杨姓宝宝老师起名"));
        }
    }

    @Test
    public void testNameScoresFullNameAndOpensItsDetail() throws Exception {
        TestServer.get();
        String token = TestServer.login(app, "13800006007").getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(1).select();
        // settle lets the tab switch and any replies run before the test form is read.
        NamingHelp.settle();
        View v = fragment(main, TestNameFragment.class).getView();
        ((EditText) v.findViewById(R.id.etv_name)).setText("王嘉怡");
        v.findViewById(R.id.tv_woman).performClick();
        v.findViewById(R.id.etv_briday).performClick();
        // The wheels and the button of this picker are found by walking its decor view, not by id.
        Dialog picker = ShadowDialog.getLatestDialog();
        View bar = picker.getWindow().getDecorView();
        ((WheelView) NamingHelp.find(bar, x -> x instanceof WheelView)).setCurrentItem(2019 - 1900);
        // The first WheelView in depth-first order is set to index 2019 - 1900, read back as a
        // 2019 birth year; the button labelled 确定 confirms the pick.
        NamingHelp.find(bar, x -> x instanceof TextView && "确定".contentEquals(((TextView) x).getText())).performClick();
        assertTrue(text(v, R.id.etv_briday).startsWith("2019-"));
        // Starting the test opens the detail directly, with the full name in the surname extra.
        v.findViewById(R.id.start_make).performClick();
        Intent detail = started(main);
        assertEquals(MkNameDetailActivity.class.getName() + "|王嘉怡", detail.getComponent().getClassName() + "|" + detail.getStringExtra("surname"));
        // The new test record is first in the test record list.
        TsNameHistoryRespone.DataBean record = NameNetUtils.getHttpService().testRecord(token, Map.of("page", "1")).execute().body()
                .getData().getData().get(0);
        // The record's id and ai_name_id are the order and name extras; surname plus name rebuild
        // 王嘉怡, and the sex shows 女 from the woman tap.
        assertEquals(record.getId() + "/" + record.getAi_name_id() + "/王嘉怡/女", detail.getIntExtra("order_id", 0) + "/"
                + detail.getIntExtra("name_id", 0) + "/" + record.getSurname() + record.getName() + "/" + record.getSex_text());
    }

    /**
     * Asks showNameInfo about one name of an order and returns its is_follow flag.
     */
    private static boolean followed(String token, int orderId, int nameId) throws Exception {
        return NameNetUtils.getHttpService().showNameInfo(token, Map.of("order_id", "" + orderId, "name_id", "" + nameId))
                .execute().body().getData().isIs_follow();
    }
}
