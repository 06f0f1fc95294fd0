/*
 * Collects the father's and mother's surnames, a sex choice and a save flag, submits them to the
 * naming service and, on success, opens a detail screen for the returned order id. The sex buttons
 * and the save switch update isMan and isSave and write each change to shared preferences. The
 * confirm button reads the two text fields and passes these flags, as 1 or 0, to
 * parentSurnameSave.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.R;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.MkNameOrderRespone;
import com.cloud.makename.databinding.ActivityParentNameBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.ParentNameParams;
import com.cloud.makename.utils.SharedPreferencesHelper;
import com.jackwang.ioscheck.SwitchListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParentNameActivity extends BaseActivity {

    /**
     * Defaults to male, which is sent as sex 1; female is sent as 0.
     */
    private boolean isMan = true;
    /**
     * Starts false and changes only through the switch's changeCheck callback; it is sent as
     * is_save 1 or 0.
     */
    private boolean isSave;
    private ActivityParentNameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentSurnameSave(binding.etvFarther.getText().toString(), binding.etvMother.getText().toString(), isMan?1:0,isSave?1:0);
            }
        });
        ///初始化是否保存按钮
        binding.switchSave.setSwitchListener(new SwitchListener() {
            @Override
            public void changeCheck(boolean isCheck) {
                isSave = isCheck;
                getSharePUtils().put(SharedPreferencesHelper.MK_NAME_SAVE_KEY,isSave);
            }
        });
        ///点击设置 switch 开关
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards taps on the label to the switch, so they go through the same listener
                // that updates isSave and the stored value.
                binding.switchSave.performClick();
            }
        });

        ///点击男
        binding.tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMan = true;
                updateSexView();
            }
        });
        ///点击女
        binding.tvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMan = false;
                updateSexView();
            }
        });
    }

    /**
     * Validates both surnames and stops with a toast at the first empty one, so no request is
     * sent. Otherwise it posts the params and navigates to the detail screen when the reply has
     * code 0.
     */
    private void parentSurnameSave(String surname1, String surname2, int sex,int is_save) {
        if (TextUtils.isEmpty(surname1)) {
            showToast("\u7236\u4eb2\u7684\u59d3\u6c0f\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(surname2)) {
            showToast("\u6bcd\u4eb2\u7684\u59d3\u6c0f\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        ParentNameParams parentNameParams = new ParentNameParams();
        parentNameParams.surname1 = surname1;
        parentNameParams.surname2 = surname2;
        parentNameParams.sex = sex;
        parentNameParams.is_save = is_save;
        NameNetUtils.getHttpService().ParentSurnameSave(getToken(), parentNameParams).enqueue(new Callback<BaseResponse<MkNameOrderRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<MkNameOrderRespone>> call, Response<BaseResponse<MkNameOrderRespone>> response) {
                // A missing body or missing data is treated as failure before the code is checked,
                // because the order id comes from data.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("\u64cd\u4f5c\u5931\u8d25");
                    return;
                }
                if (response.body().getCode() == 0) {
                    Intent intent = new Intent(ParentNameActivity.this, ParentNameDetailActivity.class);
                    // The returned order_id is passed as a string extra under order_id.
                    intent.putExtra("order_id",String.valueOf(response.body().getData().order_id));
                    startActivity(intent);
                } else {
                    String message = response.body().getMessage();
                    showToast(TextUtils.isEmpty(message)?"\u64cd\u4f5c\u5931\u8d25":message);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<MkNameOrderRespone>> call, Throwable t) {
                showToast("\u64cd\u4f5c\u5931\u8d25");
            }
        });
    }

    /**
     * Highlights the chosen sex button and dims the other, then stores isMan under the sex key, so
     * isMan must be set before this is called.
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
        getSharePUtils().put(SharedPreferencesHelper.MK_NAME_SEX_KEY,isMan);
    }
}
