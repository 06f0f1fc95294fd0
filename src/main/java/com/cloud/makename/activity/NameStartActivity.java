/*
 * Lists surnames in a four-column grid, paged from the naming service and filtered by the text
 * submitted from the search box, and opens a detail screen for the tapped surname. A search action
 * stores the box text in surname and refreshes from page 1, while scrolling to the end asks for
 * the next page with the same surname. getData either replaces the rows (refresh) or appends them
 * (load more), then sets page and hasMore. clearStartNameList empties the grid only on a failed or
 * empty refresh, and endLoadMore maps hasMore onto the load-more module.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.makename.adapter.StartNameAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.StartNameBean;
import com.cloud.makename.databinding.ActivityNameStartBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NameStartActivity extends BaseActivity {

    private List<StartNameBean.DataBean> startNameBeanList;
    private StartNameAdapter startNameAdapter;

    private int page = 1;
    private boolean hasMore = true;
    /**
     * Surname filter sent with every request. It changes only on a search action and is compared
     * in the callbacks against the value captured in that request's map.
     */
    private String surname = "";

    private ActivityNameStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNameStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ///判断是否是“SEARCH”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //  搜索操作
                    ViewUtils.hideKeyboard(NameStartActivity.this);
                    // The query is stored before getData so that the request map and the later
                    // reply checks both use it.
                    surname = binding.etvSearch.getText().toString();
                    getData(true);
                    return true;
                }

                return false;
            }
        });
        startNameBeanList = new ArrayList<>();
        binding.startList.setLayoutManager(new GridLayoutManager(NameStartActivity.this, 4));
        startNameAdapter = new StartNameAdapter(startNameBeanList);
        binding.startList.setAdapter(startNameAdapter);
        startNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(NameStartActivity.this, StartNameDetailActivity.class);
                // Sends the tapped row's id as a string extra under surname_id.
                intent.putExtra("surname_id", String.valueOf(startNameBeanList.get(position).getId()));
                startActivity(intent);
            }
        });
        startNameAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    getData(false);
                }
            }
        });
        startNameAdapter.getLoadMoreModule().setAutoLoadMore(true);
        startNameAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        getData(true);
    }

    private void getData(boolean isRefresh) {
        // Blocks onLoadMore until this request settles; the reply decides whether more pages
        // remain.
        hasMore = false;
        // A null or empty filter is normalised to an empty string, so neither the map value nor
        // the equals checks in the callbacks ever see null.
        if (TextUtils.isEmpty(surname)) {
            surname = "";
        }
        if (isRefresh) {
            // A refresh restarts from page 1; load-more keeps the page advanced by the last
            // successful reply.
            page = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("surname", surname);
        map.put("page", String.valueOf(page));
        NameNetUtils.getHttpService().getSurnameList(getToken(), map).enqueue(new Callback<BaseResponse<StartNameBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<StartNameBean>> call, Response<BaseResponse<StartNameBean>> response) {
                // A reply for a surname that a later search replaced is dropped.
                if (!map.get("surname").equals(surname)) return;
                if (response.body() == null || response.body().getData() == null) {
                    showToast("\u64cd\u4f5c\u5931\u8d25");
                    hasMore = false;
                    // On a refresh, any failure empties the grid so rows from an earlier surname
                    // do not stay under the new query; a failed load-more keeps what is already
                    // shown.
                    clearStartNameList(isRefresh);
                    endLoadMore();
                    return;
                }
                if (response.body().getCode() == 0) {
                    StartNameBean startNameBean = response.body().getData();
                    if (startNameBean == null) {
                        hasMore = false;
                        showToast("\u6682\u65e0\u6570\u636e");
                        clearStartNameList(isRefresh);
                        endLoadMore();
                        return;
                    }
                    List<StartNameBean.DataBean> dataBeans = startNameBean.getData();
                    // An empty page ends paging, and on a refresh it leaves an empty grid.
                    if (dataBeans == null || dataBeans.size() <= 0) {
                        hasMore = false;
                        clearStartNameList(isRefresh);
                        endLoadMore();
                        return;
                    }
                    // A refresh swaps the whole list and redraws it. Load-more appends and
                    // notifies only the inserted range; for example, with 20 rows shown and 20 new
                    // ones, positions 20 to 39 are notified.
                    if (isRefresh) {
                        startNameBeanList.clear();
                        startNameBeanList.addAll(dataBeans);
                        startNameAdapter.notifyDataSetChanged();
                    } else {
                        int len = startNameBeanList.size();
                        startNameBeanList.addAll(dataBeans);
                        startNameAdapter.notifyItemRangeInserted(len, dataBeans.size());
                    }
                    page++;
                    // The next page number is compared with getTotal(). For example, with a total
                    // of 2, loading page 2 makes page 3 and stops paging.
                    if (page > startNameBean.getTotal()) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    endLoadMore();
                } else {
                    hasMore = false;
                    String message = response.body().getMessage();
                    showToast(TextUtils.isEmpty(message) ? "\u64cd\u4f5c\u5931\u8d25" : message);
                    clearStartNameList(isRefresh);
                    endLoadMore();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<StartNameBean>> call, Throwable t) {
                // Applies the same stale-reply check as onResponse, so a failure from a replaced
                // search neither clears the list nor changes hasMore.
                if (!map.get("surname").equals(surname)) return;
                showToast("\u64cd\u4f5c\u5931\u8d25");
                hasMore = false;
                clearStartNameList(isRefresh);
                endLoadMore();
            }
        });
    }

    private void clearStartNameList(boolean isRefresh) {
        if (isRefresh) {
            startNameBeanList.clear();
            startNameAdapter.notifyDataSetChanged();
        }
    }

    /**
     * loadMoreComplete always ends the current load; loadMoreEnd is added only when no page is
     * left.
     */
    private void endLoadMore() {
        if (!hasMore) {
            startNameAdapter.getLoadMoreModule().loadMoreComplete();
            startNameAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            startNameAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
