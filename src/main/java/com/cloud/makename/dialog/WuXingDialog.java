/*
 * Shows a full-screen picker of five labelled options, with its panel pushed down by topMargin,
 * and returns the chosen ones to a WuxingCallBack. The constructor copies the callback's current
 * map into result and wires the listeners. It then selects the views whose text matches a key in
 * that copy. Each option click toggles its view and adds or removes a text-to-tag entry in result,
 * allowing two picks when isDouble is true and one otherwise. Confirm hands result, or null when
 * it is empty, to the callback and dismisses.
 */
package com.cloud.makename.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cloud.makename.R;
import com.cloud.makename.callback.WuxingCallBack;
import com.cloud.makename.databinding.DialogWuxingBinding;

import java.util.HashMap;
import java.util.Map;

public class WuXingDialog extends BaseDialog {

    /**
     * The initializer runs after the BaseDialog constructor returns, so the binding is ready when
     * the constructor body calls setContentView.
     */
    private DialogWuxingBinding binding = DialogWuxingBinding.inflate(getLayoutInflater());

    /**
     * Maps an option's displayed text to its tag as a string; a click on tvMu stores its text with
     * the value "2". The size of this map is what the selection limit checks.
     */
    private Map<String, String> result;

    private WuxingCallBack mWxCallBack;

    public WuXingDialog(Context context, Fragment fragment, int topMargin, boolean isDouble, WuxingCallBack wxCallBack) {
        super(context, fragment);
        setContentView(binding.getRoot());
        mWxCallBack = wxCallBack;
        fullScreen();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llContent.getLayoutParams();
        layoutParams.topMargin = topMargin;
        // A separate map filled from the callback's map, so picks made here are not written into
        // that map before confirm.
        result = new HashMap<>();
        if (wxCallBack.getWuxingMap() != null) {
            result.putAll(wxCallBack.getWuxingMap());
        }

        binding.wuxingEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                String key = tv.getText().toString();
                // Deselecting is never limited; only a new selection checks the count.
                if (v.isSelected()) {
                    result.remove(key);
                    v.setSelected(false);
                    updateView(tv);
                } else {
                    // With isDouble, a third pick while two entries are held shows a toast and
                    // leaves the view and the map unchanged.
                    if (isDouble && result.size() >= 2) {
                        showToast("双字名只能选择2个五行");
                        return;
                    }
                    if (!isDouble && result.size() >= 1) {
                        showToast("单字名只能选择1个五行");
                        return;
                    }
                    v.setSelected(true);
                    updateView(tv);
                    // getTag returns the Integer set below, so toString gives "1" through "5".
                    result.put(key, v.getTag().toString());
                }
            }
        };
        binding.tvJin.setTag(1);
        binding.tvMu.setTag(2);
        binding.tvShui.setTag(3);
        binding.tvHuo.setTag(4);
        binding.tvTu.setTag(5);
        binding.tvJin.setOnClickListener(onClickListener);
        binding.tvMu.setOnClickListener(onClickListener);
        binding.tvShui.setOnClickListener(onClickListener);
        binding.tvHuo.setOnClickListener(onClickListener);
        binding.tvTu.setOnClickListener(onClickListener);
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvJin.setSelected(false);
                updateView(binding.tvJin);
                binding.tvMu.setSelected(false);
                updateView(binding.tvMu);
                binding.tvShui.setSelected(false);
                updateView(binding.tvShui);
                binding.tvHuo.setSelected(false);
                updateView(binding.tvHuo);
                binding.tvTu.setSelected(false);
                updateView(binding.tvTu);
                // Both views and map must be cleared, since the limit and the confirm result read
                // only result.
                result.clear();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection is reported as null rather than as an empty map.
                if (result.size() == 0) {
                    wxCallBack.wuxingSx(null);
                } else {
                    wxCallBack.wuxingSx(result);
                }
                dismiss();
            }
        });

        // Keys that match none of the five labels stay in result and count toward the limit, but
        // select no view.
        for (Map.Entry<String, String> entry: result.entrySet()) {
            if (TextUtils.equals(entry.getKey(), binding.tvJin.getText().toString())) {
                binding.tvJin.setSelected(true);
                updateView(binding.tvJin);
            } else if (TextUtils.equals(entry.getKey(), binding.tvMu.getText().toString())) {
                binding.tvMu.setSelected(true);
                updateView(binding.tvMu);
            } else if (TextUtils.equals(entry.getKey(), binding.tvShui.getText().toString())) {
                binding.tvShui.setSelected(true);
                updateView(binding.tvShui);
            } else if (TextUtils.equals(entry.getKey(), binding.tvHuo.getText().toString())) {
                binding.tvHuo.setSelected(true);
                updateView(binding.tvHuo);
            } else if (TextUtils.equals(entry.getKey(), binding.tvTu.getText().toString())) {
                binding.tvTu.setSelected(true);
                updateView(binding.tvTu);
            }
        }
    }

    /**
     * Callers set the selected state first and then call this, so background and text color follow
     * that state.
     */
    private void updateView(TextView tv) {
        if (tv.isSelected()) {
            tv.setBackgroundResource(R.drawable.bg_wuxing_select);
            tv.setTextColor(getContext().getResources().getColor(R.color.color_978257));
        } else {
            tv.setBackgroundResource(R.drawable.bg_wuxing_unselect);
            tv.setTextColor(getContext().getResources().getColor(R.color.color_1A1A1A));
        }
    }
}
