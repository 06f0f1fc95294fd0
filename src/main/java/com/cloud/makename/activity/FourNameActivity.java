/*
 * Collects the inputs for a naming request: a surname typed into one field, a birth date and time
 * chosen from a picker, a sex toggle and a "save" switch. NamingFourSave checks the two text
 * fields, posts them with the user token, and on success opens FourNameDetailActivity with the
 * returned order id. The sex and save choices live in two fields that the click handlers update.
 * The handlers also write them to shared preferences at once, so each change is stored even if no
 * request is ever sent.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cloud.makename.R;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.MkNameOrderRespone;
import com.cloud.makename.databinding.ActivityFourNameBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.FourNameParams;
import com.cloud.makename.utils.SharedPreferencesHelper;
import com.cloud.makename.utils.ViewUtils;
import com.jackwang.ioscheck.SwitchListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FourNameActivity extends BaseActivity {
    private ActivityFourNameBinding binding;
    /**
     * Starts as true, so a request sent before any sex tap uses 1. The tvMan and tvWoman handlers
     * change it and then call updateSexView.
     */
    private boolean isMan = true;
    /**
     * Set only through the switch listener. It is sent to the server as 1 or 0 in is_save.
     */
    private boolean isSave;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityFourNameBinding.inflate(getLayoutInflater());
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
                // The etvFarther text goes in as the surname and the etvMother text as the
                // birthday. Booleans become 1/0 ints for the request.
                NamingFourSave(binding.etvFarther.getText().toString(), binding.etvMother.getText().toString(), isMan ? 1 : 0, isSave? 1 : 0);
            }
        });
        binding.switchSave.setSwitchListener(new SwitchListener() {
            @Override
            public void changeCheck(boolean isChecked) {
                isSave=isChecked;
                // Stored as soon as the switch changes, not when the form is submitted.
                getSharePUtils().put(SharedPreferencesHelper.MK_NAME_SAVE_KEY,isSave);
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label forwards taps to the switch, so both paths run the same changeCheck
                // listener.
                binding.switchSave.performClick();
            }
        });
        binding.tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMan=true;
                updateSexView();
            }
        });
        binding.tvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMan=false;
                updateSexView();
            }
        });
        // Tapping this field opens the picker instead of relying on typing. Its text is later sent
        // as the birthday.
        binding.etvMother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });
    }
    private void showTimeDialog() {
        // The keyboard is hidden first so it does not cover the picker.
        ViewUtils.hideKeyboard(this);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                binding.etvMother.setText(getTime(date));
            }
        }).setType(new boolean[]{true,  true,  true,  true,  true,  false})
                .build();
        pvTime.show();
    }
    private String getTime(Date date) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared. The
        // pattern yields text such as "yyyy-MM-dd HH:mm:ss" with every field zero-padded.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
    private void NamingFourSave(String surname, String birthday, int mSex, int isSave) {
        // Both checks run before the request is built. An empty value shows a toast and sends
        // nothing.
        if(TextUtils.isEmpty(surname)) {
            showToast("姓氏不能为空");
            return;
        }
        if(TextUtils.isEmpty(birthday)) {
            showToast("出生日期不能为空");
            return;
        }
        FourNameParams fourNameParams=new FourNameParams();
        fourNameParams.surname=surname;
        fourNameParams.birthday=birthday;
        fourNameParams.sex=mSex;
        fourNameParams.is_save=isSave;
        NameNetUtils.getHttpService().NamingFourSave(getToken(),fourNameParams).enqueue(new Callback<BaseResponse<MkNameOrderRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<MkNameOrderRespone>> call, Response<BaseResponse<MkNameOrderRespone>> response) {
                // A null data object counts as failure even before the code is read. So an error
                // reply with no data shows the generic toast, not the server's message.
                if (response.body()==null||response.body().getData()==null){
                    showToast("操作失败");
                    return;
                }
                if (response.body().getCode()==0){
                    Intent intent=new Intent(FourNameActivity.this,FourNameDetailActivity.class);
                    // order_id is turned into a String because the detail screen reads it with
                    // getStringExtra. This screen stays open under the detail screen.
                    intent.putExtra("order_id",String.valueOf(response.body().getData().order_id));
                    startActivity(intent);
                }else {
                    String msg=response.body().getMessage();
                    showToast(TextUtils.isEmpty(msg)?"操作失败":msg);
                }
            }
            @Override
            public void onFailure(Call<BaseResponse<MkNameOrderRespone>> call, Throwable t) {
                showToast("操作失败");
            }
        });
    }

    private void updateSexView() {
        if (isMan){
            binding.tvMan.setTextColor(getResources().getColor(R.color.white));
            binding.tvWoman.setTextColor(getResources().getColor(R.color.color_978257));
            binding.tvMan.setBackgroundResource(R.drawable.bg_swtich_select);
            binding.tvWoman.setBackgroundResource(R.drawable.bg_swtich_unselect);
        }else {
            binding.tvWoman.setTextColor(getResources().getColor(R.color.white));
            binding.tvMan.setTextColor(getResources().getColor(R.color.color_978257));
            binding.tvWoman.setBackgroundResource(R.drawable.bg_swtich_select);
            binding.tvMan.setBackgroundResource(R.drawable.bg_swtich_unselect);
        }
        // Every sex change also persists the choice, along with the recolouring above.
        getSharePUtils().put(SharedPreferencesHelper.MK_NAME_SEX_KEY,isMan);
    }
}
