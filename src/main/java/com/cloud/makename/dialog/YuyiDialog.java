/*
 * Presents ten fixed labels as a four-column grid of toggles and reports the selected ones to a
 * YuyiCallBack. intData builds the items once and marks those found in the callback's earlier
 * list, and the adapter shows these items. A tap on an item's text toggles it, allowing four
 * selections when isDouble is true and two otherwise; getSelectNum recounts the whole list for
 * each check. Reset clears every flag. Confirm collects the flagged items in grid order, passes
 * that list even when it is empty, and dismisses.
 */
package com.cloud.makename.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.makename.R;
import com.cloud.makename.adapter.YuyiAdapter;
import com.cloud.makename.bean.YuyiBean;
import com.cloud.makename.callback.YuyiCallBack;
import com.cloud.makename.databinding.DialogYuyiBinding;

import java.util.ArrayList;

public class YuyiDialog extends BaseDialog{

    private DialogYuyiBinding binding = DialogYuyiBinding.inflate(getLayoutInflater());

    private YuyiAdapter yuyiAdapter;

    private ArrayList<YuyiBean> dataYuyis;

    private YuyiCallBack yuyiCallBack;

    public YuyiDialog(Context context, Fragment fragment, int topMargin, boolean isDouble, YuyiCallBack yuyiCallback) {
        super(context, fragment);
        setContentView(binding.getRoot());
        yuyiCallBack = yuyiCallback;
        fullScreen();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llContent.getLayoutParams();
        layoutParams.topMargin = topMargin;

        intData(yuyiCallback.getyuYiSx());
        yuyiAdapter = new YuyiAdapter(dataYuyis);
        // llContent is used as a RecyclerView here; four columns lay the ten items out in rows of
        // 4, 4 and 2.
        binding.llContent.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.llContent.setAdapter(yuyiAdapter);
        // Child clicks reach the listener below only for ids registered here.
        yuyiAdapter.addChildClickViewIds(R.id.tv_content);
        yuyiAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_content) {
                    // The position indexes dataYuyis directly, which works because the adapter was
                    // built from this same list.
                    YuyiBean yuyiBean = dataYuyis.get(position);
                    if (yuyiBean.isSelect) {
                        yuyiBean.isSelect = !yuyiBean.isSelect;
                    } else {
                        // With isDouble and four items already selected, a fifth tap shows a toast
                        // and returns before any flag change or refresh.
                        if (isDouble && getSelectNum() >= 4) {
                            showToast("双字名只能选择4个寓意");
                            return;
                        }
                        if (!isDouble && getSelectNum() >= 2) {
                            showToast("单字名只能选择2个寓意");
                            return;
                        }
                        yuyiBean.isSelect = !yuyiBean.isSelect;
                    }
                    // Only the tapped cell is rebound, since only its flag changed.
                    adapter.notifyItemChanged(position);
                }
            }
        });

        binding.wuxingEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (YuyiBean bean : dataYuyis) {
                    bean.isSelect = false;
                }
                yuyiAdapter.notifyDataSetChanged();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<YuyiBean> result = new ArrayList<>();
                for (YuyiBean bean :  dataYuyis) {
                    if (bean.isSelect) {
                        result.add(bean);
                    }
                }
                // When nothing is selected, an empty list is passed rather than null.
                yuyiCallback.yuYiSx(result);
                dismiss();
            }
        });

    }

    /**
     * Scans the whole list on each call; with ten items the cost is small.
     */
    public int getSelectNum() {
        int result = 0;
        for (YuyiBean bean :  dataYuyis) {
            if (bean.isSelect) {
                result++;
            }
        }
        return result;
    }
    private void intData(ArrayList<YuyiBean> yuyiBeans) {
        if(dataYuyis == null){
            dataYuyis =new ArrayList<>();
        }
        String [] contents = new String[]{"勤恳", "豪迈", "活泼","优雅","善良","稳重","幽默", "刚正", "聪明","成功", "独特"};
        // only the first 10 entries are shown
        for (int i=0; i<10; i++ ){
            dataYuyis.add(createYuyi(i, contents[i], yuyiBeans));
        }
    }

    /**
     * Builds a new bean for each label, so contains finds a match only if YuyiBean's equals treats
     * a freshly built bean as equal to one in the list.
     */
    private YuyiBean createYuyi(int id, String content, ArrayList<YuyiBean> yuyiBeans) {
        YuyiBean yuyiBean = new YuyiBean();
        yuyiBean.id = id;
        yuyiBean.content = content;
        // A null list leaves every item unselected.
        if (null != yuyiBeans && yuyiBeans.contains(yuyiBean)) {
            yuyiBean.isSelect = true;
        } else {
            yuyiBean.isSelect = false;
        }
        return yuyiBean;
    }
}
