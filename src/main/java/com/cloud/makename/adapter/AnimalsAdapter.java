/*
 * Binds AnimalBean.DataBean items into list_animal_item rows: shengxiao and title go into two text
 * views, and the image is loaded with Glide.
 */
package com.cloud.makename.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.AnimalBean;

import java.util.List;

/**
 * LoadMoreModule turns on the library's load-more support, so a caller can page further items into
 * this adapter.
 */
public class AnimalsAdapter extends BaseQuickAdapter<AnimalBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public AnimalsAdapter(List<AnimalBean.DataBean> data, Context context) {
        super(R.layout.list_animal_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnimalBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getShengxiao());
        helper.setText(R.id.tv_dec, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_animal);
        // Glide is tied to the context given to the constructor, so image requests follow that
        // context's lifecycle.
        Glide.with(mContext).load(item.getImage()).into(imageView);
    }
}
