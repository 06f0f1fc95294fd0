/*
 * Hosts the app's five main screens behind a bottom TabLayout, with one custom tab view per entry
 * of the parallel title and icon arrays. Each index matches the fragment at the same index.
 * Selecting a tab swaps the fragment shown in home_container and switches the tab's icon and text
 * color. From onCreate until onDestroy the activity also listens on the default EventBus: it
 * finishes on logout events and opens the VIP center on GoVipEvent.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cloud.makename.R;
import com.cloud.makename.databinding.ActivityMainBinding;
import com.cloud.makename.event.GoVipEvent;
import com.cloud.makename.event.LoginOutEvent;
import com.cloud.makename.event.MessageEvent;
import com.cloud.makename.fragment.CustomMakeFragment;
import com.cloud.makename.fragment.FindFragment;
import com.cloud.makename.fragment.MakeNameFragment;
import com.cloud.makename.fragment.MyFragment;
import com.cloud.makename.fragment.TestNameFragment;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    /**
     * Filled by getFragments during initTab. Positions 0 to 4 line up with titles, unSelectRes and
     * selectRes, so all four arrays must keep the same length and order.
     */
    private Fragment[] fragments;
    private String[] titles={"起名","测名","定制","发现","我的"};
    private int[] unSelectRes={R.mipmap.ic_make_name_unselect,R.mipmap.ic_test_name_unselect,R.mipmap.ic_custom_unselect,R.mipmap.ic_find_unselect,R.mipmap.ic_my_unselect};
    private int[] selectRes={R.mipmap.ic_make_name_select,R.mipmap.ic_test_name_select,R.mipmap.ic_custom_select,R.mipmap.ic_find_select,R.mipmap.ic_my_select};
    private Fragment mShowFragment;//当前显示的fragment
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTab();
        EventBus.getDefault().register(this);

    }
    private void initTab(){

        // The listener is attached before any tab is added. When addTab in the loop auto-selects
        // the first tab, this callback already runs, showing fragment 0 and giving it the selected
        // icon.
        binding.tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabItemSelected(tab.getPosition());
                updateTabView(tab.getCustomView(),true,tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab.getCustomView(),false,tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Must be assigned before the loop below, because adding the first tab triggers
        // onTabItemSelected, which reads this array.
        fragments = getFragments();

        for (int i=0;i<titles.length;i++){
            TabLayout.Tab tab = binding.tabMain.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            tab.setCustomView(view);
            ImageView imageSelect = tab.getCustomView().findViewById(R.id.tab_content_image);
            TextView textView = tab.getCustomView().findViewById(R.id.tab_content_text);
            imageSelect.setImageResource(unSelectRes[i]);
            textView.setText(titles[i]);
            binding.tabMain.addTab(tab);

        }
    }
    public Fragment[] getFragments() {

        // Each call builds fresh instances and stores them in the field as well as returning them;
        // initTab is the only caller here.
        fragments = new Fragment[5];
        fragments[0] = new MakeNameFragment();
        fragments[1] = new TestNameFragment();
        fragments[2] = new CustomMakeFragment();
        fragments[3] = new FindFragment();
        fragments[4] = new MyFragment();
        return fragments;
    }

    private void onTabItemSelected(int position) {
        Fragment fragment = null;
        // Any position outside 0 to 4 leaves fragment null, and the method returns without a
        // transaction.
        switch (position) {
            case 0:
                fragment = fragments[0];
                break;
            case 1:
                fragment = fragments[1];
                break;
            case 2:
                fragment = fragments[2];
                break;
            case 3:
                fragment = fragments[3];
                break;
            case 4:
                fragment = fragments[4];
                break;
        }
        if (fragment == null) return;

        // Selecting the fragment already shown does nothing. The first time a fragment is shown it
        // is added to home_container, hiding the previous one if any. After that it is only shown
        // again, so hidden fragments keep their views. For example, going from tab 0 to tab 2 adds
        // fragment 2 and hides 0; returning to tab 0 hides 2 and shows 0.
        if (mShowFragment != fragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                if (mShowFragment != null) {
                    ft.hide(mShowFragment).add(R.id.home_container, fragment).commit();
                } else {
                    ft.add(R.id.home_container, fragment).commit();
                }
            } else {
                ft.hide(mShowFragment).show(fragment).commit();
            }

            mShowFragment = fragment;
        }
    }

    /**
     * Called for the newly selected and the newly unselected tab on every change. It switches both
     * the icon, taken from selectRes or unSelectRes at the tab position, and the text color.
     */
    private void updateTabView(View view,boolean isSelected,int position){
        ImageView imageSelect = view.findViewById(R.id.tab_content_image);
        TextView textView = view.findViewById(R.id.tab_content_text);
        if (isSelected){
            textView.setTextColor(getResources().getColor(R.color.color_978257));
            imageSelect.setImageResource(selectRes[position]);
        }else{
            textView.setTextColor(getResources().getColor(R.color.color_767676));
            imageSelect.setImageResource(unSelectRes[position]);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event instanceof LoginOutEvent){
            finish();
        }else if(event instanceof GoVipEvent){
             gotoPage(VipCenterActivity.class,false);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //不保存状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Neither override calls super, so the framework writes nothing into the bundles, fragment
     * state included. On recreation initTab builds fresh fragments instead of the fragment manager
     * restoring old ones.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }


}
