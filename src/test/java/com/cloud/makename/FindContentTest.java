/*
 * Covers the content screens reached from the find tab: poems by category and chapter, surname
 * search and detail, naming-knowledge articles, and zodiac notes. Each test logs in through login,
 * opens a screen through open, and waits for list rows with waitForRows. It follows a row tap with
 * tap, which checks the started screen's class before building it. The last test opens two detail
 * screens with a missing or unknown id and checks that each shows an error toast and leaves its
 * text empty.
 */
package com.cloud.makename;

import static com.cloud.makename.TestUi.follow;
import static com.cloud.makename.TestUi.row;
import static com.cloud.makename.TestUi.rows;
import static com.cloud.makename.TestUi.text;
import static com.cloud.makename.TestUi.toast;
import static com.cloud.makename.TestUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.cloud.makename.activity.AnimalsActivity;
import com.cloud.makename.activity.AnimalsDetailActivity;
import com.cloud.makename.activity.LedgeDetailActivity;
import com.cloud.makename.activity.NameLedgeActivity;
import com.cloud.makename.activity.NameStartActivity;
import com.cloud.makename.activity.SongsActivity;
import com.cloud.makename.activity.SongsDetailActivity;
import com.cloud.makename.activity.SongsSubActivity;
import com.cloud.makename.activity.StartNameDetailActivity;
import com.cloud.makename.adapter.SongMainAdapter;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FindContentTest {

    /**
     * Starts the test server before logging the given number in; each test uses its own number.
     */
    private static void login(String phone) {
        TestServer.get();
        TestServer.login(RuntimeEnvironment.getApplication(), phone);
    }

    /**
     * A null intent builds the screen with no extras, as the list screens need none.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a row and opens the screen it starts, checking which one that is. */
    private static <T extends Activity> T tap(Activity from, RecyclerView list, int position, Class<T> screen) {
        TestUi.tap(row(list, position));
        return follow(from, screen);
    }

    /**
     * The count is of texts under textId, so in a list that mixes row kinds, as the chapter list
     * does, only rows carrying that id contribute.
     */
    private static void waitForRows(RecyclerView list, int textId, int count) {
        until(count + " rows", () -> rows(list, textId).size() == count);
    }

    /**
     * A category counts as selected when its iv_selected marker is visible; the adapter's own
     * state is not read here.
     */
    private static boolean selected(RecyclerView categories, int position) {
        return row(categories, position).findViewById(R.id.iv_selected).getVisibility() == View.VISIBLE;
    }

    @Test
    public void poemsCategoriesScrollChaptersAndOpenTitlesAndPoem() {
        login("13800008201");
        SongsActivity songs = open(SongsActivity.class, null);
        RecyclerView categories = songs.findViewById(R.id.list_one), chapters = songs.findViewById(R.id.list_two);
        waitForRows(categories, R.id.tv_name, 5);
        assertEquals(Arrays.asList("诗经", "楚辞", "唐诗", "宋词", "宋诗"), rows(categories, R.id.tv_name));
        // Chapter rows carry tv_content, and the category titles sit between them as separate rows
        // with tv_title, which is why position 3 below is a title.
        assertEquals(Arrays.asList("国风", "小雅", "离骚", "五言", "七言", "婉约", "豪放", "七言"), rows(chapters, R.id.tv_content));
        assertTrue(selected(categories, 0));
        // a category tap scrolls its title row to the top; scrolling the chapters back selects the first category
        TestUi.tap(row(categories, 1));
        // Two seconds of idle time let the smooth scroll run to its end before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Traced from the assertions, the chapter list runs 0 诗经 title, 1 国风, 2 小雅, 3 楚辞 title, 4
        // 离骚, 5 唐诗 title, 6 五言, so tapping category 1 brings position 3 to the top.
        assertEquals(3, ((LinearLayoutManager) chapters.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertEquals("楚辞", text(row(chapters, 3), R.id.tv_title));
        chapters.smoothScrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(selected(categories, 0) && !selected(categories, 1));
        SongMainAdapter catAdapter = (SongMainAdapter) categories.getAdapter();
        // Index 4 is the last of the five categories, so isSelectLast must turn true as soon as
        // the index is set, without a redraw.
        catAdapter.setSelectedPosition(4); // as the chapters' scroll does, before the rows are drawn again
        assertTrue(catAdapter.isSelectLast());

        // Position 6 is the 五言 chapter under 唐诗, so the titles screen shows that category as its
        // title.
        SongsSubActivity titles = tap(songs, chapters, 6, SongsSubActivity.class);
        assertEquals("唐诗", text(titles, R.id.tv_title));
        RecyclerView list = titles.findViewById(R.id.song_list);
        waitForRows(list, R.id.tv_author, 5);
        assertEquals(Arrays.asList("静夜思", "登鹳雀楼", "春夜喜雨", "山居秋暝", "鹿柴"), rows(list, R.id.tv_content));
        assertEquals("李白", rows(list, R.id.tv_author).get(0));

        SongsDetailActivity poem = tap(titles, list, 0, SongsDetailActivity.class);
        until("poem", () -> text(poem, R.id.tv_sc_title).length() > 0);
        assertEquals("静夜思", text(poem, R.id.tv_sc_title));
        assertEquals("李白", text(poem, R.id.tv_author));
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", text(poem, R.id.tv_content));
    }

    @Test
    public void surnameGridSearchFromKeyboardAndDetail() {
        login("13800008202");
        NameStartActivity start = open(NameStartActivity.class, null);
        RecyclerView grid = start.findViewById(R.id.start_list);
        waitForRows(grid, R.id.tv_name, 20);
        EditText search = start.findViewById(R.id.etv_search);
        search.setText("李");
        // Fires the search IME action directly, so the editor-action listener is what runs the
        // query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The grid shrinks from the first 20 surnames to the single match.
        waitForRows(grid, R.id.tv_name, 1);
        assertEquals(Collections.singletonList("李"), rows(grid, R.id.tv_name));

        StartNameDetailActivity detail = tap(start, grid, 0, StartNameDetailActivity.class);
        until("surname detail", () -> text(detail, R.id.tv_xing).length() > 0);
        assertEquals("李", text(detail, R.id.tv_xing));
        assertEquals("姓氏\n李", text(detail, R.id.tv_xs));
        assertTrue(text(detail, R.id.tv_qmjy).startsWith("起名建议\n李姓五行属火"));
        assertEquals("姓氏概要\n源出嬴姓。", text(detail, R.id.tv_xsgy));
        assertEquals("姓氏排名\n2", text(detail, R.id.tv_hspm));
        assertEquals("家族分布\n李白、李时珍、李清照", text(detail, R.id.tv_jzfb));
    }

    @Test
    public void searchWithNoMatchEmptiesGridAndEmptySearchListsAll() {
        login("13800008203");
        NameStartActivity start = open(NameStartActivity.class, null);
        RecyclerView grid = start.findViewById(R.id.start_list);
        waitForRows(grid, R.id.tv_name, 20);
        EditText search = start.findViewById(R.id.etv_search);
        search.setText("龘");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A character with no match empties the grid; the adapter count is read because no rows
        // exist to take text from.
        until("empty grid", () -> grid.getAdapter().getItemCount() == 0);
        // An empty query then restores the full first page, again starting with 王.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRows(grid, R.id.tv_name, 20);
        assertEquals("王", rows(grid, R.id.tv_name).get(0));
    }

    @Test
    public void knowledgeListOpensArticleSubtitleAndContent() {
        login("13800008204");
        NameLedgeActivity ledge = open(NameLedgeActivity.class, null);
        RecyclerView list = ledge.findViewById(R.id.list_ledge);
        waitForRows(list, R.id.tv_name, 4);
        assertEquals(Arrays.asList("起名的基本原则", "五行与起名", "三才五格简介", "音律与名字"), rows(list, R.id.tv_name));
        // Opens the first article, whose content line and detail body are checked separately.
        LedgeDetailActivity detail = tap(ledge, list, 0, LedgeDetailActivity.class);
        until("article", () -> text(detail, R.id.tv_content).length() > 0);
        assertEquals("音、形、义兼顾", text(detail, R.id.tv_content));
        assertTrue(text(detail, R.id.tv_detail).startsWith("好名字要读来响亮"));
    }

    @Test
    public void zodiacListOpensDetailWithFavouredAndAvoidedCharacters() {
        login("13800008205");
        AnimalsActivity animals = open(AnimalsActivity.class, null);
        RecyclerView list = animals.findViewById(R.id.list_animal);
        waitForRows(list, R.id.tv_name, 12);
        List<String> names = rows(list, R.id.tv_name);
        // Only the two ends of the twelve rows are checked.
        assertEquals(Arrays.asList("鼠", "猪"), Arrays.asList(names.get(0), names.get(11)));
        assertEquals("属鼠宝宝起名宜忌", rows(list, R.id.tv_dec).get(0));
        AnimalsDetailActivity detail = tap(animals, list, 0, AnimalsDetailActivity.class);
        until("zodiac detail", () -> text(detail, R.id.tv_detail).length() > 0);
        // The detail joins the description with the favoured and avoided character lines, one per
        // line.
        assertEquals("鼠喜洞穴与五谷。\n喜用字宜用宀、米、禾、豆、木\n忌用字忌用午、马、火、日", text(detail, R.id.tv_detail));
    }

    @Test
    public void detailWithoutIdOrWithUnknownIdShowsErrorAndNothing() {
        login("13800008206");
        // With no intent at all, the detail has no id to query.
        StartNameDetailActivity noId = open(StartNameDetailActivity.class, null);
        toast("查询失败");
        assertEquals("", text(noId, R.id.tv_xing));
        // An id the server does not know gives a different toast from the missing-id case.
        LedgeDetailActivity unknown = open(LedgeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LedgeDetailActivity.class).putExtra("knowledge_id", "99"));
        toast("内容不存在");
        assertEquals("", text(unknown, R.id.tv_detail));
    }
}
