/*
 * Shows poetry categories in one list and, in a second list, each category's heading followed by
 * its chapter names, and keeps the two lists in step. getShiCiCatList fetches the categories once
 * and numbers them with a type from 1 upward. It also flattens each category into a title row plus
 * one row per chapter. Tapping a category smooth-scrolls the detail list to the first row with
 * that type. When the detail list comes to rest, the category of its first visible row is selected
 * and scrolled to. Both lists are handed to their adapters at creation, so they are filled in
 * place and the adapters notified afterwards.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.makename.adapter.SongDetailAdapter;
import com.cloud.makename.adapter.SongMainAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.ShiciCatRespone;
import com.cloud.makename.bean.SongDetailBean;
import com.cloud.makename.databinding.ActivitySongsBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.utils.TopSmoothScroller;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SongsActivity extends BaseActivity {
    private ActivitySongsBinding binding;
    /**
     * Flattened rows for the detail list: for each category, one title row and then its chapters,
     * all tagged with that category's type.
     */
    private List<SongDetailBean> songDetailBeanList;
    /**
     * Categories for the first list. Their type field is assigned locally in getShiCiCatList and
     * is what links them to detail rows.
     */
    private List<ShiciCatRespone> songMainBeanList;

    private SongMainAdapter songMainAdapter;
    private SongDetailAdapter songDetailAdapter;


    private LinearLayoutManager mainLinearLayoutManager = null;
    private LinearLayoutManager detailLinearLayoutManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySongsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mainLinearLayoutManager = new LinearLayoutManager(this);
        binding.listOne.setLayoutManager(mainLinearLayoutManager);
        songMainBeanList = new ArrayList<>();
        // The click handler uses songDetailBeanList and detailLinearLayoutManager, which are
        // assigned further down in onCreate. Both exist by the time a click can arrive.
        songMainAdapter = new SongMainAdapter(songMainBeanList, this, new SongMainAdapter.ClickSongMainItem() {
            @Override
            public void clickItem(ShiciCatRespone bean) {
                int position = -1;
                // Linear search for the first row with the same type. That row is the category's
                // title row, because titles are added before their chapters. A category with no
                // chapter list has no rows, so position stays -1 and nothing scrolls.
                for (int i = 0; i < songDetailBeanList.size(); i++) {
                    if (bean.type == songDetailBeanList.get(i).type) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    final TopSmoothScroller topSmoothScroller = new TopSmoothScroller(SongsActivity.this);
                    topSmoothScroller.setTargetPosition(position);
                    detailLinearLayoutManager.startSmoothScroll(topSmoothScroller);
                }
            }
        });

        binding.listOne.setAdapter(songMainAdapter);

        detailLinearLayoutManager = new LinearLayoutManager(this);
        binding.listTwo.setLayoutManager(detailLinearLayoutManager);
        songDetailBeanList = new ArrayList<>();
        songDetailAdapter = new SongDetailAdapter(songDetailBeanList, this);
        binding.listTwo.setAdapter(songDetailAdapter);

        binding.listTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Syncing happens only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Sync the category list with the first visible detail item
                    int firstVisible = detailLinearLayoutManager.findFirstVisibleItemPosition();
                    // NO_POSITION comes back when no row is laid out, for example before the
                    // category data has arrived.
                    if (firstVisible == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Every detail row carries its category's type, so finding the category needs
                    // only a search by type.
                    int type = songDetailBeanList.get(firstVisible).type;
                    int position = -1;
                    for (int i = 0; i < songMainBeanList.size(); i++) {
                        if (songMainBeanList.get(i).type == type) {
                            position = i;
                            break;
                        }
                    }
                    // When the detail list cannot scroll further down and
                    // songMainAdapter.isSelectLast() is true, the current selection is kept. This
                    // way reaching the bottom does not move the highlight back to the category of
                    // the first visible row.
                    if(!recyclerView.canScrollVertically(1)){
                        if(songMainAdapter.isSelectLast()){
                            return;
                        }
                    }
                    if (position != -1) {
                        // Highlights the category and smooth-scrolls the category list to it.
                        // position stays -1 only when no category has that type.
                        songMainAdapter.setSelectedPosition(position ) ;
                       final TopSmoothScroller topSmoothScroller = new TopSmoothScroller(SongsActivity.this);
                        topSmoothScroller.setTargetPosition(position);
                        mainLinearLayoutManager.startSmoothScroll(topSmoothScroller);
                    }
                }
            }
        });

        getShiCiCatList();
    }


    private void getShiCiCatList() {

        NameNetUtils.getHttpService().getShiCiCatList(getToken()).enqueue(new Callback<BaseResponse<List<ShiciCatRespone>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ShiciCatRespone>>> call, Response<BaseResponse<List<ShiciCatRespone>>> response) {
                // A reply with a body but no data also counts as failure, before the code is
                // looked at.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("查询失败");
                } else if (response.body() != null && response.body().getCode() == 0) {
                    List<ShiciCatRespone> songList = response.body().getData();
                    if (songList != null) {
                        // Types start at 1 and each category gets its own, with or without a
                        // chapter list. The category with type 1 starts selected.
                        int position = 1;
                        for (ShiciCatRespone song : songList) {
                            song.type = position;
                            if (song.type == 1)
                                song.isSelected = true;
                            // Example: with three categories typed 1, 2 and 3, where the second
                            // has chapters A and B, the detail list gains a type-2 title row
                            // followed by type-2 rows A and B. A category whose chapter list is
                            // null adds no rows.
                            if (song.getChapter() != null) {
                                // Title row: an empty name, isTitle true, and the category name as
                                // its title.
                                songDetailBeanList.add( createSongDetailData("",song.type,song.getCat_name(),true));
                                List<String> list = song.getChapter();
                                for (int j = 0; j < list.size(); j++) {
                                    songDetailBeanList.add(createSongDetailData(list.get(j),song.type,song.getCat_name(),false));
                                }
                            }
                            // Incremented for every category, including those without chapters, so
                            // each category's type is its index in songMainBeanList plus one.
                            position++;
                        }
                        // Categories are appended only after their types are set; then both
                        // adapters are refreshed in full.
                        songMainBeanList.addAll(songList);
                        songMainAdapter.notifyDataSetChanged();
                        songDetailAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Reached when a body and data are present but the code is nonzero; the
                    // server's message is preferred.
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "查询失败";
                    }
                    showToast(msg);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<List<ShiciCatRespone>>> call, Throwable t) {
                showToast("查询失败");
            }
        });
    }

    /**
     * Builds one detail row. index becomes the row's type, which must equal the owning category's
     * type for the two-way scroll sync to find it.
     */
    private SongDetailBean createSongDetailData(String name,int index ,String title,boolean ifTitle){
        SongDetailBean songDetailBean = new SongDetailBean();
        songDetailBean.type = index;
        songDetailBean.detailName = name;
        songDetailBean.isTitle = ifTitle;
        songDetailBean.title = title;
        return songDetailBean;
    }

}
