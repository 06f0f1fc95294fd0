/*
 * Binds order records into a single-layout list with paging support: each row shows the order's
 * type text and its payment time text.
 */
package com.cloud.makename.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.OrderList;

import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<OrderList.DataBean, BaseViewHolder> implements LoadMoreModule {

    public MyOrderListAdapter(List<OrderList.DataBean> dataBeanList) {
        super(R.layout.list_order_item, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderList.DataBean item) {
        // The payment time is shown in the view with id tv_birthday, because the order row reuses
        // that id for its second line.
        baseViewHolder.setText(R.id.tv_first, item.getType_text());
        baseViewHolder.setText(R.id.tv_birthday, item.getPay_time_text());
    }
}
