/*
 * Shows a two-column grid of naming services fetched from the server and opens the activity that
 * matches each tapped item's type. onViewCreated sizes the grid, wires the adapter and the click
 * handler, and runs the first getData. It then attaches a search watcher that runs getData again
 * on each edit. getData refills the shared coustomResponseList in place and tells the adapter, so
 * the click handler indexes the same list the grid shows. A tap needs a stored token; without one,
 * the login page opens instead.
 */
package com.cloud.makename.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.makename.R;
import com.cloud.makename.activity.AiNameActivity;
import com.cloud.makename.activity.FourNameActivity;
import com.cloud.makename.activity.ParentNameActivity;
import com.cloud.makename.activity.PhoneAnalyseActivity;
import com.cloud.makename.activity.QuickNameActivity;
import com.cloud.makename.activity.WebH5Actvity;
import com.cloud.makename.adapter.CustomMakeAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.CoustomResponse;
import com.cloud.makename.databinding.FragmentCustomMakeBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.utils.ScreenUtils;
import com.cloud.makename.utils.ViewUtils;
import com.cloud.makename.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 定制起名
 **/
public class CustomMakeFragment extends BaseFragment {
    FragmentCustomMakeBinding binding;
    /**
     * Created only while null and never reassigned; getData clears and refills it, because the
     * adapter holds this same reference.
     */
    List<CoustomResponse> coustomResponseList;
    /**
     * Current search text, null until the first edit; when it is null or empty, the request
     * carries no search parameter.
     */
    private String searchStr;
    CustomMakeAdapter customMakeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCustomMakeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The row width is the screen width minus 40dp of margins, split between two columns.
        // Example: on a 1080 px screen where 40dp converts to 120 px, rowWidth is 960 and
        // itemWidth is 480.
        int rowWidth = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 40);
        int itemWidth = rowWidth / 2;
        // hasMaxWidth stays true while half the row fits within 190dp and turns false only when
        // the cap applies. Continuing the example, if 190dp is 570 px, itemWidth stays 480 and the
        // flag stays true. The adapter receives both values.
        boolean hasMaxWidth = true;
        // item width is capped at 190dp
        if (itemWidth > ScreenUtils.dip2px(getActivity(), 190)) {
            hasMaxWidth = false;
            itemWidth = ScreenUtils.dip2px(getActivity(), 190);
        }
        binding.list.addItemDecoration(new SpaceItemDecoration(rowWidth, itemWidth, 2));
        if (coustomResponseList == null) {
            coustomResponseList = new ArrayList<>();
        }
        customMakeAdapter = new CustomMakeAdapter(getActivity(), coustomResponseList, itemWidth, hasMaxWidth);
        binding.list.setAdapter(customMakeAdapter);
        // Only the fun_model child view is registered for clicks, so taps elsewhere on an item
        // never reach the listener below.
        customMakeAdapter.addChildClickViewIds(R.id.fun_model);
        customMakeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Login is checked before the item's type is read, so a logged-out tap goes to the
                // login page whatever the item is.
                if (!isLogin()) {
                    gotoLogin();
                    return;
                }
                if (view.getId() == R.id.fun_model) {
                    // Each known type string selects one activity, and an unmatched type does
                    // nothing. VIP_SETTING_TEACHER_NAME instead opens WebH5Actvity with the token
                    // appended to the page's query, a title, and from set to 0.
                    if (TextUtils.equals("VIP_SETTING_FAST", coustomResponseList.get(position).getType())) {
                        startActivity(new Intent(getActivity(), QuickNameActivity.class));
                    } else if (TextUtils.equals("VIP_SETTING_MOBILE_DECODE", coustomResponseList.get(position).getType())) {
                        startActivity(new Intent(getActivity(), PhoneAnalyseActivity.class));
                    } else if (TextUtils.equals("VIP_SETTING_PARENTS_NAME", coustomResponseList.get(position).getType())) {
                        startActivity(new Intent(getActivity(), ParentNameActivity.class));
                    } else if (TextUtils.equals("VIP_SETTING_FOUR_NAME", coustomResponseList.get(position).getType())) {
                        startActivity(new Intent(getActivity(), FourNameActivity.class));
                    } else if (TextUtils.equals("VIP_SETTING_AI_NAMING", coustomResponseList.get(position).getType())) {
                        startActivity(new Intent(getActivity(), AiNameActivity.class));
                    }else if(TextUtils.equals(coustomResponseList.get(position).getType(),"VIP_SETTING_TEACHER_NAME")){
                        Intent intent = new Intent(getActivity(), WebH5Actvity.class);
                        intent.putExtra("url", "https://api.makename.example/index/index.html#/pages/form/personForm?token="+getToken());
                        intent.putExtra("title", "老师约稿");
                        intent.putExtra("from", 0);
                        startActivity(intent);
                    }
                }
            }
        });
        // The first load runs while searchStr is still unset, so it fetches without a filter.
        getData();


        binding.searchFun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a new request. Only the reply for the current text fills the list.
                searchStr = binding.searchFun.getText().toString();
                getData();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding this fragment also closes the soft keyboard, which the search field may have
        // opened.
        if (hidden) {
            ViewUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * The callback captures params, so it can compare the text a reply was requested for against
     * the current text. Example: the user types "ab", then "abc". The "ab" reply carries "ab" and
     * is ignored, and only the "abc" reply fills the list. With empty text the key is absent, so
     * get returns null and matches.
     */
    private void getData() {
        Map<String, String> params = new HashMap();
        if (!TextUtils.isEmpty(searchStr)) {
            params.put("search", searchStr);
        }
        NameNetUtils.getHttpService().getIconList(getToken(), params).enqueue(new Callback<BaseResponse<List<CoustomResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<CoustomResponse>>> call, Response<BaseResponse<List<CoustomResponse>>> response) {
                // A reply for text that has since changed is dropped.
                if (!TextUtils.equals(params.get("search"), TextUtils.isEmpty(searchStr) ? null : searchStr)) return;
                // A missing body or missing data is reported as failure, and the list keeps its
                // previous contents.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("操作失败");
                    return;
                }
                // Code 0 replaces the list contents in place and redraws the grid. Any other code
                // shows the server message, or the generic failure text when that message is
                // empty.
                if (response.body().getCode() == 0) {
                    if (response.body().getData() != null) {
                        coustomResponseList.clear();
                        coustomResponseList.addAll(response.body().getData());
                        customMakeAdapter.notifyDataSetChanged();
                    } else {
                        showToast("暂无数据");
                    }
                } else {
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "操作失败";
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<CoustomResponse>>> call, Throwable t) {
                // Network or conversion failures only show a toast; the current list is kept.
                showToast("操作失败");
            }
        });
    }
}
