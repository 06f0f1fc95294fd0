// Stand-in for the app's backend: the naming engine of the server stand-in (NameServer). It builds
// names from the character table in name-data.json, works out the birth chart and scores each name.
package com.cloud.makename.stub;

import static com.cloud.makename.stub.NameServer.m;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Characters, birth chart (solar/lunar date, four pillars, five elements) and name scores.
 */
class Naming {
    static final String WX = "金木水火土";
    /** The element each element generates, in WX order: 金生水, 木生火, 水生木, 火生土, 土生金. */
    static final String GEN = "水火木土金";
    static final String STEMS = "甲乙丙丁戊己庚辛壬癸", BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    static final String STEM_WX = "木木火火土土金金水水", BRANCH_WX = "水土木木土火火土金金土水";
    static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    static final String[] STARS = {"摩羯", "水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "摩羯"};
    static final int[] STAR_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /** Day of each solar month on which its solar-term month begins (小寒, 立春, 惊蛰 ...). */
    static final int[] JIE = {6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7};
    static final LocalDate LUNAR_BASE = LocalDate.of(1900, 1, 31), JIAZI_DAY = LocalDate.of(1949, 10, 1);
    static final Pattern BIRTHDAY = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2}) (\\d{1,2}):(\\d{1,2})(?::\\d{1,2})?");

    static class Ch {
        String zi, py = "", wx = "", tag, mean;
        int bh, tone, sex = 2;
    }

    static class Chart {
        LocalDateTime solar;
        int ly, lm, ld;
        boolean leap;
        String[] pillars = new String[4];
        int[] count = new int[5];
        String need = "";
    }

    static class Scored {
        int id, bazi, moral, sound, bihua, total, strokes;
        String surname;
        List<Ch> sur, giv;
        String[] poem;
    }

    final List<Ch> chars = new ArrayList<>();
    final Map<String, Ch> table = new HashMap<>();
    final List<String> surnames = new ArrayList<>();
    final Set<Integer> lucky = new HashSet<>();
    final List<String[]> sentences = new ArrayList<>();
    final String lunar;
    final Map<String, Integer> ids = new HashMap<>();
    final List<String[]> names = new ArrayList<>();

    Naming(JsonObject data) {
        for (JsonElement e : data.getAsJsonArray("surnames")) {
            Ch c = ch(e.getAsJsonArray());
            surnames.add(c.zi);
            table.put(c.zi, c);
        }
        for (JsonElement e : data.getAsJsonArray("chars")) {
            JsonArray a = e.getAsJsonArray();
            Ch c = ch(a);
            c.sex = a.get(5).getAsInt();
            c.tag = a.get(6).getAsString();
            c.mean = a.get(7).getAsString();
            chars.add(c);
            table.putIfAbsent(c.zi, c);
        }
        for (JsonElement e : data.getAsJsonArray("lucky")) {
            lucky.add(e.getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("poems")) {
            JsonObject p = e.getAsJsonObject();
            for (String s : p.get("content").getAsString().split("(?<=[。？！])")) {
                sentences.add(new String[]{s, "《" + p.get("title").getAsString() + "》" + p.get("author").getAsString()});
            }
        }
        lunar = data.get("lunar").getAsString();
    }

    private static Ch ch(JsonArray a) {
        Ch c = new Ch();
        c.zi = a.get(0).getAsString();
        c.py = a.get(1).getAsString();
        c.wx = a.get(2).getAsString();
        c.bh = a.get(3).getAsInt();
        c.tone = a.get(4).getAsInt();
        return c;
    }

    /** A character from the tables, or one with no pinyin, element or strokes when unknown. */
    Ch lookup(String zi) {
        Ch c = table.get(zi);
        if (c == null) {
            c = new Ch();
            c.zi = zi;
        }
        return c;
    }

    List<Ch> split(String text) {
        List<Ch> list = new ArrayList<>();
        text.codePoints().forEach(cp -> list.add(lookup(new String(Character.toChars(cp)))));
        return list;
    }

    static String plain(String py) {
        return Normalizer.normalize(py, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** Same id for the same surname and given name, whichever order or screen made it. */
    int intern(String surname, String given) {
        return ids.computeIfAbsent(surname + "|" + given, k -> {
            names.add(new String[]{surname, given});
            return names.size();
        });
    }

    String[] name(int id) {
        return id >= 1 && id <= names.size() ? names.get(id - 1) : null;
    }

    // ---- lunar calendar, from the month table in name-data.json (lunar years 1900-2100)

    private int info(int y) {
        return Integer.parseInt(lunar.substring((y - 1900) * 5, (y - 1900) * 5 + 5), 16);
    }

    private int monthDays(int y, int i) {
        return (info(y) >> (12 - i) & 1) == 1 ? 30 : 29;
    }

    private int months(int y) {
        return (info(y) >> 13) > 0 ? 13 : 12;
    }

    private int yearDays(int y) {
        int n = 0;
        for (int i = 0; i < months(y); i++) {
            n += monthDays(y, i);
        }
        return n;
    }

    /** Parses "yyyy-MM-dd HH:mm:ss", a solar date (the app's picker hands back the solar date in lunar mode too). */
    Chart chart(String birthday) {
        Matcher t = BIRTHDAY.matcher(birthday.trim());
        int[] f = new int[5];
        for (int i = 0; t.matches() && i < 5; i++) {
            f[i] = Integer.parseInt(t.group(i + 1));
        }
        if (!t.matches() || f[3] > 23 || f[4] > 59) {
            throw new IllegalArgumentException("生日格式错误");
        }
        Chart c = new Chart();
        try {
            c.solar = LocalDateTime.of(f[0], f[1], f[2], f[3], f[4]);
        } catch (DateTimeException e) {
            throw new IllegalArgumentException("生日格式错误");
        }
        { // the lunar date
            long off = ChronoUnit.DAYS.between(LUNAR_BASE, c.solar.toLocalDate());
            int y = 1900;
            while (off >= 0 && y <= 2100 && off >= yearDays(y)) {
                off -= yearDays(y++);
            }
            if (off < 0 || y > 2100) {
                throw new IllegalArgumentException("生日超出可查询范围");
            }
            int i = 0;
            while (off >= monthDays(y, i)) {
                off -= monthDays(y, i++);
            }
            int leap = info(y) >> 13;
            c.ly = y;
            c.leap = leap > 0 && i == leap;
            c.lm = leap > 0 && i >= leap ? i : i + 1;
            c.ld = (int) off + 1;
        }
        LocalDateTime s = c.solar;
        int mo = s.getMonthValue(), dd = s.getDayOfMonth(), h = s.getHour();
        int by = mo < 2 || (mo == 2 && dd < JIE[1]) ? s.getYear() - 1 : s.getYear();
        int ys = Math.floorMod(by - 4, 10);
        int mb = dd >= JIE[mo - 1] ? mo % 12 : (mo + 11) % 12;
        int ms = (ys % 5 * 2 + 2 + Math.floorMod(mb - 2, 12)) % 10;
        int dn = (int) Math.floorMod(ChronoUnit.DAYS.between(JIAZI_DAY, s.toLocalDate()) + (h == 23 ? 1 : 0), 60L);
        int hb = (h + 1) / 2 % 12, hs = (dn % 10 % 5 * 2 + hb) % 10;
        int[][] p = {{ys, Math.floorMod(by - 4, 12)}, {ms, mb}, {dn % 10, dn % 12}, {hs, hb}};
        for (int i = 0; i < 4; i++) {
            c.pillars[i] = "" + STEMS.charAt(p[i][0]) + BRANCHES.charAt(p[i][1]);
            c.count[WX.indexOf(STEM_WX.charAt(p[i][0]))]++;
            c.count[WX.indexOf(BRANCH_WX.charAt(p[i][1]))]++;
        }
        int min = 9;
        for (int n : c.count) {
            min = Math.min(min, n);
        }
        for (int i = 0; i < 5; i++) {
            if (c.count[i] == min) {
                c.need += WX.charAt(i);
            }
        }
        return c;
    }

    String zodiac(Chart c) {
        return String.valueOf(ZODIAC.charAt(Math.floorMod(c.ly - 4, 12)));
    }

    String star(Chart c) {
        int m = c.solar.getMonthValue();
        return c.solar.getDayOfMonth() >= STAR_DAY[m - 1] ? STARS[m] : STARS[m - 1];
    }

    String yin(Chart c) {
        int d = c.ld;
        String day = d == 10 ? "初十" : d == 20 ? "二十" : d == 30 ? "三十"
                : "初十廿三".charAt((d - 1) / 10) + "" + "一二三四五六七八九".charAt((d - 1) % 10);
        return STEMS.charAt(Math.floorMod(c.ly - 4, 10)) + "" + BRANCHES.charAt(Math.floorMod(c.ly - 4, 12)) + "年"
                + (c.leap ? "闰" : "") + MONTHS[c.lm - 1] + "月" + day + " " + c.pillars[3].charAt(1) + "时";
    }

    String yang(Chart c) {
        return c.solar.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm"));
    }

    // ---- names

    /** Given-name characters for a sex (1 boy, 0 girl), both-sex characters included. */
    List<Ch> pool(int sex) {
        List<Ch> list = new ArrayList<>();
        for (Ch c : chars) {
            if (c.sex == 2 || c.sex == sex) {
                list.add(c);
            }
        }
        return list;
    }

    /** All single or double given names; a fixed first part (one or more characters) or second character when given. */
    List<List<Ch>> given(int sex, boolean single, String first, String second) {
        List<Ch> pool = pool(sex);
        List<List<Ch>> ones = new ArrayList<>(), list = new ArrayList<>();
        for (Ch a : pool) {
            ones.add(List.of(a));
        }
        ones = first == null || first.isEmpty() ? ones : List.of(split(first));
        List<Ch> twos = second == null || second.isEmpty() ? pool : List.of(lookup(second.substring(0, 1)));
        for (List<Ch> a : ones) {
            for (Ch b : single ? List.<Ch>of() : twos) {
                if (a.stream().noneMatch(c -> c.zi.equals(b.zi))) {
                    List<Ch> name = new ArrayList<>(a);
                    name.add(b);
                    list.add(name);
                }
            }
            if (single) {
                list.add(a);
            }
        }
        return list;
    }

    /** How well a character supplies what the chart lacks: 2 the element itself, 1 one that generates it. */
    static int fit(Chart c, Ch ch) {
        if (c == null || ch.wx.isEmpty()) {
            return 0;
        }
        if (c.need.contains(ch.wx)) {
            return 2;
        }
        return c.need.indexOf(GEN.charAt(WX.indexOf(ch.wx))) >= 0 ? 1 : 0;
    }

    private boolean isLucky(int n) {
        return lucky.contains(n > 81 ? (n - 1) % 80 + 1 : n);
    }

    private static String initial(String py) {
        String p = plain(py);
        return p.length() > 1 && "zcs".indexOf(p.charAt(0)) >= 0 && p.charAt(1) == 'h' ? p.substring(0, 2) : p.substring(0, 1);
    }

    Scored score(Chart c, String surname, List<Ch> giv) {
        Scored s = new Scored();
        s.surname = surname;
        s.sur = split(surname);
        s.giv = giv;
        StringBuilder g = new StringBuilder();
        int fit = 0;
        Set<String> tags = new LinkedHashSet<>();
        for (Ch ch : giv) {
            g.append(ch.zi);
            fit += fit(c, ch);
            if (ch.tag != null) {
                tags.add(ch.tag);
            }
        }
        s.id = intern(surname, g.toString());
        s.bazi = c == null ? 3 : 1 + Math.round(4f * fit / (2 * giv.size()));
        // sound: tones that vary, no two equal neighbours, an open (level) last tone, distinct initials
        List<Ch> all = new ArrayList<>(s.sur);
        all.addAll(giv);
        Set<Integer> tones = new HashSet<>();
        boolean adj = true, ini = true;
        for (int i = 0; i < all.size(); i++) {
            Ch a = all.get(i);
            tones.add(a.tone);
            if (i > 0 && a.tone != 0 && a.tone == all.get(i - 1).tone) {
                adj = false;
            }
            if (i > 0 && !a.py.isEmpty() && !all.get(i - 1).py.isEmpty() && initial(a.py).equals(initial(all.get(i - 1).py))) {
                ini = false;
            }
        }
        int last = giv.get(giv.size() - 1).tone;
        s.sound = Math.min(5, 1 + (tones.size() > 1 ? 1 : 0) + (adj ? 1 : 0) + (last == 1 || last == 2 ? 1 : 0) + (ini ? 1 : 0));
        // strokes: the four derived grids (人格, 地格, 外格, 总格) that fall on lucky numbers
        int ss = 0, gs = 0;
        for (Ch ch : s.sur) {
            ss += ch.bh;
        }
        for (Ch ch : giv) {
            gs += ch.bh;
        }
        int tian = ss + (s.sur.size() == 1 ? 1 : 0), ren = s.sur.get(s.sur.size() - 1).bh + giv.get(0).bh;
        int di = gs + (giv.size() == 1 ? 1 : 0), zong = ss + gs, wai = tian + di - ren;
        s.strokes = gs;
        s.bihua = 1;
        for (int n : new int[]{ren, di, wai, zong}) {
            s.bihua += isLucky(n) ? 1 : 0;
        }
        s.poem = poem(giv);
        s.moral = Math.min(5, 2 + tags.size() + (s.poem != null ? 1 : 0));
        s.total = 60 + 2 * (s.bazi + s.moral + s.sound + s.bihua);
        return s;
    }

    /** A poem sentence holding all the given characters, else one holding the first that has one. */
    String[] poem(List<Ch> giv) {
        for (String[] line : sentences) {
            boolean all = true;
            for (Ch ch : giv) {
                all &= line[0].contains(ch.zi);
            }
            if (all) {
                return line;
            }
        }
        for (Ch ch : giv) {
            for (String[] line : sentences) {
                if (line[0].contains(ch.zi)) {
                    return line;
                }
            }
        }
        return null;
    }

    static final Comparator<Scored> BY_TOTAL = (a, b) -> b.total - a.total;

    /** One name row in the shape of showNameList's list.data items. */
    Map<String, Object> item(Scored s, Chart c, boolean follow) {
        List<Object> info = new ArrayList<>();
        List<String> words = new ArrayList<>(List.of(s.surname));
        List<String> labels = new ArrayList<>();
        StringBuilder full = new StringBuilder(s.surname), wx = new StringBuilder();
        for (Ch ch : s.sur) {
            info.add(word(ch));
        }
        for (Ch ch : s.giv) {
            info.add(word(ch));
            words.add(ch.zi);
            full.append(ch.zi);
            wx.append(wx.length() > 0 ? "、" : "").append(ch.wx.isEmpty() ? "未知" : ch.wx);
            if (fit(c, ch) == 2 && labels.isEmpty()) {
                labels.add("五行补" + ch.wx);
            }
        }
        for (Ch ch : s.giv) {
            if (ch.tag != null && !labels.contains(ch.tag) && labels.size() < 3) {
                labels.add(ch.tag);
            }
        }
        String sentence = s.poem != null ? s.poem[0] : meanings(s.giv), title = s.poem != null ? s.poem[1] : "字义";
        return m("id", s.id, "surname", s.surname, "word_info", info, "score", m("total_score", s.total, "ba_zi_star", s.bazi,
                        "moral_star", s.moral, "sound_star", s.sound, "bihua_star", s.bihua), "is_follow", follow,
                "moral", m("sentence", sentence, "article_title", title), "labels", labels, "words", words,
                "mean1", s.giv.get(0).mean, "mean2", s.giv.size() > 1 ? s.giv.get(1).mean : null,
                "teacher_comment", "「" + full + "」名字五行为" + wx + (c == null ? "" : "，八字五行宜补" + String.join("、", c.need.split("")))
                        + "；生辰" + s.bazi + "星、寓意" + s.moral + "星、音律" + s.sound + "星、笔画" + s.bihua + "星，综合" + s.total + "分。");
    }

    static Map<String, Object> word(Ch ch) {
        return m("pinyin", ch.py, "zi", ch.zi, "wx", ch.wx);
    }

    private static String meanings(List<Ch> giv) {
        StringBuilder b = new StringBuilder();
        for (Ch ch : giv) {
            if (ch.mean != null) {
                b.append(b.length() > 0 ? "；" : "").append(ch.zi).append("：").append(ch.mean);
            }
        }
        return b.length() > 0 ? b.toString() : "字义待考";
    }
}
