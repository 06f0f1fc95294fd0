/*
 * Binds knowledge entries, each a title and an image, into a single-layout list with paging
 * support. The image is loaded with Glide into iv_ledge, bound to the Context given to the
 * constructor.
 */
package com.cloud.makename.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.LedgeBean;

import java.util.List;

public class NameLedgeAdapter extends BaseQuickAdapter<LedgeBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The Context is held for Glide, so the image requests are tied to it rather than to the row
     * view.
     */
    private Context mContext;
    public NameLedgeAdapter(List<LedgeBean.DataBean> data, Context context) {
        super(R.layout.list_ledge_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LedgeBean.DataBean item) {
        holder.setText(R.id.tv_name, item.getTitle());

        ImageView image = holder.getView(R.id.iv_ledge);
        // Glide loads item.getImage() into the row's ImageView. The request targets that view, so
        // a reused row's image is replaced by the new item's image.
        Glide.with(mContext).load(item.getImage()).into(image);

    }
}
