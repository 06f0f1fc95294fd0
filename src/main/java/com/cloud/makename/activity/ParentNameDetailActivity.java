/*
 * Shows a paged list of generated names for one order, given as the "order_id" string extra, and
 * lets the user toggle a name's favourite state or open its detail screen. onCreate wires the
 * adapter over the shared nameList, then showNameList fetches one page each time the load-more
 * footer fires, appending rows and using the page counter and the hasMore flag to decide whether
 * the footer keeps loading. clickFollow flips an item's follow flag once the server accepts the
 * change, and CollectEvent posts received through EventBus set the same flag when it changes on
 * another screen. EventBus registration happens at the end of onCreate and is undone in onDestroy.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.makename.R;
import com.cloud.makename.adapter.MkNameDetailAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.MkNameDetailRespone;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.databinding.ActivityParentNameDetailBinding;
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

public class ParentNameDetailActivity extends BaseActivity {
    private ActivityParentNameDetailBinding binding;
    /**
     * Backing list handed to the adapter; rows are appended to this same list so the adapter's
     * range notifications match its indices.
     */
    private List<MkNameDetailRespone.ListBean.DataBean> nameList;
    /**
     * Next page to request, starting at 1 and advanced only after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Gates the load-more listener; showNameList clears it before each request so another footer
     * trigger cannot send a duplicate request while one is in flight, and the callbacks set it
     * again.
     */
    private boolean hasMore = true;
    private MkNameDetailAdapter mkNameDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentNameDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Kept as a string for the list and follow requests, but parsed to an int when the detail
        // screen is opened.
        String order_id = getIntent().getStringExtra("order_id");
        if (nameList == null) {
            nameList = new ArrayList<>();
        }
        binding.listName.setLayoutManager(new LinearLayoutManager(this));
        mkNameDetailAdapter = new MkNameDetailAdapter(nameList);
        // Only these two child views deliver clicks to the listener below.
        mkNameDetailAdapter.addChildClickViewIds(R.id.ic_collect, R.id.tv_more);
        mkNameDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The click position is used directly as an index into nameList.
                MkNameDetailRespone.ListBean.DataBean dataBean = nameList.get(position);
                if (view.getId() == R.id.ic_collect) {
                    clickFollow(dataBean, position, order_id);
                } else if (view.getId() == R.id.tv_more) {
                    Intent mIntent = new Intent(ParentNameDetailActivity.this, MkNameDetailActivity.class);
                    mIntent.putExtra("order_id", Integer.parseInt(order_id));
                    mIntent.putExtra("name_id", dataBean.getId());
                    mIntent.putExtra("surname", dataBean.getSurname());
                    startActivity(mIntent);
                }
            }
        });
        binding.listName.setAdapter(mkNameDetailAdapter);
        mkNameDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    showNameList(order_id);
                }
            }
        });
        // Auto-load fires when the footer scrolls into view; with not-full-page loading disabled,
        // a first page that does not fill the screen does not trigger a further request by itself.
        mkNameDetailAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mkNameDetailAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // The first page is requested right away; later pages come only from the load-more
        // listener.
        showNameList(order_id);
        EventBus.getDefault().register(this);
    }

    private void showNameList(String order_id) {
        // Cleared before validation, so an empty order id also leaves the footer unable to trigger
        // more requests.
        hasMore = false;
        if (TextUtils.isEmpty(order_id)) {
            showToast("操作失败，请重试");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        params.put("is_choice", "0");
        params.put("page", String.valueOf(page));
        NameNetUtils.getHttpService().showNameList(getToken(), params).enqueue(new Callback<BaseResponse<MkNameDetailRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<MkNameDetailRespone>> call, Response<BaseResponse<MkNameDetailRespone>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getCode() == 0) {
                        MkNameDetailRespone data = response.body().getData();
                        if (data.getList() != null && data.getList().getData() != null && data.getList().getData().size() > 0) {
                            // Rows are inserted after the current end: with 20 rows loaded and 10
                            // new ones, positions 20 to 29 are notified.
                            int insertIndex = nameList.size();
                            nameList.addAll(data.getList().getData());
                            mkNameDetailAdapter.notifyItemRangeInserted(insertIndex, data.getList().getData().size());
                            page++;
                            // The advanced page is compared with getTotal() as a page count: after
                            // page 2 loads, page becomes 3, so a total of 3 allows one more
                            // request while a total of 2 leaves hasMore false.
                            if (page <= data.getList().getTotal()) {
                                hasMore = true;
                            }
                        }
                        // An empty page also reaches this call, and since hasMore is still false
                        // from the start of the request, the footer switches to its end state.
                        endLoadMore();
                    } else {
                        // A non-zero code stops paging; the server's message is shown, or a
                        // default one when it is empty.
                        hasMore = false;
                        endLoadMore();
                        String resMsg = response.body().getMessage();
                        if (TextUtils.isEmpty(resMsg)) {
                            resMsg = "查询失败";
                        }
                        showToast(resMsg);
                    }
                } else {
                    showToast("查询失败");
                    hasMore = false;
                    endLoadMore();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<MkNameDetailRespone>> call, Throwable t) {
                showToast("查询失败");
                // A network failure leaves the page to be tried again from the footer.
                hasMore = true;
                mkNameDetailAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * 点击收藏
     */
    private void clickFollow(MkNameDetailRespone.ListBean.DataBean item, int position, String order_id) {
        // A null item shows an error toast and sends no request.
        if (item == null) {
            showToast("操作失败，请重试");
            return;
        }
        ClickFollowParams params = new ClickFollowParams();
        params.name_id = item.getId();
        params.order_id = order_id;
        params.surname = item.getSurname();
        // The request carries the item's id and surname and the order id as received from the
        // intent.
        NameNetUtils.getHttpService().clickFollow(getToken(), params)
                .enqueue(new Callback<BaseResponse<RegisterResponse>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
                        if (response.body() == null) {
                            showToast("操作失败，请重试");
                            return;
                        }
                        if (response.body().getCode() == 0) {
                            // The local flag is inverted rather than read from the response, so a
                            // row shows the opposite of its state before the tap.
                            item.setIs_follow(!item.isIs_follow());
                            mkNameDetailAdapter.notifyItemChanged(position);
                        } else {
                            String resMsg = response.body().getMessage();
                            if (TextUtils.isEmpty(resMsg)) {
                                resMsg = "操作失败，请重试";
                            }
                            showToast(resMsg);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                        showToast("操作失败，请重试");
                    }
                });
    }

    /**
     * Completes the footer's current load; when no pages remain it also switches the footer to its
     * end state so the listener stops firing.
     */
    private void endLoadMore() {
        if (!hasMore) {
            mkNameDetailAdapter.getLoadMoreModule().loadMoreComplete();
            mkNameDetailAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mkNameDetailAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * MAIN thread mode keeps list and adapter changes on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent instanceof CollectEvent) {
            changeCollect((CollectEvent) messageEvent);
        }
    }

    /**
     * Sets the flag to the event's value instead of toggling it, so a repeated event leaves the
     * row unchanged.
     */
    private void changeCollect(CollectEvent messageEvent) {
        try {
            int nameIndex = getCollectIndex(messageEvent.name_id);
            if (nameIndex != RecyclerView.NO_POSITION) {
                nameList.get(nameIndex).setIs_follow(messageEvent.isCollect);
                // The header count is added to turn the list index into an adapter position.
                mkNameDetailAdapter.notifyItemChanged(nameIndex + mkNameDetailAdapter.getHeaderLayoutCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan returning the index of the first row whose id matches, or NO_POSITION when none
     * does or when the scan throws.
     */
    private int getCollectIndex(int id) {
        try {
            int position = RecyclerView.NO_POSITION;
            int listSize = nameList.size();
            for (int i = 0; i < listSize; i++) {
                if (id == nameList.get(i).getId()) {
                    position = i;
                    break;
                }
            }
            return position;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of onCreate.
        EventBus.getDefault().unregister(this);
    }
}
