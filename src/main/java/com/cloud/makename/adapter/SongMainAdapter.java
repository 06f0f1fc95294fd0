package com.cloud.makename.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.makename.R;
import com.cloud.makename.bean.ShiciCatRespone;

import java.util.List;

/**
 * Shows song categories as a single-selection list and reports taps to a ClickSongMainItem. The
 * selection is kept both as the isSelected flag on each bean and in selectedPosition. Taps and
 * setSelectedPosition move both together and refresh the whole list. Binding a selected bean also
 * updates selectedPosition to its position. isSelectLast lets a caller check whether the last
 * category is selected.
 */
public class SongMainAdapter extends RecyclerView.Adapter<SongMainAdapter.SongMainViewHolder> {
    private List<ShiciCatRespone> songMainBeanList;
    private Context mContext;
    /**
     * Starts at 0. Each selection and each bind of a selected item set it to that item's position.
     */
    private int selectedPosition = 0;
    /**
     * Optional tap callback. When null, taps still change the selection.
     */
    public ClickSongMainItem clickSongMainItem;

    public interface ClickSongMainItem {
        void clickItem(ShiciCatRespone songMainBean);
    }

    public SongMainAdapter(List<ShiciCatRespone> songMainList, Context context, ClickSongMainItem clickItem) {
        this.songMainBeanList = songMainList;
        this.mContext = context;
        this.clickSongMainItem = clickItem;
    }

    @NonNull
    @Override
    public SongMainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same row layout is used for every category, whether it is selected or not.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_song_main_item, null);
        return new SongMainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SongMainViewHolder holder, int position) {
        final ShiciCatRespone songMainBean = songMainBeanList.get(position);
        holder.tvName.setText(songMainBean.getCat_name());
        // Selected rows get the accent text color, the check image and a lighter background. Other
        // rows get the dark text, no check image and a grey background. Both branches set all
        // three, so reused rows do not keep another row's look.
        if (songMainBean.isSelected) {
            // Keeps the index in step with the flags, so selecting a bean outside the adapter and
            // then refreshing is picked up here.
            selectedPosition = position;
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_978257));
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.contentView.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_1A1A1A));
            holder.ivSelected.setVisibility(View.GONE);
            holder.contentView.setBackgroundColor(mContext.getResources().getColor(R.color.color_E5E5E5));

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the old flag before setting the new one keeps a single selected bean.
                // Example: when item 2 is selected and item 5 is tapped, item 2's flag goes false,
                // item 5's goes true, and selectedPosition becomes 5.
                int currentPosition = holder.getAdapterPosition();
                songMainBeanList.get(selectedPosition).isSelected = false;
                songMainBeanList.get(currentPosition).isSelected = true;
                selectedPosition = currentPosition;
                // A full refresh rebinds both the old and the new selected rows, so their colors
                // update.
                notifyDataSetChanged();
                // The callback runs after the refresh and gets the newly selected bean.
                if (clickSongMainItem != null)   clickSongMainItem.clickItem(songMainBeanList.get(currentPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return songMainBeanList == null ? 0: songMainBeanList.size();
    }

    /**
     * Moves the selection the same way a tap does but does not call the callback. The position
     * must be a valid index in the list.
     */
    public void setSelectedPosition(int position) {
        this.songMainBeanList.get(selectedPosition).isSelected = false;
        this.songMainBeanList.get(position).isSelected = true;
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * True only when the selected index is the last row. With an empty list the count minus one is
     * -1, so the result is false.
     */
    public boolean isSelectLast() {
        return this.selectedPosition == this.getItemCount() -1;
    }

    public static class SongMainViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView ivSelected;
        public ViewGroup contentView;
        public SongMainViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivSelected = itemView.findViewById(R.id.iv_selected);
            contentView = itemView.findViewById(R.id.view_content);
        }
    }

}
