/*
 * Runs a step-by-step name picker for one order: it loads every candidate name once, shows nine at
 * a time in a horizontal grid of three rows, and sends each tapped name to the server as that
 * step's choice. When a choice is accepted, `step` goes up by one, the tapped cell is marked and
 * the progress bar moves. After 1.5 s the next nine entries of `allListData` replace the visible
 * ones. When the ninth choice is accepted, the result screen opens with the order id and the last
 * chosen name id, and this screen closes. `stepMap` stops one step from sending more than one
 * request.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.makename.adapter.AiNameDetailAdapter;
import com.cloud.makename.bean.AiNameDetailRespone;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.databinding.ActivityAiNameDetailBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.AiSelectParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AiNameDetailActivity extends BaseActivity {

    private ActivityAiNameDetailBinding binding;
    /**
     * The nine names on screen now. The adapter holds this list, so it is cleared and refilled in
     * place, never replaced.
     */
    private List<AiNameDetailRespone> aiNameDetailResponeList;
    /**
     * Every name the server returned, in groups of nine. Group k is the entries at indexes 9k to
     * 9k+8, so the flow needs at least 81 entries to reach the ninth choice.
     */
    private List<AiNameDetailRespone> allListData;
    private AiNameDetailAdapter aiNameDetailAdapter;
    /**
     * Number of accepted choices, from 0 to 9. It is also the index of the group on screen and the
     * progress bar value.
     */
    private int step;
    /**
     * Per-step lock so one step sends only one selection request. It is set true on a click and
     * while the step's group waits to be shown, and reset to false when the request fails or is
     * rejected or the group shows.
     */
    private HashMap<Integer, Boolean> stepMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAiNameDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (aiNameDetailResponeList == null) {
            aiNameDetailResponeList = new ArrayList<>();
        }
        if (allListData == null) {
            allListData = new ArrayList<>();
        }
        stepMap = new HashMap<>();
        String order_id = getIntent().getStringExtra("order_id");
        aiNameDetailAdapter = new AiNameDetailAdapter(aiNameDetailResponeList);
        aiNameDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Unlike the `step` field, `position` is fixed when the tap happens, so the
                // callback marks the cell that was tapped.
                AiNameDetailRespone aiNameDetailRespone = aiNameDetailResponeList.get(position);
                // A name already marked as chosen is not sent again.
                if (aiNameDetailRespone.isSelect) {
                    return;
                }
                // Taps are ignored once nine choices have been accepted.
                if (step < 9) {
                    // ignore clicks while a selection for this step is pending or done
                    if (stepMap.get(step) != null && stepMap.get(step)) {
                        return;
                    }
                    stepMap.put(step, true);
                    namingByAISetLove(order_id, aiNameDetailRespone.getId(), aiNameDetailRespone, position);
                }
            }
        });
        binding.listName.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.HORIZONTAL, false));
        binding.listName.setAdapter(aiNameDetailAdapter);
        // Only this call fills `allListData`, and it runs once, so the names are never added
        // twice.
        namingByAINameList(order_id);
    }

    /**
     * Asks for the whole name list for the order and shows its first group of nine. Paging after
     * that happens on the device, without further requests.
     */
    private  void namingByAINameList(String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        NameNetUtils.getHttpService().namingByAINameList(getToken(), map).enqueue(new Callback<BaseResponse<List<AiNameDetailRespone>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<List<AiNameDetailRespone>>> call, @NonNull Response<BaseResponse<List<AiNameDetailRespone>>> response) {
                // A missing body or data list counts as failure before the code is checked, so an
                // error reply without data shows the generic toast, not the server's message.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("操作失败");
                    return;
                }
                if (response.body().getCode() == 0) {
                    List<AiNameDetailRespone> listData = response.body().getData();
                    if (listData != null) {
                        allListData.addAll(listData);
                        // Shows group 0, the first nine entries. Later groups come from the
                        // delayed swap after each accepted choice.
                        aiNameDetailResponeList.addAll(allListData.subList(0,9));
                        aiNameDetailAdapter.notifyDataSetChanged();
                    }
                } else {
                    String message = response.body().getMessage();
                   if (TextUtils.isEmpty(message)) {
                       message = "操作失败";
                   }
                   showToast(message);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<List<AiNameDetailRespone>>> call, Throwable t) {
                showToast("操作失败");
            }
        });
    }

    /**
     * Sends one choice. The callbacks read the `step` field when the reply arrives, and the lock
     * on `stepMap` keeps it unchanged until then.
     */
    private void namingByAISetLove(String order_id, int name_id, AiNameDetailRespone aiNameDetailRespone, int position) {
        AiSelectParams aiSelectParams = new AiSelectParams();
        aiSelectParams.order_id = order_id;
        aiSelectParams.name_id = name_id;
        NameNetUtils.getHttpService().namingByAISetLove(getToken(), aiSelectParams).enqueue(new Callback<BaseResponse<RegisterResponse>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<RegisterResponse>> call, @NonNull Response<BaseResponse<RegisterResponse>> response) {
                if (response.body() == null) {
                    showToast("操作失败");
                    // Unlocks the current step so the user can tap again.
                    stepMap.put(step, false);
                    return;
                }
                if (response.body().getCode() == 0) {
                   step = step + 1;
                   // Example: the ninth accepted choice moves step from 8 to 9. This branch is
                   // taken, and `name_id` is passed as the final pick.
                   if (step >= 9) {
                       Intent intent = new Intent(AiNameDetailActivity.this, AiNameResultActivity.class);
                       intent.putExtra("order_id", order_id);
                       // Sent as a string, because the result screen reads it with
                       // `getStringExtra` and parses it.
                       intent.putExtra("name_id", String.valueOf(name_id));
                       startActivity(intent);
                       finish();
                   } else {
                       aiNameDetailRespone.isSelect = true;
                       aiNameDetailAdapter.notifyItemChanged(position);
                       binding.progressName.setProgress(step);
                       // The next step stays locked until its group is shown, so a tap on the old
                       // group during the delay is not sent as the next choice.
                       stepMap.put(step, true);
                       // show the next group of nine names after a short delay
                       binding.listName.postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               aiNameDetailResponeList.clear();
                               // Example: after the third accepted choice, step is 3, so this
                               // shows entries 27 to 35.
                               aiNameDetailResponeList.addAll(allListData.subList(step * 9, step * 9+ 9));
                               aiNameDetailAdapter.notifyDataSetChanged();
                               // Unlocks the new step only after its names are on screen.
                               stepMap.put(step, false);
                           }
                       }, 1500);
                   }
                } else {
                    // A rejected choice does not move the step. Unlocking lets the user choose
                    // again.
                    stepMap.put(step, false);
                    String message = response.body().getMessage();
                    if (TextUtils.isEmpty(message)) {
                        message = "操作失败!";
                    }
                    showToast(message);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                showToast("操作失败");
                stepMap.put(step, false);
            }
        });
    }
}
