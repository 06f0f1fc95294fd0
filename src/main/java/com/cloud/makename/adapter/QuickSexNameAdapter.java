/*
 * Binds quick name entries into a single-layout list with paging support, showing each entry's
 * surname and name joined with no separator, for example "Li" and "Ming" as "LiMing".
 */
package com.cloud.makename.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.QuickNameRespone;

import java.util.List;

public class QuickSexNameAdapter extends BaseQuickAdapter<QuickNameRespone, BaseViewHolder> implements LoadMoreModule {

    public QuickSexNameAdapter (List<QuickNameRespone> data) {
        super(R.layout.list_sex_name_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuickNameRespone item) {
        holder.setText(R.id.tv_sex_name, item.surname + item.name);
    }
}
