/*
 * Shows the generated names for one order as a list that loads page by page. The order id comes
 * from the launching intent. showNameList fetches the current page and appends the results to
 * nameList, which the adapter shows directly. endLoadMore then tells the adapter's load-more
 * module whether to allow another load. hasMore gates the load-more callback, and page counts the
 * next page to request; both are shared between the callback and the network responses.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.makename.adapter.FourNameAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.FourNameRespone;
import com.cloud.makename.databinding.ActivityFourNameDetailBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FourNameDetailActivity extends BaseActivity {
    private ActivityFourNameDetailBinding binding;
    /**
     * Cleared at the start of each request and set again only when a page arrives and more may
     * remain. This keeps a second load-more from starting while one is in flight.
     */
    private boolean hasMore=true;
    /**
     * A 1-based number for the next page to request. It goes up only after a non-empty page.
     */
    private int page=1;
    private FourNameAdapter fourNameAdapter;
    /**
     * The same list object is given to the adapter, so appending here and then calling
     * notifyItemRangeInserted updates the view without a new adapter.
     */
    private List<FourNameRespone.DataBean> nameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityFourNameDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String order_id=getIntent().getStringExtra("order_id");
        if (nameList==null){
            nameList=new ArrayList<>();
        }
        binding.listName.setLayoutManager(new LinearLayoutManager(this));
        fourNameAdapter=new FourNameAdapter(nameList);
        binding.listName.setAdapter(fourNameAdapter);
        fourNameAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore){
                    showNameList(order_id);
                }
            }
        });
        fourNameAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, load-more is not triggered just because the first page is too short to
        // fill the screen.
        fourNameAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        showNameList(order_id);
    }

    private void showNameList(final String order_id) {
        hasMore=false;
        // An empty id returns after hasMore was already cleared. The load-more callback will then
        // never request again.
        if (TextUtils.isEmpty(order_id)){
            showToast("操作失败，请重试");
            return;
        }
        HashMap<String,String> params=new HashMap<>();
        params.put("order_id",order_id);
        params.put("page",String.valueOf(page));
        NameNetUtils.getHttpService().NamingFourList(getToken(),params).enqueue(new Callback<BaseResponse<FourNameRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<FourNameRespone>> call, Response<BaseResponse<FourNameRespone>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    showToast("起名失败");
                    hasMore = false;
                    endLoadMore();
                    return;
                }
                if (response.body().getCode() == 0) {
                    FourNameRespone mkNameRespone = response.body().getData();
                    if (mkNameRespone.getData() != null && mkNameRespone.getData().size() > 0) {
                        int insert = nameList.size();
                        nameList.addAll(mkNameRespone.getData());
                        // The insert position is the list size before addAll, so only the new rows
                        // are animated. Example: 10 rows, 5 more arrive, and rows 10 to 14 are
                        // inserted.
                        fourNameAdapter.notifyItemRangeInserted(insert, mkNameRespone.getData().size());
                        page++;
                        // Example with total 3: after page 1, page becomes 2 and 2 <= 3 re-enables
                        // loading. After page 3, page becomes 4 and hasMore stays false, so
                        // endLoadMore ends the list. An empty data list also leaves hasMore false.
                        if (page <= mkNameRespone.getTotal()) {
                            hasMore = true;
                        }
                    }
                    endLoadMore();
                } else {
                    hasMore = false;
                    endLoadMore();
                    String msg = response.body().getMessage();
                    showToast(TextUtils.isEmpty(msg) ? "起名失败" : msg);
                }
            }
            @Override
            public void onFailure(Call<BaseResponse<FourNameRespone>> call, Throwable t) {
                showToast("起名失败");
                hasMore=false;
                endLoadMore();
            }
        });
    }
    private void endLoadMore(){
        // Both branches mark the current load finished. Only the no-more branch also calls
        // loadMoreEnd, which stops further load-more triggers.
        if (!hasMore){
            fourNameAdapter.getLoadMoreModule().loadMoreComplete();
            fourNameAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            fourNameAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
