/*
 * Shows a paged list of names generated for one order, with a header describing the order's
 * subject, and lets the user toggle follow on each name. onViewCreated reads order_id from the
 * arguments, binds VipNameDetailAdapter over dataBeanList and requests the first page. After that,
 * the adapter's load-more module calls showNameList again each time the list end is reached while
 * hasMore is true. showNameList appends each page to dataBeanList and advances page, then
 * endLoadMore tells the module whether to wait for more or to stop. clickFollow posts a toggle for
 * one item and flips that item's local follow flag on success.
 */
package com.cloud.makename.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.makename.R;
import com.cloud.makename.adapter.VipNameDetailAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.MkNameDetailRespone;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.databinding.FragementVipNameBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.ClickFollowParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipNameFragment extends BaseFragment {
    /**
     * Set in onCreateView; updateHeaderView writes the order header into its text views.
     */
    FragementVipNameBinding binding;
    private VipNameDetailAdapter vipNameDetailAdapter;
    /**
     * Passed to the adapter at creation; showNameList appends here and reports the inserted range,
     * and clickFollow reads items from it by adapter position.
     */
    private List<MkNameDetailRespone.ListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * -1 means no order; it stays -1 only when the fragment has no arguments, since Bundle.getInt
     * returns 0 for a missing key.
     */
    int orderId = -1;
    /**
     * 1-based number of the next page to request, advanced only after a non-empty page is
     * appended.
     */
    private int page = 1;
    /**
     * Gate for the load-more callback; showNameList clears it when a request starts, so a second
     * trigger during that request does nothing.
     */
    private boolean hasMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragementVipNameBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) { //根据传过来的id,自动搜索生成推荐名字
            orderId = getArguments().getInt("order_id");
        }
        binding.listName.setLayoutManager(new LinearLayoutManager(getActivity()));
        vipNameDetailAdapter = new VipNameDetailAdapter(dataBeanList);
        binding.listName.setAdapter(vipNameDetailAdapter);
        // With hasMore false the callback returns without a request.
        vipNameDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    showNameList(orderId);
                }
            }
        });
        // Only clicks on the collect icon reach the child listener, and the position is used
        // directly as an index into dataBeanList.
        vipNameDetailAdapter.addChildClickViewIds(R.id.ic_collect);
        vipNameDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.ic_collect) {
                    clickFollow(dataBeanList.get(position), position, String.valueOf(orderId));
                }
            }
        });

        // Load more starts by itself at the list end, but not while the first page does not fill
        // the screen.
        vipNameDetailAdapter.getLoadMoreModule().setAutoLoadMore(true);
        vipNameDetailAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // First page; its basic info also fills the header.
        showNameList(orderId);
    }

    /**
     * Sends the name id, surname and order id as a string. On code 0 the local is_follow flag is
     * inverted instead of reloaded, and the row at position is redrawn; a missing body, a non-zero
     * code or a network failure only shows a toast and leaves the item unchanged.
     */
    private void clickFollow(final MkNameDetailRespone.ListBean.DataBean item, final int position, String order_id) {
        if (item == null) {
            showToast("操作失败，请重试");
            return;
        }
        ClickFollowParams params = new ClickFollowParams();
        params.name_id = item.getId();
        params.order_id = order_id;
        params.surname = item.getSurname();
        NameNetUtils.getHttpService().clickFollow(getToken(), params).enqueue(new Callback<BaseResponse<RegisterResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
                if (response.body() == null) {
                    showToast("操作失败，请重试");
                    return;
                }
                if (response.body().getCode() == 0) {
                    item.setIs_follow(!item.isIs_follow());
                    vipNameDetailAdapter.notifyItemChanged(position);
                } else {
                    String msg = response.body().getMessage();
                    showToast(TextUtils.isEmpty(msg) ? "操作失败，请重试" : msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                showToast("操作失败，请重试");
            }
        });
    }

    /**
     * Requests the current page with is_choice fixed to 1. hasMore is set again only when the page
     * is non-empty and the new page number is within total, so total is read as a page count: with
     * total 3, loading page 2 leaves page 3 and hasMore true, while loading page 3 leaves page 4
     * and hasMore false, which ends load more.
     */
    private void showNameList(int id) {
        hasMore = false;
        if (id == -1) {
            showToast("操作失败，请重试");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(id));
        params.put("is_choice", "1");
        params.put("page", String.valueOf(page));
        NameNetUtils.getHttpService().showNameList(getToken(), params).enqueue(new Callback<BaseResponse<MkNameDetailRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<MkNameDetailRespone>> call, Response<BaseResponse<MkNameDetailRespone>> response) {
                // A missing body or data ends load more, the same as a network failure.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("起名失败");
                    hasMore = false;
                    endLoadMore();
                    return;
                }
                if (response.body().getCode() == 0) {
                    MkNameDetailRespone result = response.body().getData();
                    // The header depends on the order only, so later pages skip it.
                    if (page == 1) {
                        updateHeaderView(result.getBasic_info());
                    }
                    // An empty or missing list leaves page unchanged and hasMore false.
                    if (result.getList() != null && result.getList().getData() != null && result.getList().getData().size() > 0) {
                        int oldSize = dataBeanList.size();
                        dataBeanList.addAll(result.getList().getData());
                        // Insertion starts at the old size, so the rows already shown are kept.
                        vipNameDetailAdapter.notifyItemRangeInserted(oldSize, result.getList().getData().size());
                        page++;
                        if (page <= result.getList().getTotal()) {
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
            public void onFailure(Call<BaseResponse<MkNameDetailRespone>> call, Throwable t) {
                showToast("起名失败");
                hasMore = false;
                endLoadMore();
            }
        });
    }

    /**
     * Every response completes the current load-more round; when nothing more is expected it also
     * marks the end, so the module stops calling onLoadMore.
     */
    private void endLoadMore() {
        if (!hasMore) {
            vipNameDetailAdapter.getLoadMoreModule().loadMoreComplete();
            vipNameDetailAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            vipNameDetailAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * A null info leaves the header as it was; the star sign gets the 座 suffix.
     */
    private void updateHeaderView(MkNameDetailRespone.BasicInfoBean basic_info) {
        if (basic_info == null) return;
        binding.tvXing.setText(basic_info.getSurname());
        binding.tvSex.setText(basic_info.getSex_text());
        binding.tvShengxiao.setText(basic_info.getZodiac());
        binding.tvXingzuo.setText(basic_info.getStar() + "座");
        binding.tvYlsr.setText(basic_info.getYang_birthday());
        binding.tvYinlisr.setText(basic_info.getYin_birthday());
        binding.tvShengchen.setText(basic_info.getBa_zi());
    }
}
