/*
 * Shows the signed-in user's past name-test records as a paged list that loads more rows as the
 * user scrolls. onCreate wires the adapter, the row buttons and the load-more listener, then
 * requests page 1 through showNameList. Each successful, non-empty reply is appended to nameList,
 * which the adapter also holds, and advances page. endLoadMore then tells the load-more module
 * whether another page is expected and switches between the list and the empty text. The fields
 * hasMore and page are the shared state that decides whether a scroll triggers another request.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.makename.R;
import com.cloud.makename.adapter.TsNameHistoryAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.TsNameHistoryRespone;
import com.cloud.makename.databinding.ActivityMkNameHistoryBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TsNameHistoryActivity extends BaseActivity {

    private ActivityMkNameHistoryBinding binding;
    /**
     * The same list object is handed to the adapter, so appending to it in place keeps adapter
     * positions equal to list indexes.
     */
    private List<TsNameHistoryRespone.DataBean> nameList;
    private TsNameHistoryAdapter nameHistoryAdapter;
    /**
     * One-based page number sent with the next request; it moves forward only after a successful,
     * non-empty page.
     */
    private int page = 1;
    /**
     * Gate for load-more triggers. showNameList clears it before each request, so triggers that
     * arrive while a request is pending are ignored.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMkNameHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        nameList = new ArrayList<>();
        binding.tvTitle.setText("测名记录");
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.listHistory.setLayoutManager(new LinearLayoutManager(this));
        nameHistoryAdapter = new TsNameHistoryAdapter(nameList);
        // Only clicks on these two child views reach the listener below.
        nameHistoryAdapter.addChildClickViewIds(R.id.tv_jump,R.id.tv_into);
        nameHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter position indexes nameList directly because both share one list.
                TsNameHistoryRespone.DataBean dataBean =  nameList.get(position);
                if (view.getId() == R.id.tv_jump || view.getId() == R.id.tv_into) {
                    Intent intent = new Intent(TsNameHistoryActivity.this, MkNameDetailActivity.class);
                    intent.putExtra("order_id", dataBean.getId());
                    intent.putExtra("name_id", dataBean.getAi_name_id());
                    intent.putExtra("surname", dataBean.getSurname());
                    startActivity(intent);
                }
            }
        });
        binding.listHistory.setAdapter(nameHistoryAdapter);
        nameHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    showNameList();
                }
            }
        });
        // Load the next page automatically as the end of the list scrolls into view, but not when
        // the first page doesn't fill the screen.
        nameHistoryAdapter.getLoadMoreModule().setAutoLoadMore(true);
        nameHistoryAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        showNameList();
    }

    /**
     * Requests the current page with the user token, then hands the outcome to endLoadMore on
     * every path.
     */
    private void showNameList() {
        hasMore = false;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        NameNetUtils.getHttpService().testRecord(getToken(), params).enqueue(new Callback<BaseResponse<TsNameHistoryRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<TsNameHistoryRespone>> call, Response<BaseResponse<TsNameHistoryRespone>> response) {
                // A missing body or missing data counts as a failure and stops further paging.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("查询失败");
                    hasMore = false;
                    endLoadMore();
                    return;
                }

                if (response.body().getCode() == 0) {
                    TsNameHistoryRespone respone = response.body().getData();
                    // An empty page leaves page unchanged and hasMore false, so endLoadMore marks
                    // the list as finished.
                    if (respone != null && respone.getData() != null && respone.getData().size() > 0) {
                        int oldSize = nameList.size();
                        nameList.addAll(respone.getData());
                        // Existing rows keep their positions. For example, with 10 rows shown and
                        // 10 new rows, the range inserted starts at 10 with a count of 10.
                        nameHistoryAdapter.notifyItemRangeInserted(oldSize, respone.getData().size());
                        page++;
                        // getTotal() is compared with the next page number. With a total of 3,
                        // loading page 1 gives page 2, and 2 <= 3 keeps paging on. Loading page 3
                        // gives page 4, so hasMore stays false.
                        if (page <= respone.getTotal()) {
                            hasMore = true;
                        }
                    }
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
            public void onFailure(Call<BaseResponse<TsNameHistoryRespone>> call, Throwable t) {
                showToast("查询失败");
                hasMore = false;
                endLoadMore();
            }
        });
    }

    /**
     * Marks the current load as complete. When no page is expected it also calls loadMoreEnd, so
     * scrolling stops triggering requests. It then shows the empty text only while nameList has no
     * rows.
     */
    private void endLoadMore() {
        if (!hasMore) {
            nameHistoryAdapter.getLoadMoreModule().loadMoreComplete();
            nameHistoryAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            nameHistoryAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (nameList == null || nameList.size() == 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.listHistory.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.listHistory.setVisibility(View.VISIBLE);
        }
    }
}
