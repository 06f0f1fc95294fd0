/*
 * Shows a paged list of suggested names for one order, loaded from the server with filter
 * parameters picked in a row of dropdown-style dialogs. onViewCreated wires the adapter and the
 * filter buttons and requests the first page; each dialog callback stores its choice in a field
 * and calls showNameList with a refresh, which rebuilds the request from every stored filter. A
 * successful response fills the header on page 1, replaces or extends nameList, advances page and
 * then hands off to checkOpenVip, which ends paging and may append a VIP prompt row. Only one
 * filter dialog is tracked at a time in showDialog, and onDismiss clears the coordinator
 * interception each dialog sets. Follow state changes either through clickFollow from a row button
 * or through CollectEvent messages on the event bus.
 */
package com.cloud.makename.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.makename.R;
import com.cloud.makename.activity.MkNameDetailActivity;
import com.cloud.makename.activity.VipCenterActivity;
import com.cloud.makename.adapter.MkNameDetailAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.MkNameDetailRespone;
import com.cloud.makename.bean.MoreSxBean;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.bean.XdzBean;
import com.cloud.makename.bean.YuyiBean;
import com.cloud.makename.callback.MoreSxCallBack;
import com.cloud.makename.callback.RecommendCallBack;
import com.cloud.makename.callback.WuxingCallBack;
import com.cloud.makename.callback.XdzCallBack;
import com.cloud.makename.callback.YuyiCallBack;
import com.cloud.makename.databinding.FragementRecommendNameBinding;
import com.cloud.makename.dialog.MoreSxDialog;
import com.cloud.makename.dialog.RecommedDialog;
import com.cloud.makename.dialog.WuXingDialog;
import com.cloud.makename.dialog.XdziDialog;
import com.cloud.makename.dialog.YuyiDialog;
import com.cloud.makename.event.CollectEvent;
import com.cloud.makename.event.MessageEvent;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.ClickFollowParams;
import com.cloud.makename.utils.ScreenUtils;
import com.cloud.makename.utils.SharedPreferencesHelper;
import com.cloud.makename.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnDismissListener so that every filter dialog it opens reports its dismissal back
 * here.
 */
public class RecommendNameFragment extends BaseFragment implements DialogInterface.OnDismissListener {

    /**
     * Created in onCreateView; every method that touches views goes through it, so those methods
     * assume the view exists.
     */
    FragementRecommendNameBinding binding;

    private MkNameDetailAdapter mkNameDetailAdapter;

    /**
     * The same list instance is handed to the adapter, so each change here must be followed by a
     * notify call; it may end with a placeholder row whose viewType is 1.
     */
    private List<MkNameDetailRespone.ListBean.DataBean> nameList;
    /**
     * Next page number to request: reset to 1 on a refresh, raised after each non-empty page, and
     * read again when the response arrives to decide whether the header is updated.
     */
    private int page = 1;
    /**
     * Cleared at the start of every request so load-more cannot fire again until a response sets
     * it back to true.
     */
    private boolean hasMore = true;
    /**
     * Stays -1 only when the fragment has no arguments bundle, and showNameList refuses to load
     * for -1; a bundle without the key gives 0 from getInt.
     */
    int orderId = -1;
    /**
     * Filled from the page-1 header data; the two dialogs that need the surname do nothing until
     * it is set.
     */
    private MkNameDetailRespone.BasicInfoBean mBasicInfoBean;

    private View headerView;

    /**
     * The dialog opened most recently; tapping any filter button first dismisses it, and tapping
     * the button of the same dialog type only closes it, like a toggle.
     */
    private Dialog showDialog;

    /**
     * Choice from the five-element dialog; only its values are sent, joined by getWuXingStr.
     */
    private Map<String, String> wuxingMap;

    private ArrayList<YuyiBean> yuyiBeanArrayList;

    /**
     * Created on demand when the dialog asks for it through the callback getter; showNameList
     * reads its word fields.
     */
    private XdzBean xdzBean;

    /**
     * Created on demand when the dialog asks for it through the callback getter; showNameList
     * reads its stroke and sound fields.
     */
    private MoreSxBean moreSxBean;

    /**
     * -1 means no sort order chosen; any value of 0 or more is sent as the "order" parameter.
     */
    private int selectRecommendType = -1;

