package com.cloud.makename.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.makename.R;
import com.cloud.makename.activity.SongsSubActivity;
import com.cloud.makename.bean.SongDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SongDetailAdapter extends RecyclerView.Adapter<SongDetailAdapter.SongDetailBaseViewHolder> {
    /**
     * A flat list in display order that holds title rows and content rows together, told apart by
     * each bean's isTitle flag.
     */
    private List<SongDetailBean> songDetailBeanList;
    private Context mContext;
    public SongDetailAdapter(List<SongDetailBean> songDetailList, Context context) {
        this.songDetailBeanList = songDetailList;
        this.mContext = context;
    }

    /**
     * Any view type other than 1 gets a content holder. In this adapter getItemViewType returns
     * only 1 for titles and 2 for content.
     */
    @NonNull
    @Override
    public SongDetailBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_song_detail_title, null);
            return new SongTitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_song_detail_content, null);
           return  new SongContentViewHolder(view);
        }
    }

    /**
     * Collects, in list order, the non-title entries whose type equals the given value. The result
     * is a new list, so changes to it do not touch the adapter's data.
     */
    private ArrayList<SongDetailBean> getClickData(int type) {
        ArrayList<SongDetailBean> typeList = new ArrayList<>();
        for (int i = 0; i < songDetailBeanList.size(); i++) {
            SongDetailBean checkData = songDetailBeanList.get(i);
            if (checkData.type == type && !checkData.isTitle) {
                typeList.add(checkData);
            }
        }
        return typeList;
    }

    /**
     * Binds titles and content names, then sets a click listener on every row. Title rows ignore
     * clicks. Content rows open SongsSubActivity, passing the bean's title as "cat_name" and its
     * detail name as "chapter".
     */
    @Override
    public void onBindViewHolder(@NonNull final SongDetailBaseViewHolder holder, int position) {
        final SongDetailBean songDetailBean = songDetailBeanList.get(position);
        if (holder instanceof SongTitleViewHolder) {
            SongTitleViewHolder songTitleViewHolder = (SongTitleViewHolder) holder;
            songTitleViewHolder.tvTitle.setText(songDetailBean.title);
        } else if (holder instanceof SongContentViewHolder) {
            SongContentViewHolder songContentViewHolder = (SongContentViewHolder) holder;
            songContentViewHolder.tvContent.setText(songDetailBean.detailName);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title rows act as section headers and do nothing when clicked.
                if (songDetailBean.isTitle)  return;
                // The bean is read again at the holder's current adapter position rather than the
                // bound one, so a row that has moved since binding opens the entry now shown in
                // it.
                SongDetailBean bean = songDetailBeanList.get(holder.getAdapterPosition());
                Intent intent = new Intent(mContext, SongsSubActivity.class);
                intent.putExtra("cat_name", bean.title);
                intent.putExtra("chapter", bean.detailName);
                // The activity is started from the Context given to the constructor.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        SongDetailBean songDetail = songDetailBeanList.get(position);
        // Type 1 marks title rows and type 2 marks content rows, matching the check in
        // onCreateViewHolder.
        return songDetail.isTitle ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the other methods are never asked for a position and
        // never index it.
        return songDetailBeanList == null ? 0: songDetailBeanList.size();
    }

    /**
     * Common holder type, so one adapter can return either the title holder or the content holder.
     */
    public static class SongDetailBaseViewHolder extends RecyclerView.ViewHolder {

        public SongDetailBaseViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
        }
    }

    public static class SongTitleViewHolder extends SongDetailBaseViewHolder{
        public TextView tvTitle;
        public SongTitleViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public static class SongContentViewHolder extends SongDetailBaseViewHolder{

        public TextView tvContent;
        public SongContentViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
