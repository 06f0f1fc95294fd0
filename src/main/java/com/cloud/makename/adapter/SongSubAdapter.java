/*
 * Turns each song entry into one list_song_sub_content row that shows its title and author.
 * BaseQuickAdapter calls convert once per bound row, and LoadMoreModule lets the owning list page
 * in more entries.
 */
package com.cloud.makename.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.SingTitleRespone;

import java.util.List;

public class SongSubAdapter extends BaseQuickAdapter<SingTitleRespone.DataBean, BaseViewHolder> implements LoadMoreModule {
    public SongSubAdapter(List<SingTitleRespone.DataBean> data) {
        super(R.layout.list_song_sub_content, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SingTitleRespone.DataBean item) {
        // Both fields are set on every bind because recycled rows would otherwise keep the
        // previous item's text.
        holder.setText(R.id.tv_content, item.getTitle());
        holder.setText(R.id.tv_author, item.getAuthor());
    }
}
