package com.cloud.makename;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.makename.activity.MkNameResultActivity;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.MkNameParams;
import com.cloud.makename.utils.SharedPreferencesHelper;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the Naming tests: waiting on the server stand-in, and the request lines the app's HTTP log shows. */
final class NamingHelp {
    /** "GET http://.../api/...?..." for each request, from the app's own logging interceptor. */
    static final List<String> SENT = new CopyOnWriteArrayList<>();
    private static final Logger OKHTTP = Logger.getLogger("okhttp3.OkHttpClient");

    static {
        OKHTTP.addHandler(new Handler() {
            @Override
            public void publish(LogRecord r) {
                if (r.getMessage() != null && r.getMessage().startsWith("--> ") && !r.getMessage().startsWith("--> END")) {
                    SENT.add(r.getMessage().substring(4));
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    private NamingHelp() {
    }

    /** Lets replies that are not awaited arrive (to show that none came). */
    static void settle() {
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** The query of each request to an endpoint sent since index from of SENT. */
    static List<Map<String, String>> sent(String path, int from) {
        List<Map<String, String>> list = new CopyOnWriteArrayList<>();
        for (String line : SENT.subList(from, SENT.size())) {
            String url = line.substring(line.indexOf(' ') + 1);
            if (url.contains("/" + path)) {
                Map<String, String> q = new HashMap<>();
                int i = url.indexOf('?');
                for (String kv : i < 0 ? new String[0] : url.substring(i + 1).split("&")) {
                    String[] p = kv.split("=", 2);
                    q.put(p[0], URLDecoder.decode(p[1], StandardCharsets.UTF_8));
                }
                list.add(q);
            }
        }
        return list;
    }

    /** A naming order made through the app's service, as MakeNameFragment makes one; the double choice is stored too. */
    static int order(Context context, String token, String surname, int sex, boolean isDouble) throws Exception {
        SharedPreferencesHelper.getInstance(context).put(SharedPreferencesHelper.MK_NAME_DOUBLE_KEY, isDouble);
        MkNameParams p = new MkNameParams();
        p.surname = surname;
        p.sex = sex;
        p.is_single = isDouble ? 0 : 1;
        p.birthday = "2021-03-15 10:20:00";
        p.is_yang = 1;
        return NameNetUtils.getHttpService().naming(token, p).execute().body().getData().order_id;
    }

    static MkNameResultActivity results(Context context, int orderId) {
        Intent intent = new Intent(context, MkNameResultActivity.class).putExtra("order_id", orderId);
        return Robolectric.buildActivity(MkNameResultActivity.class, intent).setup().get();
    }

    static BaseQuickAdapter<?, ?> adapter(Fragment f) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.list_name)).getAdapter();
    }

    /** The row view of a data position (the header, if any, skipped), scrolled into view. */
    static View row(Fragment f, int position) {
        return TestUi.row(f.getView().findViewById(R.id.list_name), position + adapter(f).getHeaderLayoutCount());
    }

    /** The first view under root (depth first) that matches. */
    static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), match);
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
