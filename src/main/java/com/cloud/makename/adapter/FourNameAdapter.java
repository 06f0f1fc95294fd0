/*
 * Shows a name as up to four columns, one per character, each holding its pinyin, the character
 * and its wx value, taken from word_info in list order. For a list of n entries, convert shows the
 * first n columns and hides the rest, filling text only in the columns it shows. LoadMoreModule
 * lets the caller page in more names.
 */
package com.cloud.makename.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.FourNameRespone;

import java.util.List;

public class FourNameAdapter extends BaseQuickAdapter<FourNameRespone.DataBean, BaseViewHolder> implements LoadMoreModule {
    public FourNameAdapter(List<FourNameRespone.DataBean> data) {
        super(R.layout.list_four_name_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FourNameRespone.DataBean item) {
        // A null word_info leaves the row untouched, so a recycled holder keeps the columns and
        // text of the item it showed before.
        if (item.getWord_info() != null) {
            int size = item.getWord_info().size();
            // setGone(id, true) hides a column and setGone(id, false) shows it. A list of 0
            // entries, or more than 4, matches no branch and, like null, changes nothing.
            if (size == 1) {
                // Hidden columns are only hidden, not cleared, so they still hold the text of
                // earlier binds.
                helper.setGone(R.id.ll_content_1, false);
                helper.setGone(R.id.ll_content_2, true);
                helper.setGone(R.id.ll_content_3, true);
                helper.setGone(R.id.ll_content_4, true);
                helper.setText(R.id.tv_pinying_1, item.getWord_info().get(0).getPinyin());
                helper.setText(R.id.tv_hanzi_1, item.getWord_info().get(0).getZi());
                helper.setText(R.id.tv_wx_1, item.getWord_info().get(0).getWx());
            } else if (size == 2) {
                helper.setGone(R.id.ll_content_1, false);
                helper.setGone(R.id.ll_content_2, false);
                helper.setGone(R.id.ll_content_3, true);
                helper.setGone(R.id.ll_content_4, true);
                helper.setText(R.id.tv_pinying_1, item.getWord_info().get(0).getPinyin());
                helper.setText(R.id.tv_hanzi_1, item.getWord_info().get(0).getZi());
                helper.setText(R.id.tv_wx_1, item.getWord_info().get(0).getWx());

                helper.setText(R.id.tv_pinying_2, item.getWord_info().get(1).getPinyin());
                helper.setText(R.id.tv_hanzi_2, item.getWord_info().get(1).getZi());
                helper.setText(R.id.tv_wx_2, item.getWord_info().get(1).getWx());
            } else if (size == 3) {
                helper.setGone(R.id.ll_content_1, false);
                helper.setGone(R.id.ll_content_2, false);
                helper.setGone(R.id.ll_content_3, false);
                helper.setGone(R.id.ll_content_4, true);
                helper.setText(R.id.tv_pinying_1, item.getWord_info().get(0).getPinyin());
                helper.setText(R.id.tv_hanzi_1, item.getWord_info().get(0).getZi());
                helper.setText(R.id.tv_wx_1, item.getWord_info().get(0).getWx());

                helper.setText(R.id.tv_pinying_2, item.getWord_info().get(1).getPinyin());
                helper.setText(R.id.tv_hanzi_2, item.getWord_info().get(1).getZi());
                helper.setText(R.id.tv_wx_2, item.getWord_info().get(1).getWx());

                helper.setText(R.id.tv_pinying_3, item.getWord_info().get(2).getPinyin());
                helper.setText(R.id.tv_hanzi_3, item.getWord_info().get(2).getZi());
                helper.setText(R.id.tv_wx_3, item.getWord_info().get(2).getWx());
            } else if (size == 4) {
                helper.setGone(R.id.ll_content_1, false);
                helper.setGone(R.id.ll_content_2, false);
                helper.setGone(R.id.ll_content_3, false);
                helper.setGone(R.id.ll_content_4, false);
                helper.setText(R.id.tv_pinying_1, item.getWord_info().get(0).getPinyin());
                helper.setText(R.id.tv_hanzi_1, item.getWord_info().get(0).getZi());
                helper.setText(R.id.tv_wx_1, item.getWord_info().get(0).getWx());

                helper.setText(R.id.tv_pinying_2, item.getWord_info().get(1).getPinyin());
                helper.setText(R.id.tv_hanzi_2, item.getWord_info().get(1).getZi());
                helper.setText(R.id.tv_wx_2, item.getWord_info().get(1).getWx());

                helper.setText(R.id.tv_pinying_3, item.getWord_info().get(2).getPinyin());
                helper.setText(R.id.tv_hanzi_3, item.getWord_info().get(2).getZi());
                helper.setText(R.id.tv_wx_3, item.getWord_info().get(2).getWx());

                helper.setText(R.id.tv_pinying_4, item.getWord_info().get(3).getPinyin());
                helper.setText(R.id.tv_hanzi_4, item.getWord_info().get(3).getZi());
                helper.setText(R.id.tv_wx_4, item.getWord_info().get(3).getWx());

            }
        }
    }
}
