/*
 * Binds the school entries of the find page into list_find_class_item rows, each with a title and
 * a Glide image with 30-pixel rounded corners.
 */
package com.cloud.makename.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.SettingRespone;

import java.util.List;

public class FindFunAdapter extends BaseQuickAdapter<SettingRespone.FindPageBean.SchoolBean, BaseViewHolder> {
    /**
     * The context passed to Glide, so image loads follow its lifecycle rather than the view's.
     */
    private Context mContext;

    public FindFunAdapter(Context context, List<SettingRespone.FindPageBean.SchoolBean> data) {
        super(R.layout.list_find_class_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingRespone.FindPageBean.SchoolBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImage()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(imageView);
        // The title is set on every bind, so a recycled row never keeps the previous item's text.
        helper.setText(R.id.tv_fun_name, item.getTitle());
    }
}
