/*
 * Lists the user's payment orders page by page and opens MyOrderDetailActivity for a tapped row.
 * onCreate builds the adapter on nameList, hooks load-more to paymentList and requests page 1.
 * Each response appends rows, advances page and hands off to endLoadMore, which settles the
 * load-more footer and switches between the list and the empty text. The end of the data is
 * detected only when a page comes back empty, a request fails or the server returns a non-zero
 * code.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.makename.R;
import com.cloud.makename.adapter.MyOrderListAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.OrderList;
import com.cloud.makename.databinding.ActivityMyOrderListBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的订单
 */
public class MyOrderListActivity extends BaseActivity {
    private ActivityMyOrderListBinding binding;
    /**
     * The same list is passed to MyOrderListAdapter. Rows are only appended, and the position from
     * a child click indexes this list directly.
     */
    private List<OrderList.DataBean> nameList;
    private MyOrderListAdapter myOrderListAdapter;
    /**
     * Page number to request next. It starts at 1 and advances only when a page returns rows.
     */
    private int page = 1;
    /**
     * Gate for the load-more listener. It is cleared when a request starts and set again only
     * after a page with rows arrives.
     */
    private boolean hasMore = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        nameList = new ArrayList<>();

        binding.tvTitle.setText("支付订单");
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.listHistory.setLayoutManager(new LinearLayoutManager(this));
        myOrderListAdapter = new MyOrderListAdapter(nameList);
        // Only the jump view reports child clicks to the listener below.
        myOrderListAdapter.addChildClickViewIds(R.id.tv_jump);
        myOrderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OrderList.DataBean nameBean = nameList.get(position);
                if (view.getId() == R.id.tv_jump){
                    Intent intent = new Intent(MyOrderListActivity.this,MyOrderDetailActivity.class);
                    // The order id is sent as text under payment_id, which MyOrderDetailActivity
                    // reads with getStringExtra.
                    intent.putExtra("payment_id",String.valueOf(nameBean.getId()));
                    startActivity(intent);
                }
            }
        });
        binding.listHistory.setAdapter(myOrderListAdapter);
        myOrderListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips the request while one is in flight or after the end has been reached.
                if (hasMore){
                    paymentList();
                }
            }
        });
        myOrderListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // True lets a first page shorter than the screen still trigger the next request, and an
        // empty result from that request is what ends loading.
        myOrderListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        paymentList();
    }

    private void paymentList() {
        // Cleared before the request is sent, so scrolls are ignored until this response decides
        // whether to continue.
        hasMore = false;
        HashMap<String ,String> params = new HashMap<String ,String >();
        params.put("page",String.valueOf(page));
        NameNetUtils.getHttpService().paymentList(getToken(),params).enqueue(new Callback<BaseResponse<OrderList>>() {
            @Override
            public void onResponse(Call<BaseResponse<OrderList>> call, Response<BaseResponse<OrderList>> response) {
                // A missing body or payload counts as failure. Loading ends and the empty view is
                // refreshed.
                if (response.body()==null || response.body().getData()==null){
                    showToast("查询失败");
                    hasMore = false;
                    endLoadMore();
                    return;
                }
                if (response.body().getCode() == 0){
                    OrderList orderList = response.body().getData();
                    // Any page with rows sets hasMore. For example, pages 1 and 2 return rows and
                    // page becomes 3. Only when page 3 returns none does hasMore stay false, so
                    // endLoadMore calls loadMoreEnd.
                    if (orderList!=null && orderList.getData()!=null && orderList.getData().size()>0){
                        int startLen = nameList.size();
                        nameList.addAll(orderList.getData());
                        // Announces only the appended range, starting at the old size.
                        myOrderListAdapter.notifyItemRangeInserted(startLen,orderList.getData().size());
                        page++;
                        hasMore = true;
                    }
                    endLoadMore();
                }else {
                    // On a non-zero code loading ends and the server message is shown, or the
                    // generic failure text when the message is empty.
                    hasMore = false;
                    endLoadMore();
                    String message = response.body().getMessage();
                    showToast(TextUtils.isEmpty(message)?"查询失败":message);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<OrderList>> call, Throwable t) {
                showToast("查询失败");
                hasMore = false;
                endLoadMore();
            }
        });
    }

    /**
     * Calling loadMoreEnd after loadMoreComplete marks the list as finished so no further
     * load-more callbacks fire. When more pages remain, only the in-progress state is cleared.
     */
    private void endLoadMore() {
        if (!hasMore){
            myOrderListAdapter.getLoadMoreModule().loadMoreComplete();
            myOrderListAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            myOrderListAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Runs after every response, so a failed or empty first page shows the empty text instead
        // of the list.
        if (nameList==null || nameList.size()==0){
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.listHistory.setVisibility(View.GONE);
        }else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.listHistory.setVisibility(View.VISIBLE);
        }
    }
}
