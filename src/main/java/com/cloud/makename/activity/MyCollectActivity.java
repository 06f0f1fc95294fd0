/*
 * Shows the names the user has collected as a paged list, fetched with the user token. Each row
 * can be collected or uncollected, or opened in the detail screen, and rows stay in step with
 * collect changes made on other screens. onCreate sets up the adapter and its load-more hook, then
 * asks for page 1 through showNameList. Each response appends rows and hands off to endLoadMore,
 * which settles the load-more footer and the empty view. The hasMore flag is shared by the
 * load-more listener and every response path, and page advances only after a page with rows
 * arrives.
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
import com.cloud.makename.adapter.MyCollectAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.MyCollectRespone;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.databinding.ActivityMyCollectBinding;
import com.cloud.makename.event.CollectEvent;
import com.cloud.makename.event.MessageEvent;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.ClickFollowParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity {
    private ActivityMyCollectBinding binding;
    /**
     * The same list object is handed to MyCollectAdapter below. Rows are only appended here or
     * changed in place, and appended rows are announced to the adapter with
     * notifyItemRangeInserted.
     */
    private List<MyCollectRespone.DataBean> nameList;
    private MyCollectAdapter myCollectAdapter;
    /**
     * Page number to request next. It starts at 1 and advances only when a page returns rows.
     */
    private int page = 1;
    /**
     * Gate for the load-more listener. It is cleared as soon as a request starts and set again
     * only when the response shows that more pages remain.
     */
    private boolean hasMore = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Creates the list before the adapter is given it, because the adapter and the click
        // handlers share this one instance.
        if (nameList==null){
            nameList = new ArrayList<>();
        }
        binding.listCollect.setLayoutManager(new LinearLayoutManager(this));
        myCollectAdapter = new MyCollectAdapter(nameList);
        // Only these two child views report clicks to the listener below. The collect icon toggles
        // the follow state and the more link opens the detail screen.
        myCollectAdapter.addChildClickViewIds(R.id.ic_collect,R.id.tv_more);
        myCollectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MyCollectRespone.DataBean nameBean = nameList.get(position);
                if (view.getId() == R.id.ic_collect){
                    clickFollow(nameBean,position,String.valueOf(nameBean.getOrder_id()));
                }else if (view.getId() == R.id.tv_more){
                    // The detail screen receives the order id, name id and surname as extras under
                    // these keys.
                    Intent intent = new Intent(MyCollectActivity.this,MkNameDetailActivity.class);
                    intent.putExtra("order_id",nameBean.getOrder_id());
                    intent.putExtra("name_id",nameBean.getId());
                    intent.putExtra("surname",nameBean.getSurname());
                    startActivity(intent);
                }
            }
        });

        binding.listCollect.setAdapter(myCollectAdapter);
        myCollectAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips the request while another one is in flight or after the last page. In the
                // last-page case endLoadMore has already shown the end footer.
                if (hasMore){
                    showNameList();
                }
            }
        });
        myCollectAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With false, a first page too short to fill the screen does not by itself trigger loading
        // the next page.
        myCollectAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Loads page 1 straight away. Later pages come only from the load-more listener.
        showNameList();

        // Registered for the activity's lifetime and unregistered in onDestroy, so collect changes
        // posted from other screens reach onMessageEvent while this list exists.
        EventBus.getDefault().register(this);
    }

    private void showNameList() {
        // Cleared before the request is sent, so the load-more listener ignores scrolls until this
        // response decides whether more pages exist.
        hasMore = false;
        HashMap<String ,String> params = new HashMap<String ,String >();
        params.put("page",String.valueOf(page));
        NameNetUtils.getHttpService().getList(getToken(),params).enqueue(new Callback<BaseResponse<MyCollectRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<MyCollectRespone>> call, Response<BaseResponse<MyCollectRespone>> response) {
                // A missing body or payload counts as failure. Load-more is ended for good and the
                // empty view is refreshed.
                if (response.body()==null || response.body().getData()==null){
                    showToast("查询失败");
                    hasMore = false;
                    endLoadMore();
                    return;
                }
                if (response.body().getCode() == 0){
                    MyCollectRespone mkNameResponse = response.body().getData();
                    // An empty page leaves page and hasMore unchanged, so hasMore stays false and
                    // endLoadMore stops further loading.
                    if (mkNameResponse!=null && mkNameResponse.getData()!=null && mkNameResponse.getData().size()>0){
                        int startLen = nameList.size();
                        nameList.addAll(mkNameResponse.getData());
                        // Announces only the new range, starting at the old size, so existing rows
                        // are not rebound.
                        myCollectAdapter.notifyItemRangeInserted(startLen,mkNameResponse.getData().size());
                        page++;
                        // page now holds the next page number and is compared with the response
                        // total. For example, after page 1 with a total of 3, page becomes 2 and
                        // hasMore turns true. With a total of 1, page 2 exceeds it and loading
                        // ends.
                        if (page <= mkNameResponse.getTotal()){
                            hasMore = true;
                        }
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
            public void onFailure(Call<BaseResponse<MyCollectRespone>> call, Throwable t) {
                showToast("查询失败");
                hasMore = false;
                endLoadMore();
            }
        });
    }

    /**
     * Sends a collect toggle for one row, with order_id passed in already as text. On code 0 the
     * local is_follow flag flips and only that row is redrawn. The response payload itself is not
     * read.
     */
    private void clickFollow(MyCollectRespone.DataBean nameBean, int position, String order_id) {
        if (nameBean==null){
            showToast("操作失败，请重试");
            return;
        }
        ClickFollowParams followParams = new ClickFollowParams();
        followParams.name_id = nameBean.getId();
        followParams.order_id = order_id;
        followParams.surname = nameBean.getSurname();

        NameNetUtils.getHttpService().clickFollow(getToken(),followParams).enqueue(
                new Callback<BaseResponse<RegisterResponse>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<RegisterResponse>> call,
                                           Response<BaseResponse<RegisterResponse>> response) {
                        if (response.body() == null){
                            showToast("操作失败，请重试");
                            return;
                        }
                        if (response.body().getCode()==0){
                            // A value of 1 becomes 0, and any other value becomes 1.
                            if (nameBean.getIs_follow() == 1){//已经关注了
                                nameBean.setIs_follow(0);
                            }else {
                                nameBean.setIs_follow(1);
                            }
                            // Uses the position captured when the row was tapped.
                            myCollectAdapter.notifyItemChanged(position);
                        }else {
                            String message = response.body().getMessage();
                            showToast(TextUtils.isEmpty(message)?"操作失败，请重试":message);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                        showToast("操作失败，请重试");
                    }
                }
        );
    }


    /**
     * Calling loadMoreEnd after loadMoreComplete marks the list as finished, so the footer shows
     * its end state and no further load-more callbacks fire. When more pages remain, only the
     * in-progress state is cleared.
     */
    private void endLoadMore() {
        if (!hasMore){
            myCollectAdapter.getLoadMoreModule().loadMoreComplete();
            myCollectAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            myCollectAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Runs after every response, so the empty text appears when the first page fails or
        // returns nothing.
        if (nameList==null || nameList.size()==0){
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.listCollect.setVisibility(View.GONE);
        }else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.listCollect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread, so the handler can touch the list and adapter directly. Of the
     * MessageEvent types, only CollectEvent is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent instanceof CollectEvent) {
            changeCollect((CollectEvent) messageEvent);
        }
    }

    /**
     * Sets the follow flag of the row whose id matches. When no row matches, the list is left
     * unchanged. The header count is added because adapter positions count header views ahead of
     * the data rows. Exceptions are printed and swallowed.
     */
    private void changeCollect(CollectEvent collectEvent) {
        try {
            int position = getCollectIndex(collectEvent.name_id);
            if (position != -1) {
                nameList.get(position).setIs_follow(collectEvent.isCollect?1:0);
                myCollectAdapter.notifyItemChanged(position + myCollectAdapter.getHeaderLayoutCount());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans linearly and returns the first index whose bean id equals name_id. It returns -1 when
     * nothing matches or the scan throws.
     */
    private int getCollectIndex(int name_id) {
        try {
            for (int i = 0, size = nameList.size(); i < size; i++) {
                MyCollectRespone.DataBean collectInfo = nameList.get(i);
                if (name_id == collectInfo.getId()){
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
