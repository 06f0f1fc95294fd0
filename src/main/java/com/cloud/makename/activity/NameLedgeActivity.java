/*
 * Shows a paged, scrolling list of knowledge items fetched from the naming service, and opens a
 * detail screen for the tapped item. onCreate builds the adapter over ledgeBeanList, wires the
 * load-more callback and fires the first getData. Each later page is requested when the adapter's
 * load-more module asks and hasMore is true. getData appends the results, advances page and
 * recomputes hasMore, and endLoadMore turns that flag into the module's complete-or-end state.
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
import com.cloud.makename.adapter.NameLedgeAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.LedgeBean;
import com.cloud.makename.databinding.ActivityLedgeBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NameLedgeActivity extends BaseActivity {

    private ActivityLedgeBinding binding;
    /**
     * Backing list shared with the adapter: rows are appended in place and the adapter is told the
     * inserted range, so this list must not be replaced by another instance.
     */
    private List<LedgeBean.DataBean> ledgeBeanList;
    private NameLedgeAdapter nameLedgeAdapter;
    /**
     * Next page to request, starting at 1. It is only incremented after a non-empty page arrives,
     * so a failed request leaves it on the same page.
     */
    private int page = 1;
    /**
     * Gate for onLoadMore. It is cleared at the start of each request so a second load cannot
     * start while one is in flight, and it is set again only when more pages remain.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLedgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ledgeBeanList = new ArrayList<>();
        nameLedgeAdapter = new NameLedgeAdapter(ledgeBeanList, this);
        nameLedgeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(NameLedgeActivity.this, LedgeDetailActivity.class);
                // position indexes ledgeBeanList directly because the adapter displays that same
                // list; the id is sent as a string extra under knowledge_id.
                intent.putExtra("knowledge_id", String.valueOf(ledgeBeanList.get(position).getId()));
                startActivity(intent);
            }
        });
        binding.listLedge.setLayoutManager(new LinearLayoutManager(this));
        binding.listLedge.setAdapter(nameLedgeAdapter);
        nameLedgeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    getData();
                }
            }
        });
        nameLedgeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more trigger even when the first page does not fill the screen.
        nameLedgeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        getData();
    }

    private void getData() {
        hasMore = false;
        HashMap<String, String> map = new HashMap<>();
        map.put("page",String.valueOf(page));
        NameNetUtils.getHttpService().getNamingKnowledgeList(getToken(),map).enqueue(new Callback<BaseResponse<LedgeBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<LedgeBean>> call, Response<BaseResponse<LedgeBean>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    showToast("\u67e5\u8be2\u5931\u8d25");
                    hasMore = false;
                    endLoadMore();
                    return;
                }
                if (response.body().getCode() == 0) {
                    LedgeBean ledgeBean = response.body().getData();
                    // A successful reply with no rows leaves hasMore false, as set at the start of
                    // getData, so endLoadMore ends paging.
                    if (ledgeBean.getData() != null && ledgeBean.getData().size() > 0) {
                        int len = ledgeBeanList.size();
                        ledgeBeanList.addAll(ledgeBean.getData());
                        nameLedgeAdapter.notifyItemRangeInserted(len, ledgeBean.getData().size());
                        page++;
                        // page now holds the next page to ask for. For example, with getTotal()
                        // returning 3, once page 3 loads page becomes 4, which is greater than 3,
                        // and paging stops.
                        if (page > ledgeBean.getTotal()) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                    }
                    endLoadMore();
                } else {
                    hasMore = false;
                    endLoadMore();
                    String message = response.body().getMessage();
                    showToast(TextUtils.isEmpty(message)?"\u67e5\u8be2\u5931\u8d25":message);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<LedgeBean>> call, Throwable t) {
                showToast("\u67e5\u8be2\u5931\u8d25");
                hasMore = false;
                endLoadMore();
            }
        });
    }

    /**
     * The current load is always marked complete; when no more pages remain, loadMoreEnd is also
     * called so the module stops asking.
     */
    private void endLoadMore() {
        if (!hasMore) {
            nameLedgeAdapter.getLoadMoreModule().loadMoreComplete();
            nameLedgeAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            nameLedgeAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
