/*
 * Hosts two pages in a ViewPager, InCodeFragment and GetCodeFragment, under a two-tab TabLayout
 * with custom tab views. Tabs are given ids 1 and 2. Selecting a tab maps its id to pager position
 * 0 or 1 and darkens its text, and the tab being left gets the grey colour. The fragment list is
 * built once in onCreate and returned by the pager adapter by position.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cloud.makename.R;
import com.cloud.makename.databinding.ActivityInvgetCodeBinding;
import com.cloud.makename.fragment.GetCodeFragment;
import com.cloud.makename.fragment.InCodeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class InvgetCodeActivity extends BaseActivity {
    private ActivityInvgetCodeBinding binding;
    private List<Fragment> fragmentList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityInvgetCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tabs are added before the listener is registered. So the automatic selection of the
        // first added tab happens before the listener exists and does not go through
        // onTabSelected.
        addTabItem(1, "邀请码");
        addTabItem(2, "兑换码");
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ids, not tab positions, decide the page: id 1 gives item 0 and id 2 gives item
                // 1. Any other id leaves the pager unchanged.
                if (tab.getId() == 1) {
                    binding.viewPager.setCurrentItem(0);
                } else if (tab.getId() == 2) {
                    binding.viewPager.setCurrentItem(1);
                }
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.color_1A1A1A));
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.color_767676));
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragments are made once, and getItem hands out these same instances. The list order
        // must match the id-to-position mapping above.
        fragmentList=new ArrayList<>();
        fragmentList.add(new InCodeFragment());
        fragmentList.add(new GetCodeFragment());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
    }
    /**
     * Inflates the shared tab layout with no parent, puts the title in its tv_content text, and
     * tags the tab with the given id before appending it. Call order fixes tab order.
     */
    private void addTabItem(int id, String title) {
        TabLayout.Tab tab = binding.tabLayout.newTab();
        View tabView = LayoutInflater.from(this).inflate(R.layout.incode_tab_item, null);
        TextView textView = tabView.findViewById(R.id.tv_content);
        textView.setText(title);
        tab.setId(id);
        tab.setCustomView(tabView);
        binding.tabLayout.addTab(tab);
    }
}
