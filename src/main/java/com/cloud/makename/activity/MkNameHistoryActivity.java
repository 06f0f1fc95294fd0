/*
 * Shows the user's naming records as a paged list. Each request fetches one page and appends it,
 * and a load-more footer drives the next fetch. page and hasMore together gate paging.
 * showNameList clears hasMore before each request, so load-more cannot start a second call while
 * one is in flight. Only a non-empty page whose next page number is still within the reported
 * total turns it back on. Tapping either jump view on a row opens MkNameDetailActivity for that
 * record.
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
import com.cloud.makename.adapter.NameHistoryAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.MkNameHistoryRespone;
import com.cloud.makename.databinding.ActivityMkNameHistoryBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MkNameHistoryActivity extends BaseActivity {
    private ActivityMkNameHistoryBinding binding;
    private List<MkNameHistoryRespone.DataBean> nameList;
    private NameHistoryAdapter nameHistoryAdapter;
    private int page=1;
    private boolean hasMore=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityMkNameHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        nameList=new ArrayList<>();
        binding.tvTitle.setText("起名记录");
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.listHistory.setLayoutManager(new LinearLayoutManager(this));
        nameHistoryAdapter=new NameHistoryAdapter(nameList);
        // Both child views lead to the same detail screen. Their ids must be registered here for
        // onItemChildClick to fire for them.
        nameHistoryAdapter.addChildClickViewIds(R.id.tv_jump,R.id.tv_into);
        nameHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MkNameHistoryRespone.DataBean dataBean = nameList.get(position);
                if (view.getId()==R.id.tv_jump||view.getId()==R.id.tv_into){
                    Intent intent = new Intent(MkNameHistoryActivity.this, MkNameDetailActivity.class);
                    // The record's own id is passed as the order id, and its ai_name_id as the
                    // name id.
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
                if (hasMore){
                    showNameList();
                }
            }
        });
        nameHistoryAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Auto load-more is on, but it is not triggered while the first page does not fill the
        // screen.
        nameHistoryAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        showNameList();
    }
    private void showNameList(){
        // Cleared up front. Every failure path leaves it false, so the footer ends instead of
        // retrying.
        hasMore=false;
        HashMap<String,String> params=new HashMap<>();
        params.put("page",String.valueOf(page));
        NameNetUtils.getHttpService().namingRecord(getToken(),params).enqueue(new Callback<BaseResponse<MkNameHistoryRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<MkNameHistoryRespone>> call, Response<BaseResponse<MkNameHistoryRespone>> response) {
                if (response.body()==null||response.body().getData()==null){
                    showToast("查询失败");
                    hasMore=false;
                    endLoadMore();
                    return;
                }
                if (response.body().getCode()==0){
                    MkNameHistoryRespone data = response.body().getData();

                    if (data!=null&&data.getData()!=null&&data.getData().size()>0){
                        int insertTo=nameList.size();
                        nameList.addAll(data.getData());
                        // Notifies only the appended range. With 10 rows already shown and 10 new
                        // ones, items 10 to 19 are inserted.
                        nameHistoryAdapter.notifyItemRangeInserted(insertTo,data.getData().size());
                        page++;
                        // page already points at the next page here. With a total of 2, the first
                        // load moves page to 2 and paging continues. The second moves it to 3,
                        // which exceeds 2, so hasMore stays false. An empty page leaves page
                        // unchanged and stops paging.
                        if (page<=data.getTotal()){
                            hasMore=true;
                        }
                    }
                    endLoadMore();
                }else{
                    hasMore=false;
                    endLoadMore();
                    String message = response.body().getMessage();
                    showToast(TextUtils.isEmpty(message) ? "查询失败" : message);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<MkNameHistoryRespone>> call, Throwable t) {
                showToast("查询失败");
                hasMore=false;
                endLoadMore();
            }
        });
    }
    /**
     * loadMoreEnd marks the list finished when hasMore is false. In either case, the empty view
     * replaces the list while no rows have been loaded.
     */
    private void endLoadMore(){
        if (!hasMore){
            nameHistoryAdapter.getLoadMoreModule().loadMoreComplete();
            nameHistoryAdapter.getLoadMoreModule().loadMoreEnd();
        }else{
            nameHistoryAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (nameList==null||nameList.size()==0){
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.listHistory.setVisibility(View.GONE);
        }else{
            binding.tvEmpty.setVisibility(View.GONE);
            binding.listHistory.setVisibility(View.VISIBLE);
        }
    }
}
