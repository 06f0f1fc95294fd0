/*
 * Binds CoustomResponse items into list_coustom_item cards, each showing a Glide image with
 * rounded corners and a title. When isChange is set, every card is shrunk to a square sized from
 * itemWidth and centered with equal margins.
 */
package com.cloud.makename.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.CoustomResponse;

import java.util.List;

public class CustomMakeAdapter extends BaseQuickAdapter<CoustomResponse, BaseViewHolder> {
    /**
     * Set once in the constructor; when true, convert resizes every card it binds.
     */
    private boolean isChange;
    private Context mContext;
    private int itemWidth;

    public CustomMakeAdapter(Context mContext, List<CoustomResponse> data, int itemWidth, boolean isChange) {
        super(R.layout.list_coustom_item, data);
        this.mContext = mContext;
        this.itemWidth = itemWidth;
        this.isChange = isChange;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoustomResponse item) {
        CardView cardView = helper.findView(R.id.fun_model);
        if (isChange) {
            // The cast assumes the card's parent is a FrameLayout. Example: an itemWidth of 300
            // gives a 240 by 240 card and a margin of (300 - 240) / 2 = 30 on every side,
            // centering it in the 300 slot.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            params.width = (int) (itemWidth * 0.8);
            params.height = (int) (itemWidth * 0.8);
            int margin = (itemWidth - (int) (itemWidth * 0.8)) / 2;
            params.setMargins(margin, margin, margin, margin);
        }


        ImageView imageView = helper.getView(R.id.iv_img);
        // The corner radius of 30 is in pixels and is applied to the loaded bitmap.
        Glide.with(mContext).load(item.getImage()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(imageView);
        helper.setText(R.id.tv_fu_name, item.getTitle());
    }
}
