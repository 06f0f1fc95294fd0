// Stand-in for the switch library com.jackwang.ioscheck (not the real one): a small on/off switch
// that flips on every click and tells its SwitchListener the new state.
package com.jackwang.ioscheck;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IOSSwitchButton extends View {

    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");
    private static final int COLOR_KNOB_BORDER = Color.parseColor("#BFBFBF");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private SwitchListener switchListener;

    public IOSSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setSwitchListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public boolean performClick() {
        checked = !checked;
        invalidate();
        if (switchListener != null) {
            switchListener.changeCheck(checked);
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        // The knob sits at the right end when on and at the left end when off.
        float cx = checked ? w - r : r;
        float knob = r - 2;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, r, knob, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(COLOR_KNOB_BORDER);
        canvas.drawCircle(cx, r, knob, paint);
    }
}