    /**
     * The five filter buttons, exposed through getClickView.
     */
    private List<View> clickView;

    /**
     * Taken from each successful list response and returned by getUrl; null before then.
     */
    private String url;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment system attaches the returned root.
        binding = FragementRecommendNameBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once per view creation; it controls whether the recommend row is visible and is
        // passed to four of the dialogs.
        boolean isDouble = getSharePUtils().getBoolean(SharedPreferencesHelper.MK_NAME_DOUBLE_KEY, false);
        if(getArguments() != null) {
            orderId = getArguments().getInt("order_id");
        }
        if (nameList == null) {
            nameList = new ArrayList<>();
        }

        if (clickView == null) {
            clickView = new ArrayList<>();
        }

        binding.listName.setLayoutManager(new LinearLayoutManager(getActivity()));
        mkNameDetailAdapter = new MkNameDetailAdapter(nameList);
        // Only clicks on these three child ids reach the listener below.
        mkNameDetailAdapter.addChildClickViewIds(R.id.tv_open_vip, R.id.ic_collect, R.id.tv_more);
        mkNameDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(view.getId() == R.id.tv_open_vip) {
                    gotoPage(VipCenterActivity.class, false);
                } else if(view.getId() == R.id.ic_collect) {
                    // The code treats position as an index into nameList and adds the header count
                    // back itself when it notifies the adapter.
                    clickFollow(nameList.get(position), position, String.valueOf(orderId));
                } else if(view.getId() == R.id.tv_more) {
                    Intent intent = new Intent(getActivity(), MkNameDetailActivity.class);
                    intent.putExtra("order_id", orderId);
                    // The detail screen gets the order, the name id and the surname so it can load
                    // that one name.
                    intent.putExtra("name_id", nameList.get(position).getId());
                    intent.putExtra("surname", nameList.get(position).getSurname());
                    startActivity(intent);
                }
            }
        });

        binding.listName.setAdapter(mkNameDetailAdapter);
        mkNameDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips the request when the last response ended paging, since showNameList would
                // only send one more call.
                if (hasMore) {
                    showNameList(orderId,false);
                }
            }
        });
        mkNameDetailAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With a short first page, load-more is not triggered just because the list does not fill
        // the screen.
        mkNameDetailAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // First load is not a refresh, so with page still 1 its results are appended to the empty
        // list and the header is filled.
        showNameList(orderId,false);
        binding.tvWuxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: if a five-element dialog is open, this tap only closes it; if another
                // dialog is open, it is closed and this one opens in its place.
                if (showDialog != null && showDialog.isShowing()) {
                    showDialog.dismiss();
                    if (showDialog instanceof WuXingDialog) {
                        return;
                    }
                }
                // Set while a filter dialog is up and cleared again in onDismiss.
                binding.myCoordinator.isIntercept = true;
                int[] location = new int[2];
                binding.llSx.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                // The dialog's y position is the filter bar's top in window coordinates plus 11 dp
                // turned into pixels.
                int yPosition = location[1] + ScreenUtils.dip2px(getActivity(), 11); //y

                WuXingDialog wuXingDialog = new WuXingDialog(getActivity(), RecommendNameFragment.this, yPosition,isDouble, new WuxingCallBack() {
                    @Override
                    public void wuxingSx(Map<String, String> result) {
                        // Keeps the choice for all later requests, including load-more pages, then
                        // reloads from page 1.
                        wuxingMap = result;
                        showNameList(orderId,true);
                    }

                    @Override
                    public Map<String, String> getWuxingMap() {
                        return wuxingMap;
                    }
                });
                showDialog = wuXingDialog;
                // Routing the dismissal here is what clears the interception flag set above.
                showDialog.setOnDismissListener(RecommendNameFragment.this);
                wuXingDialog.show();
            }
        });
        binding.tvYuyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showDialog != null && showDialog.isShowing()) {
                    showDialog.dismiss();
                    if (showDialog instanceof YuyiDialog) {
                        return;
                    }
                }
                binding.myCoordinator.isIntercept = true;
                int[] location = new int[2];
                binding.llSx.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                int yPosition = location[1] + ScreenUtils.dip2px(getActivity(), 11); //y

                YuyiDialog yuyiDialog = new YuyiDialog(getActivity(), RecommendNameFragment.this, yPosition,isDouble, new YuyiCallBack() {
                    @Override
                    public void yuYiSx(ArrayList<YuyiBean> yuyiBeanArrayList1) {
                        yuyiBeanArrayList = yuyiBeanArrayList1;
                        showNameList(orderId,true);
                    }

                    @Override
                    public ArrayList<YuyiBean> getyuYiSx() {
                        return yuyiBeanArrayList;
                    }
                });
                showDialog = yuyiDialog;
                showDialog.setOnDismissListener(RecommendNameFragment.this);
                yuyiDialog.show();
            }
        });
        binding.tvXdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog needs the surname, so nothing happens before the first page has
                // filled mBasicInfoBean.
                if (mBasicInfoBean == null) {
                    return;
                }
                if (showDialog != null && showDialog.isShowing()) {
                    showDialog.dismiss();
                    if (showDialog instanceof XdziDialog) {
                        return;
                    }
                }
                binding.myCoordinator.isIntercept = true;
                int[] location = new int[2];
                binding.llSx.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                int yPosition = location[1] + ScreenUtils.dip2px(getActivity(), 11); //y

                XdziDialog xdziDialog = new XdziDialog(getActivity(), RecommendNameFragment.this, yPosition, mBasicInfoBean.getSurname(),isDouble, new XdzCallBack() {
                    @Override
                    public void xdzClick(XdzBean xdzBean1) {
                        // The refresh builds its parameters from the xdzBean field, the object
                        // this callback's getter hands to the dialog.
                        showNameList(orderId,true);
                    }

                    @Override
                    public XdzBean getXdzBean() {
                        if (xdzBean == null) {
                            xdzBean = new XdzBean();
                        }
                        return xdzBean;
                    }
                });
                showDialog = xdziDialog;
                showDialog.setOnDismissListener(RecommendNameFragment.this);
                xdziDialog.show();
            }
        });
        binding.tvMoreSx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBasicInfoBean == null) {
                    return;
                }
                if (showDialog != null && showDialog.isShowing()) {
                    showDialog.dismiss();
                    if (showDialog instanceof MoreSxDialog) {
                        return;
                    }
                }
                binding.myCoordinator.isIntercept = true;
                int[] location = new int[2];
                binding.llSx.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                int yPosition = location[1] + ScreenUtils.dip2px(getActivity(), 11); //y

                // Two title strings are built from the header data; for a surname 李 with 7 strokes
                // and pinyin li the first reads "李  (7画)" and the second "李  (li)".
                MoreSxDialog moreSxDialog = new MoreSxDialog(getActivity(), RecommendNameFragment.this, yPosition, mBasicInfoBean.getSurname()
                        + "  (" + mBasicInfoBean.getBh() + "画)", mBasicInfoBean.getSurname() + "  (" + mBasicInfoBean.getPinyin()
                        + ")",isDouble, new MoreSxCallBack() {
                    @Override
                    public void moreSxClick(MoreSxBean moreSxBean1) {
                        // The refresh reads the moreSxBean field, the same object returned by
                        // getMoreSxBean below.
                        showNameList(orderId,true);
                    }

                    @Override
                    public MoreSxBean getMoreSxBean() {
                        if(moreSxBean == null) {
                            moreSxBean = new MoreSxBean();
                        }
                        return moreSxBean;
                    }
                });
                showDialog = moreSxDialog;
                showDialog.setOnDismissListener(RecommendNameFragment.this);
                moreSxDialog.show();
            }
        });

        // The sort row is shown only when the double flag is set.
        binding.llRecommend.setVisibility(isDouble ? View.VISIBLE : View.GONE);
        binding.tvRecommed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showDialog != null && showDialog.isShowing()) {
                    showDialog.dismiss();
                    if (showDialog instanceof RecommedDialog) {
                        return;
                    }
                }
                binding.myCoordinator.isIntercept = true;
                int[] location = new int[2];
                binding.llRecommend.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                // This dialog is placed under the recommend row with a 5 dp offset, not under the
                // filter bar.
                int yPosition = location[1] + ScreenUtils.dip2px(getActivity(), 5); //y

                RecommedDialog recommedDialog = new RecommedDialog(getActivity(), RecommendNameFragment.this, yPosition, new RecommendCallBack() {
                    @Override
                    public void recommendTypeClick(int type,String title) {
                        selectRecommendType = type;
                        // The chosen title replaces the button text so the current sort order
                        // stays visible.
                        binding.tvRecommed.setText(title);
                        showNameList(orderId,true);
                    }

                    @Override
                    public int getSelectType() {
                        return selectRecommendType;
                    }
                });
                showDialog = recommedDialog;
                showDialog.setOnDismissListener(RecommendNameFragment.this);
                recommedDialog.show();
            }
        });
        // Inflated with no parent; updateHeaderView adds it to the adapter once and then only
        // updates its total text.
        headerView = getLayoutInflater().inflate(R.layout.recommend_header_view, null);
        // Cleared first because the list object outlives the view, so a recreated view would
        // otherwise add the buttons a second time.
        clickView.clear();
        clickView.add(binding.tvWuxing);
        clickView.add(binding.tvYuyi);
        clickView.add(binding.tvMoreSx);
        clickView.add(binding.tvXdz);
        clickView.add(binding.tvRecommed);
        // Paired with unregister in onDestroy, so CollectEvents are received for the fragment's
        // lifetime, not just the view's; a recreated view finds it registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Sends a follow or unfollow request for one row and, only when the server returns code 0,
     * flips the row's follow flag locally and redraws that row.
     */
    private void clickFollow(MkNameDetailRespone.ListBean.DataBean dataBean, int position, String order_id) {
        if(dataBean == null) {
            showToast("操作失败，请重试");
            return;
        }
        ClickFollowParams params = new ClickFollowParams();
        params.name_id = dataBean.getId();
        params.order_id = order_id;
        params.surname = dataBean.getSurname();

        NameNetUtils.getHttpService().clickFollow(getToken(), params).enqueue(new Callback<BaseResponse<RegisterResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
                if (response.body() == null) {
                    showToast("操作失败，请重试");
                    return;
                }
                if (response.body().getCode() == 0) {
                    // The local flag is inverted rather than set from the response, so it assumes
                    // the server toggled the same state.
                    dataBean.setIs_follow(!dataBean.isIs_follow());
                    // Adapter positions include the header, so the header count is added to the
                    // data index.
                    mkNameDetailAdapter.notifyItemChanged(position + mkNameDetailAdapter.getHeaderLayoutCount());
                } else {
                    String msg = response.body().getMessage();
                    if(TextUtils.isEmpty(msg)) {
                        msg = "操作失败，请重试";
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                showToast("操作失败，请重试");
            }
        });
    }

    /**
     * Builds the list request from the order id, the page and every stored filter, then merges the
     * response into nameList; isRefresh restarts at page 1 and replaces the list.
     */
    private void showNameList(int order_id, boolean isRefresh) {
        // Cleared before the order check, so an early return also leaves paging stopped.
        hasMore = false;
        if (order_id == -1) {
            showToast("操作失败，请重试");
            return;
        }
        if(isRefresh) {
            page = 1;
        }
        HashMap<String,String> params = new HashMap<>();
        params.put("order_id",String.valueOf(order_id));
        // Always sent as "0" on this screen.
        params.put("is_choice","0");
        if(wuxingMap != null && wuxingMap.size() > 0) {
            params.put("wuxing",getWuXingStr());
        }
        // Only non-empty word fields are sent, so an empty string means no constraint.
        if(xdzBean != null) {
            if(!TextUtils.isEmpty(xdzBean.word1)) {
                params.put("word1",xdzBean.word1);
            }
            if(!TextUtils.isEmpty(xdzBean.word2)) {
                params.put("word2",xdzBean.word2);
            }
            if(!TextUtils.isEmpty(xdzBean.first_not_word)) {
                params.put("first_not_word",xdzBean.first_not_word);
            }
            if(!TextUtils.isEmpty(xdzBean.second_not_word)) {
                params.put("second_not_word",xdzBean.second_not_word);
            }
            if(!TextUtils.isEmpty(xdzBean.third_not_word)) {
                params.put("third_not_word",xdzBean.third_not_word);
            }
        }

        if(moreSxBean != null) {
            if(!TextUtils.isEmpty(moreSxBean.first_bh)) {
                params.put("first_bh",moreSxBean.first_bh);
            }
            if(!TextUtils.isEmpty(moreSxBean.second_bh)) {
                params.put("second_bh",moreSxBean.second_bh);
            }
            // A sound value of 0 means not chosen and is left out of the request.
            if(moreSxBean.first_sound != 0) {
                params.put("first_sound",String.valueOf(moreSxBean.first_sound));
            }
            if(moreSxBean.second_sound != 0) {
                params.put("second_sound",String.valueOf(moreSxBean.second_sound));
            }
        }
        if(selectRecommendType >= 0) {
            params.put("order",String.valueOf(selectRecommendType));
        }
        // Sent last, after a refresh may have reset it to 1.
        params.put("page",String.valueOf(page));

        NameNetUtils.getHttpService().showNameList(getToken(), params).enqueue(new Callback<BaseResponse<MkNameDetailRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<MkNameDetailRespone>> call, Response<BaseResponse<MkNameDetailRespone>> response) {
                // A missing body or missing data counts as a failure: paging ends and checkOpenVip
                // still runs so the load-more state is closed.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("起名失败");
                    hasMore = false;
                    checkOpenVip();
                    return;
                }
                if (response.body().getCode() == 0) {
                    MkNameDetailRespone mkNameDetailRespone = response.body().getData();
                    // The page field is read when the response arrives; it is still the requested
                    // page because it is only raised further down.
                    if(page == 1) {
                        updateHeaderView(mkNameDetailRespone.getBasic_info(), mkNameDetailRespone.getList());
                    }
                    url = mkNameDetailRespone.getUrl();
                    // An empty or missing list leaves page as it is and ends paging; a refresh then
                    // shows no names.
                    if(mkNameDetailRespone.getList() != null && mkNameDetailRespone.getList().getData() != null && mkNameDetailRespone.getList().getData().size() > 0 ) {
                        // A refresh replaces the whole list, dropping any earlier pages and the
                        // VIP row.
                        if(isRefresh) {
                            nameList.clear();
                            nameList.addAll(mkNameDetailRespone.getList().getData());
                            mkNameDetailAdapter.notifyDataSetChanged();
                        } else {
                            // Appending notifies only the inserted range, starting at the old list
                            // size.
                            int start = nameList.size();
                            Log.v("dev_user", "start = " + start);
                            nameList.addAll(mkNameDetailRespone.getList().getData());
                            Log.v("dev_user", "data.getList().getData().size() = " +  mkNameDetailRespone.getList().getData().size());
                            mkNameDetailAdapter.notifyItemRangeInserted(start, mkNameDetailRespone.getList().getData().size());
                        }
                        // Example with total 5: after the first page, page is 2 and 2 <= 5 sets
                        // hasMore; after the second, page is 3 and the cap clears it, so at most
                        // two pages load for one filter set.
                        page ++;
                        if(page <= mkNameDetailRespone.getList().getTotal()) {
                            hasMore = true;
                        }
                        if(page >= 3) {
                            hasMore = false;
                        }
                    } else if (isRefresh) {
                        // A refresh that returns nothing empties the list, so old results never
                        // stay under new filters.
                        nameList.clear();
                        mkNameDetailAdapter.notifyDataSetChanged();
                    }
                    // Runs after every successful response so the load-more footer is always
                    // closed or completed.
                    checkOpenVip();
                } else {
                    // A non-zero code ends paging and shows the server message, or a default text
                    // when it is empty.
                    hasMore = false;
                    checkOpenVip();
                    String msg = response.body().getMessage();
                    if(TextUtils.isEmpty(msg)) {
                        msg = "起名失败";
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<MkNameDetailRespone>> call, Throwable t) {
                showToast("起名失败");
                hasMore = false;
                checkOpenVip();
            }
        });
    }

    /**
     * When paging has ended and the list has rows, a non-VIP user gets one placeholder row with
     * viewType 1 appended; the last-row check stops a second one being added on repeated calls,
     * and an empty list gets none.
     */
    private void checkOpenVip() {
        if (!hasMore && nameList != null && nameList.size() > 0) {
            if (nameList.get(nameList.size() - 1).viewType != 1 && !UserInfoUtils.isVip(getActivity())) {
                MkNameDetailRespone.ListBean.DataBean dataBean = new MkNameDetailRespone.ListBean.DataBean();
                dataBean.viewType = 1;
                int start = nameList.size();
                nameList.add(dataBean);
                mkNameDetailAdapter.notifyItemRangeInserted(start, 1);
            }
        }

        if (!hasMore) {
            // Completing first and then marking the end keeps the footer from loading again until
            // a refresh.
            mkNameDetailAdapter.getLoadMoreModule().loadMoreComplete();
            mkNameDetailAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mkNameDetailAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Fills the header fields from the page-1 basic info; a null value leaves the previous header
     * and mBasicInfoBean unchanged.
     */
    private void updateHeaderView(MkNameDetailRespone.BasicInfoBean basicInfoBean, MkNameDetailRespone.ListBean listBean) {
        if (basicInfoBean == null) {
            return;
        }
        mBasicInfoBean = basicInfoBean;
        binding.tvXing.setText(basicInfoBean.getSurname());
        binding.tvSex.setText(basicInfoBean.getSex_text());
        binding.tvShengxiao.setText(basicInfoBean.getZodiac());
        // The star sign text gets the suffix 座 appended.
        binding.tvXingzuo.setText(basicInfoBean.getStar() + "座");
        binding.tvYlsr.setText(basicInfoBean.getYang_birthday());
        binding.tvYinlisr.setText(basicInfoBean.getYin_birthday());
        binding.tvShengchen.setText(basicInfoBean.getBa_zi());

        // The header view is added only once and only when list data came back, so later page-1
        // refreshes reuse it.
        if (mkNameDetailAdapter.getHeaderLayoutCount() == 0 && listBean != null) {
            mkNameDetailAdapter.addHeaderView(headerView);
        }

        if(listBean != null) {
            // 全部多少名
            TextView allSize = headerView.findViewById(R.id.tv_all_size);
            // Shows the list total from the response in the header.
            allSize.setText(String.valueOf(listBean.getTotal()));
        }
    }

    /**
     * Joins the map's values with ";" and no trailing separator, in the map's own iteration order;
     * two values 金 and 木 give "金;木". Only called when the map is non-empty.
     */
    private String getWuXingStr() {
        StringBuilder stringBuilder = new StringBuilder();
        int wuxingSize = wuxingMap.size();
        int index = 0;
        for (Map.Entry<String, String> entry : wuxingMap.entrySet()) {
            stringBuilder.append(entry.getValue());
            index++;
            if (index != wuxingSize) {
                stringBuilder.append(";");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the filter buttons collected in onViewCreated.
     */
    public List<View> getClickView() {
        return clickView;
    }

    /**
     * Closes the current filter dialog, which also fires onDismiss and clears the interception
     * flag.
     */
    public void hideDialog() {
        if(showDialog != null && showDialog.isShowing()) {
            showDialog.dismiss();
        }
    }

    /**
     * Delivered on the main thread, so the list and adapter can be changed directly; only
     * CollectEvent is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if(messageEvent instanceof CollectEvent) {
            changeCollect((CollectEvent) messageEvent);
        }
    }

    /**
     * Sets the row's follow flag to the event's value instead of toggling it, so repeated events
     * are harmless; errors are printed and ignored.
     */
    private void changeCollect(CollectEvent event) {
        try {
            int index = getCollectIndex(event.name_id);
            if(index != -1) {
                nameList.get(index).setIs_follow(event.isCollect);
                mkNameDetailAdapter.notifyItemChanged(index + mkNameDetailAdapter.getHeaderLayoutCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search for the first row whose id matches; returns -1 when none does, and also when
     * the search throws.
     */
    private int getCollectIndex(int nameId) {
        try {
            int length = nameList.size();
            for(int i=0;i<length;i++) {
                if(nameId == nameList.get(i).getId()) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of onViewCreated, so events keep arriving for the
        // fragment's whole life, not just its view's.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs for any filter dialog, including one closed by another button just before a new
        // dialog opens.
        binding.myCoordinator.isIntercept = false;
    }

    /**
     * Returns the url from the latest successful list response, or null if none has arrived yet.
     */
    public String getUrl() {
        return url;
    }
}
