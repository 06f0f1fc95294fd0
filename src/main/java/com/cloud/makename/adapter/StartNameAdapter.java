/*
 * Binds each surname entry to a list_start_name_item row and writes only its surname into tv_name.
 * The constructor's list becomes the adapter data, and LoadMoreModule lets the list page in more
 * entries.
 */
package com.cloud.makename.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.StartNameBean;

import java.util.List;

public class StartNameAdapter extends BaseQuickAdapter<StartNameBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public StartNameAdapter(List<StartNameBean.DataBean> data) {
        super(R.layout.list_start_name_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StartNameBean.DataBean item) {
        holder.setText(R.id.tv_name, item.getSurname());
    }
}
