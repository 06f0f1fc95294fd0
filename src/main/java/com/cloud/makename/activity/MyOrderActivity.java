/*
 * Order hub screen with three entries: two naming-history screens and the paid order list. Each
 * entry opens its screen only after checkLogin succeeds, and the back button finishes the
 * activity.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.view.View;

import com.cloud.makename.databinding.ActivityMyOrderBinding;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    private ActivityMyOrderBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.frQmjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkLogin returns false the user stays on this screen and the click does
                // nothing more.
                if (!checkLogin())return;
                gotoPage(MkNameHistoryActivity.class,false);
            }
        });
        binding.frCmjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin())return;
                gotoPage(TsNameHistoryActivity.class,false);
            }
        });
        binding.frZfdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin())return;
                // Opens the paid order list, from which single order details are reached.
                gotoPage(MyOrderListActivity.class,false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
