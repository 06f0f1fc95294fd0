/*
 * Shows the details of one surname. The id comes from the string extra surname_id and is sent with
 * the token to the surname content endpoint. On code 0, six text views are filled: one with the
 * bare surname and five with a Chinese label, a line break and the matching field. Empty bodies,
 * missing data, nonzero codes and network errors only show a toast, using the server's message
 * when there is one.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.SurnameRepsone;
import com.cloud.makename.databinding.ActivityDetailStartNameBinding;
import com.cloud.makename.http.NameNetUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartNameDetailActivity extends BaseActivity {
    private ActivityDetailStartNameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailStartNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Null when the extra is missing; it is still placed in the request map unchanged.
        String id = getIntent().getStringExtra("surname_id");
        getData(id);

    }
    private void getData(String surname_id){
        HashMap<String,String> map = new HashMap<>();
        map.put("surname_id",surname_id);
        NameNetUtils.getHttpService().getSurnameContent(getToken(),map).enqueue(new Callback<BaseResponse<SurnameRepsone>>() {
            @Override
            public void onResponse(Call<BaseResponse<SurnameRepsone>> call, Response<BaseResponse<SurnameRepsone>> response) {
                // Checked before the code, so replies without data never reach the field-filling
                // branch.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("查询失败");
                } else if (response.body().getCode() == 0) {
                    SurnameRepsone bean = response.body().getData();
                    if(bean!=null){
                        // Any exception while setting the texts is printed and swallowed. Fields
                        // already set keep their new text, and the rest stay at their layout text.
                        try {
                            binding.tvXing.setText(bean.getSurname());
                            // A null field does not throw here: string concatenation prints it as
                            // null after the label.
                            binding.tvXs.setText("姓氏\n"+bean.getSurname());
                            binding.tvQmjy.setText("起名建议\n"+bean.getProposal());
                            binding.tvXsgy.setText("姓氏概要\n"+bean.getOutline());
                            binding.tvHspm.setText("姓氏排名\n"+bean.getRanking());
                            binding.tvJzfb.setText("家族分布\n"+bean.getFamily());

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                } else {
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "查询失败";
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<SurnameRepsone>> call, Throwable t) {
                showToast("查询失败");
            }
        });
    }
}
