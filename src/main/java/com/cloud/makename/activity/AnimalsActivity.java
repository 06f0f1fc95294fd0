/*
 * Shows a paged list of `AnimalBean` entries from `getShengxiaoList` and loads the next page as
 * the user reaches the end. `page` holds the next page number to request. `hasMore` gates the
 * load-more listener: `getData` clears it before each request, and sets it back to true only when
 * a page brought items and pages remain. `endLoadMore` then sets the footer state from `hasMore`.
 * Tapping a row opens `AnimalsDetailActivity` with that row's id as a string.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.makename.adapter.AnimalsAdapter;
import com.cloud.makename.bean.AnimalBean;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.databinding.ActivityAnimalsBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnimalsActivity extends BaseActivity {

   private ActivityAnimalsBinding binding;
    private List<AnimalBean.DataBean> dataBeanList;
    private AnimalsAdapter animalsAdapter;
    /**
     * 1-based number of the next page to request. It goes up only after a page with at least one
     * item arrives.
     */
    private int page = 1;
    /**
     * True only while more pages remain and no request is in flight.
     */
    private boolean hasMore = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnimalsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBeanList = new ArrayList<>();
        animalsAdapter = new AnimalsAdapter(dataBeanList, this);
        animalsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                Intent intent = new Intent(AnimalsActivity.this, AnimalsDetailActivity.class);
                // The id is sent as a string, because the detail screen reads it with
                // `getStringExtra`.
                intent.putExtra("shengxiao_id", String.valueOf(dataBeanList.get(position).getId()));
                startActivity(intent);
            }
        });
        binding.listAnimal.setLayoutManager(new LinearLayoutManager(this));
        binding.listAnimal.setAdapter(animalsAdapter);
        animalsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips loading while a request is in flight or the last page has been reached.
                if (hasMore) {
                    getData();
                }
            }
        });
        animalsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more fire even when the first page does not fill the screen, so a short first
        // page does not stop paging.
        animalsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        // Loads page 1. Later pages are loaded only by the load-more listener.
        getData();
    }

    private void getData() {
        // Cleared before the request so a second load-more call while this one runs does nothing.
        hasMore = false;
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        NameNetUtils.getHttpService().getShengxiaoList(getToken(), map).enqueue(new Callback<BaseResponse<AnimalBean>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<AnimalBean>> call, @NonNull Response<BaseResponse<AnimalBean>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    showToast("查询失败");
                    hasMore = false;
                    endLoadMore();
                    return;
                }
                if (response.body().getCode() == 0) {
                    AnimalBean animalBean = response.body().getData();
                    // A successful but empty page leaves `hasMore` false, so paging ends.
                    if (animalBean.getData() != null && animalBean.getData().size() > 0) {
                       int oldSize = dataBeanList.size();
                       dataBeanList.addAll(animalBean.getData());
                       // Example: with 20 rows shown and 10 new ones, this inserts rows 20 to 29.
                       animalsAdapter.notifyItemRangeInserted(oldSize, animalBean.getData().size());
                       page++;
                       // `getTotal` is compared with the page number, so it is used as a page
                       // count. Example: total 3. After page 3 loads, `page` becomes 4, and 4 <= 3
                       // fails, so `hasMore` stays false.
                       if (page <= animalBean.getTotal()) {
                           hasMore = true;
                       }
                    }
                    endLoadMore();
                } else {
                    hasMore = false;
                    endLoadMore();
                    String message = response.body().getMessage();
                    if (TextUtils.isEmpty(message)) {
                        message = "查询失败";
                    }
                    showToast(message);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<AnimalBean>> call, Throwable t) {
                showToast("查询失败");
                hasMore = false;
                endLoadMore();
            }
        });
    }

    /**
     * Always ends the current loading state. When no pages remain it also calls `loadMoreEnd`, so
     * the footer shows the end and stops asking for more.
     */
    private void endLoadMore() {
        if (!hasMore) {
            animalsAdapter.getLoadMoreModule().loadMoreComplete();
            animalsAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            animalsAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
