/*
 * Collects a name, a sex and a birth date-time, then submits them to the name-testing service and
 * opens MkNameDetailActivity with the order and name ids it returns. The sex choice is saved to
 * shared preferences each time it changes and restored when the view is built. The birth field is
 * filled only through a time picker, and submission passes a login check and then the field checks
 * in naming before any request is sent.
 */
package com.cloud.makename.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cloud.makename.R;
import com.cloud.makename.activity.MkNameDetailActivity;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.MkNameOrderRespone;
import com.cloud.makename.databinding.FragmentTestNameBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.TestNameParams;
import com.cloud.makename.utils.SharedPreferencesHelper;
import com.cloud.makename.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestNameFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; the listeners and the network callbacks use it.
     */
    FragmentTestNameBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTestNameBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateSexView both restyles the two tabs and saves the choice, so the selection
                // is restored the next time the view is built.
                isMan = true;
                updateSexView();
                binding.tvMan.setTextColor(getResources().getColor(R.color.white));
                binding.tvWoman.setTextColor(getResources().getColor(R.color.color_978257));
                binding.tvMan.setBackgroundResource(R.drawable.bg_swtich_select);
                binding.tvWoman.setBackgroundResource(R.drawable.bg_swtich_unselect);

            }
        });
        binding.tvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMan = false;
                updateSexView();
                binding.tvWoman.setTextColor(getResources().getColor(R.color.white));
                binding.tvMan.setTextColor(getResources().getColor(R.color.color_978257));
                binding.tvWoman.setBackgroundResource(R.drawable.bg_swtich_select);
                binding.tvMan.setBackgroundResource(R.drawable.bg_swtich_unselect);

            }
        });
        // Without a saved value the default is false, so the woman tab starts selected;
        // updateSexView then writes the value back.
        isMan = getSharePUtils().getBoolean(SharedPreferencesHelper.TEST_NAME_SEX_KEY, false);
        updateSexView();
        binding.etvBriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });
        binding.startMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    // Sex is sent as 1 for man and 0 otherwise, and the birthday is sent exactly
                    // as the picker formatted it into the field.
                    naming(binding.etvName.getText().toString(), isMan ? 1 : 0, binding.etvBriday.getText().toString());
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: an empty name,
     * then a name of one character, then an empty birthday. For example, a one-character name is
     * rejected, while a two-character name with a birthday goes on to the request.
     */
    private void naming(String name, int sex, String buirday) {
        if (TextUtils.isEmpty(name)) {
            showToast("姓氏不能为空");
        } else if (name.length() <= 1) {
            showToast("最少需要输入2个字");

        } else if (TextUtils.isEmpty(buirday)) {
            showToast("生日不能为空");

        } else {
            TestNameParams testNameParams = new TestNameParams();
            testNameParams.name = name;
            testNameParams.sex = sex;
            testNameParams.birthday = buirday;

            NameNetUtils.getHttpService().testNameInfo(getToken(), testNameParams).enqueue(new Callback<BaseResponse<MkNameOrderRespone>>() {
                @Override
                public void onResponse(Call<BaseResponse<MkNameOrderRespone>> call, Response<BaseResponse<MkNameOrderRespone>> response) {
                    // The screen may have been left while the request ran.
                    if (!isAdded()) return;
                    // A missing body or data gives the generic failure toast before the code is
                    // looked at, so the server's message is shown only when data is present.
                    if (response.body() == null || response.body().getData() == null) {
                        showToast("测名失败");
                        return;
                    }
                    if (response.body().getCode() == 0) {
                        MkNameOrderRespone data = response.body().getData();
                        Intent intent = new Intent(getActivity(), MkNameDetailActivity.class);
                        intent.putExtra("order_id", data.order_id);
                        intent.putExtra("name_id", data.name_id);
                        // The typed name travels alongside the ids returned by the server.
                        intent.putExtra("surname", name);

                        startActivity(intent);
                    } else {
                        String message = response.body().getMessage();

                        // The server's message is shown when it has one; otherwise the generic
                        // failure text is used.
                        showToast(TextUtils.isEmpty(message) ? "测名失败" : message);
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<MkNameOrderRespone>> call, Throwable t) {
                    if (!isAdded()) return;
                    showToast("测名失败");
                }
            });

        }
    }

    /**
     * true selects man; it is restored from preferences in onViewCreated and changed only by the
     * two tabs.
     */
    private boolean isMan;

    /**
     * Applies the selected and unselected styles to the two tabs and persists isMan on every call,
     * including the call made at startup.
     */
    private void updateSexView() {
        if (isMan) {
            binding.tvMan.setTextColor(getResources().getColor(R.color.white));
            binding.tvWoman.setTextColor(getResources().getColor(R.color.color_978257));
            binding.tvMan.setBackgroundResource(R.drawable.bg_swtich_select);
            binding.tvWoman.setBackgroundResource(R.drawable.bg_swtich_unselect);
        } else {
            binding.tvWoman.setTextColor(getResources().getColor(R.color.white));
            binding.tvMan.setTextColor(getResources().getColor(R.color.color_978257));
            binding.tvWoman.setBackgroundResource(R.drawable.bg_swtich_select);
            binding.tvMan.setBackgroundResource(R.drawable.bg_swtich_unselect);

        }
        getSharePUtils().put(SharedPreferencesHelper.TEST_NAME_SEX_KEY, isMan);
    }


    /**
     * 弹出时间选择器
     */
    private void showTimeDialog() {
        // Hides the soft keyboard before the picker opens, so the picker is not left under it.
        ViewUtils.hideKeyboard(getActivity());
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                binding.etvBriday.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();
        pvTime.show();
    }

    /**
     * 格式化时间
     */
    private String getTime(Date date) {
        // Gives zero-padded fields on a 24-hour clock, and still prints seconds even though the
        // picker offers none. A new formatter is built for each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
