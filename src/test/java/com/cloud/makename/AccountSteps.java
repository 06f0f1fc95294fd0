package com.cloud.makename;

import android.app.Activity;
import android.widget.TextView;
import com.cloud.makename.utils.SharedPreferencesHelper;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Steps the account tests share: typing, tapping, waiting for the server stand-in, reading the stored login. */
final class AccountSteps {
    private AccountSteps() {
    }

    /** Runs the main looper until the condition holds or about 5 s pass; returns the condition. */
    static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String stored(String key) {
        Object value = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getSharedPreference(key, "");
        return value == null ? "" : value.toString();
    }
}
