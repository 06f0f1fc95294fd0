/*
 * Fills each list_ts_name_history_item row from a history entry with the full name, the sex text
 * and the time string. Each value is set on every bind so recycled rows show the current entry.
 */
package com.cloud.makename.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.TsNameHistoryRespone;

import java.util.List;

public class TsNameHistoryAdapter extends BaseQuickAdapter<TsNameHistoryRespone.DataBean, BaseViewHolder> implements LoadMoreModule {
    public TsNameHistoryAdapter(List<TsNameHistoryRespone.DataBean> data) {
        super(R.layout.list_ts_name_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TsNameHistoryRespone.DataBean item) {
        // Surname and given name are joined with no separator, so surname "A" and name "BC" show
        // as "ABC".
        holder.setText(R.id.tv_first, item.getSurname() + item.getName());
        holder.setText(R.id.tv_two, item.getSex_text());
        holder.setText(R.id.tv_birthday, item.getTime());
    }
}
