// Stand-in for the date picker library com.bigkoo.pickerview (not the real one): receives the
// picked date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
