/*
 * Lists poem titles for one category chapter, loaded page by page, and opens the detail screen for
 * a tapped title. cat_name and chapter come from the launching intent and are sent with the page
 * number to the title list endpoint. Each successful page is appended to titleBeanList, which the
 * adapter displays. The hasMore flag gates the load-more callback: getData clears it before each
 * request, and only a non-empty page whose new page number is within the reported total sets it
 * again. endLoadMore then reports the outcome to the adapter's load-more module.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.makename.adapter.SongSubAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.SingTitleRespone;
import com.cloud.makename.databinding.ActivitySubSongsBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SongsSubActivity extends BaseActivity {
    private ActivitySubSongsBinding binding;
    private String cat_name;
    private String chapter;
    /**
     * The adapter's own data list. It is only appended to here, so a click position indexes
     * straight into it.
     */
    private   List<SingTitleRespone.DataBean> titleBeanList;
    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page arrives.
     */
    private int page = 1;

    private SongSubAdapter songSubAdapter;

    /**
     * Also blocks overlapping requests: it is cleared as soon as a request starts, so load-more
     * callbacks during a request do nothing.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubSongsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
         cat_name = getIntent().getStringExtra("cat_name");
        binding.tvTitle.setText(cat_name);
        binding.songList.setLayoutManager(new LinearLayoutManager(this));
         chapter = getIntent().getStringExtra("chapter");
        titleBeanList = new ArrayList<>();
        songSubAdapter = new SongSubAdapter(titleBeanList);
        binding.songList.setAdapter(songSubAdapter);
        songSubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(SongsSubActivity.this,SongsDetailActivity.class);
                // The id goes out as a string under shici_id, the extra SongsDetailActivity reads.
                intent.putExtra("shici_id",String.valueOf(titleBeanList.get(position).getId()));
                startActivity(intent);
            }
        });
        songSubAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if(hasMore)
                getData();
            }
        });
        songSubAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With auto-load on and loading allowed on a list that does not fill the screen, a short
        // first page triggers the next request without any scrolling.
        songSubAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        getData();

    }

    private void getData(){
        hasMore = false;
        HashMap<String,String> map = new HashMap<>();
        map.put("cat_name",cat_name);
        map.put("chapter",chapter);
        map.put("page",page+"");
        NameNetUtils.getHttpService().getTitleAuthorList(getToken(),map).enqueue(new Callback<BaseResponse<SingTitleRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<SingTitleRespone>> call, Response<BaseResponse<SingTitleRespone>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    showToast("查询失败");
                    hasMore = false;
                    endLoadMore();
                } else if (response.body().getCode() == 0) {
                    SingTitleRespone respone = response.body().getData();
                    if(respone.getData()!=null&&respone.getData().size()>0){
                        // The previous size is where the new rows start, so only those rows are
                        // announced as inserted.
                        int size  = titleBeanList.size();
                        titleBeanList.addAll(respone.getData());
                        songSubAdapter.notifyItemRangeInserted(size,respone.getData().size());
                        page ++ ;
                        // page has already been incremented, so getTotal acts as a page count.
                        // With a total of 3, after pages 1, 2 and 3 page becomes 4 and loading
                        // stops.
                        if(page  <=respone.getTotal()){
                            hasMore = true;
                        }
                    }
                    // An empty page leaves hasMore false, so this call marks the end of the list.
                    endLoadMore();
                } else {
                    hasMore = false;
                    endLoadMore();
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "查询失败";
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<SingTitleRespone>> call, Throwable t) {
                showToast("查询失败");
                hasMore = false;
                endLoadMore();
            }
        });
    }

    private void endLoadMore(){
            // Calling loadMoreEnd after loadMoreComplete tells the module nothing more is coming,
            // so it stops asking. The else branch only finishes the current load, so the next
            // scroll to the bottom asks again.
            if(!hasMore) {
                songSubAdapter.getLoadMoreModule().loadMoreComplete();
                songSubAdapter.getLoadMoreModule().loadMoreEnd();
            }else{
                songSubAdapter.getLoadMoreModule().loadMoreComplete();
            }

    }


}
