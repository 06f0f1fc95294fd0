/*
 * Collects naming inputs (surname, sex, single or double character name, birth time and a save
 * flag) and requests a naming order, then opens the result screen with the returned order id. When
 * the view is created, the sex, name-length and save choices are restored from shared preferences,
 * and they are written back whenever they change, so the next visit starts from the last
 * selection. The birth time comes from a lazily built date-time picker whose solar/lunar toggle
 * also decides the is_yang flag sent with the request. The login check must pass before any input
 * is validated or sent.
 */
package com.cloud.makename.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cloud.makename.R;
import com.cloud.makename.activity.MkNameResultActivity;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.MkNameOrderRespone;
import com.cloud.makename.databinding.FragmentMakeNameBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.MkNameParams;
import com.cloud.makename.utils.SharedPreferencesHelper;
import com.cloud.makename.utils.ViewUtils;
import com.jackwang.ioscheck.SwitchListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakeNameFragment extends BaseFragment {
    FragmentMakeNameBinding binding;
    /**
     * Both start true, but onViewCreated replaces them with stored values that default to false,
     * so a first visit shows woman and single selected.
     */
    private boolean isMan = true, isDouble = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMakeNameBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMan = true;
                // updateSexView both repaints and persists, so each tap is saved at once.
                updateSexView();
            }
        });
        binding.tvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMan = false;
                updateSexView();
            }
        });

        // The stored value is restored before the first repaint, and that repaint then writes the
        // same value back.
        isMan = getSharePUtils().getBoolean(SharedPreferencesHelper.MK_NAME_SEX_KEY,false);
        updateSexView();

        binding.tvDouble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDouble = true;
                updateDoubleView();
            }
        });
        binding.tvSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDouble = false;
                updateDoubleView();
            }
        });
        isDouble = getSharePUtils().getBoolean(SharedPreferencesHelper.MK_NAME_DOUBLE_KEY,false);
        updateDoubleView();
        binding.etvBriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog();
            }
        });

        // Only the field is restored here, and the switch view is brought in line by simulating a
        // click on it.
        isSave = getSharePUtils().getBoolean(SharedPreferencesHelper.MK_NAME_SAVE_KEY, false);

        if(isSave){
            // Posted, so the click runs on a later pass of the main loop, after setSwitchListener
            // below has been attached, and any callback the click triggers goes through that
            // listener.
            binding.switchSave.post(new Runnable() {
                @Override
                public void run() {
                    binding.switchSave.performClick();
                }
            });
        }

        binding.switchSave.setSwitchListener(new SwitchListener() {
            @Override
            public void changeCheck(boolean b) {
                // The field and the stored flag are updated together, so the restore above sees
                // the latest state on the next visit.
                isSave = b;
                getSharePUtils().put(SharedPreferencesHelper.MK_NAME_SAVE_KEY,isSave);
            }
        });
        // The label forwards taps to the switch, so tapping the text toggles it the same way.
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.switchSave.performClick();
            }
        });

        binding.startMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is validated or sent unless checkLogin returns true.
                if(checkLogin()){
                    // Request codes: sex is 1 for man and 0 for woman, is_single is 0 for double
                    // and 1 for single, and is_save is 1 when the switch is on. For example, man,
                    // double and saving sends sex=1, is_single=0, is_save=1.
                    naming(binding.etvName.getText().toString(),isMan ? 1 : 0
                            ,isDouble ? 0 : 1,binding.etvBriday.getText().toString(),isSave ? 1 : 0);
                }
            }
        });

    }

    /**
     * Mirrors the save switch. Its listener writes the field, and the start button reads it when
     * building the request.
     */
    private boolean isSave;


    /**
     * The selected option gets white text and the select background, and the other gets the
     * unselect pair. The choice is then persisted so the restore in onViewCreated picks it up.
     */
    private void updateDoubleView() {
        if (isDouble) {
            binding.tvDouble.setTextColor(getResources().getColor(R.color.white));
            binding.tvSingle.setTextColor(getResources().getColor(R.color.color_978257));
            binding.tvDouble.setBackgroundResource(R.drawable.bg_swtich_select);
            binding.tvSingle.setBackgroundResource(R.drawable.bg_swtich_unselect);
        } else {
            binding.tvSingle.setTextColor(getResources().getColor(R.color.white));
            binding.tvDouble.setTextColor(getResources().getColor(R.color.color_978257));
            binding.tvSingle.setBackgroundResource(R.drawable.bg_swtich_select);
            binding.tvDouble.setBackgroundResource(R.drawable.bg_swtich_unselect);
        }
        getSharePUtils().put(SharedPreferencesHelper.MK_NAME_DOUBLE_KEY,isDouble);
    }

    /**
     * Same pattern as updateDoubleView, applied to the sex pair and its own preference key.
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


    /**
     * Surname is checked before birthday, so with both empty only the surname toast appears.
     * Birthday is the formatted picker text, so it stays empty until the user has confirmed a time
     * at least once.
     */
    private void naming(String surname,int sex,int is_single,String birthday,int is_save){
        if(TextUtils.isEmpty(surname)){
            showToast("姓氏不能为空");
            return;
        }
        if(TextUtils.isEmpty(birthday)){
            showToast("生日不能为空");
            return;
        }
        // When the picker was never built, pvCustomLunar is null and is_yang falls back to 1,
        // solar.
        MkNameParams params = new MkNameParams();
        params.is_save = is_save;
        params.surname = surname;
        params.sex =sex;
        params.is_single = is_single;
        params.birthday = birthday;
        //1.阳历 0.阴历
        params.is_yang = ((pvCustomLunar != null && pvCustomLunar.isLunarCalendar()) ? 0 : 1);

        Call<BaseResponse<MkNameOrderRespone>> loginCall = NameNetUtils.getHttpService().naming(getToken(),params);
        loginCall.enqueue(new Callback<BaseResponse<MkNameOrderRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<MkNameOrderRespone>> call, Response<BaseResponse<MkNameOrderRespone>> response) {
                // The screen may have been left while the request ran.
                if (!isAdded()) return;
                // A success without data takes this branch; the success branch below needs data
                // for order_id.
                if (null == response.body() || (response.body().getCode() == 0 && response.body().getData() == null)) {
                    showToast("起名失败");
                    return;
                } else if (response.body().getCode() == 0) {
                    // Success with data opens the result screen, and the order id is the only
                    // value passed, under the extra key order_id.
                    Intent intent = new Intent(getActivity(), MkNameResultActivity.class);
                    intent.putExtra("order_id", response.body().getData().order_id);
                    startActivity(intent);
                } else {
                    // Server text is preferred, and an empty or null message falls back to the
                    // generic naming-failure toast.
                    String errMsg = response.body().getMessage();
                    if(TextUtils.isEmpty(errMsg)){
                        errMsg = "起名失败";
                    }
                    showToast(errMsg);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<MkNameOrderRespone>> call, Throwable t) {
                // Same detach guard as onResponse, so a late failure does nothing on a screen
                // already left.
                if (!isAdded()) return;
                showToast("起名失败");
            }
        });
    }


    /**
     * Built once and reused, so the lunar/solar mode chosen earlier remains when the picker is
     * reopened, and naming reads its lunar flag.
     */
    private TimePickerView pvCustomLunar;

    private void showTimeDialog() {
        // Hides any open soft keyboard before the dialog appears.
        ViewUtils.hideKeyboard(getActivity());
        // The builder runs only on first use. setType shows year, month, day, hour and minute
        // wheels and no seconds wheel.
        if (pvCustomLunar == null) {
            // The initial wheel selection is the current time.
            Calendar calendar = Calendar.getInstance();
            pvCustomLunar = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Receives the date when the finish button calls returnData(), and the
                    // formatted text becomes the birthday that naming sends.
                    binding.etvBriday.setText(getTime(date));
                }
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                        @Override
                        public void customLayout(final View v) {
                            final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData() pushes the wheel selection to onTimeSelect
                                    // before the dialog closes.
                                    pvCustomLunar.returnData();
                                    pvCustomLunar.dismiss();
                                }
                            });
                            TextView ivCancel = v.findViewById(R.id.tv_cancel);
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel closes the dialog without returning data, so the
                                    // birthday field keeps its previous text.
                                    pvCustomLunar.dismiss();
                                }
                            });
                            final TextView tvYinLi = v.findViewById(R.id.tv_yinli);
                            final TextView tvYanLi = v.findViewById(R.id.tv_yangli);

                            tvYanLi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Switching mode also rebalances the wheel widths. Solar gives
                                    // the year column weight 1 and every later column 1.1, while
                                    // lunar below uses 0.8 and 1.0.
                                    pvCustomLunar.setLunarCalendar(false);
                                    setTimePickerChildWeight(v, 1f, 1.1f);
                                    tvYanLi.setTextColor(getResources().getColor(R.color.white));
                                    tvYinLi.setTextColor(getResources().getColor(R.color.color_978257));
                                    tvYanLi.setBackgroundResource(R.drawable.bg_swtich_select);
                                    tvYinLi.setBackgroundResource(R.drawable.bg_swtich_unselect);
                                }
                            });

                            // Lunar mode is the only state in which naming sends is_yang=0.
                            tvYinLi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pvCustomLunar.setLunarCalendar(true);
                                    setTimePickerChildWeight(v, 0.8f, 1.0f);
                                    tvYinLi.setTextColor(getResources().getColor(R.color.white));
                                    tvYanLi.setTextColor(getResources().getColor(R.color.color_978257));
                                    tvYinLi.setBackgroundResource(R.drawable.bg_swtich_select);
                                    tvYanLi.setBackgroundResource(R.drawable.bg_swtich_unselect);
                                }
                            });
                        }

                        // Child 0 of the timepicker container is the year column and gets
                        // yearWeight, and every later child gets monthWeight. The casts require
                        // each child to sit in a LinearLayout. With (1, 1.1), the year column ends
                        // up slightly narrower than each other column.
                        private void setTimePickerChildWeight(View v, float yearWeight, float monthWeight) {
                            ViewGroup timepicker = v.findViewById(R.id.timepicker);
                            View year = timepicker.getChildAt(0);
                            LinearLayout.LayoutParams layoutParamsYear = (LinearLayout.LayoutParams) year.getLayoutParams();
                            layoutParamsYear.weight = yearWeight;
                            // The layout params are set back on the view so the new weight takes
                            // effect.
                            year.setLayoutParams(layoutParamsYear);
                            for (int i = 1; i < timepicker.getChildCount(); i++) {
                                View timePickView = timepicker.getChildAt(i);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) timePickView.getLayoutParams();
                                layoutParams.weight = monthWeight;
                                timePickView.setLayoutParams(layoutParams);
                            }
                        }

                    })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .isCenterLabel(false)
                    .setDividerColor(Color.BLACK)
                    .build();
        }
        pvCustomLunar.show();
    }

    private String getTime(Date date) {
        // Uses a 24-hour pattern with zero-padded fields, so an evening time of 9:05 appears as
        // 21:05 in the time part. This exact text is sent as birthday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
