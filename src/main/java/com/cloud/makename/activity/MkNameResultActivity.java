/*
 * Shows the results of one naming order on two pager pages: recommended names and hand-picked VIP
 * names. Each fragment is given the order id from the intent. A TabLayout with tab ids 1 and 2 and
 * the ViewPager mirror each other: selecting a tab moves the pager to page 0 or 1, and swiping a
 * page selects the matching tab. The recommendation fragment's dialog is hidden when the tab
 * changes or the user leaves. A header button opens that fragment's URL, with the token appended,
 * in WebH5Actvity.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cloud.makename.R;
import com.cloud.makename.databinding.ActivityMkNameResultNewBinding;
import com.cloud.makename.fragment.RecommendNameFragment;
import com.cloud.makename.fragment.VipNameFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MkNameResultActivity extends BaseActivity {
   private ActivityMkNameResultNewBinding binding;
   private List<Fragment> fragmentList;
   private RecommendNameFragment recommendNameFragment;
   private VipNameFragment vipNameFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityMkNameResultNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults to -1 when the extra is missing. The same value goes into both fragments'
        // arguments.
        int orderId = getIntent().getIntExtra("order_id", -1);
        addTabItem(1,"起名推荐");
        addTabItem(2,"人工精选");
        // Added after both tabs, so the automatic selection of the first tab during addTab fires
        // no callback. That keeps the unguarded hideDialog call from running before
        // recommendNameFragment is created further down.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                recommendNameFragment.hideDialog();
                // Tab ids, not positions, pick the page: id 1 maps to page 0 and id 2 to page 1.
                if (tab.getId()==1){
                    binding.container.setCurrentItem(0);
                }else if(tab.getId()==2){
                    binding.container.setCurrentItem(1);
                }
                ((TextView)tab.getCustomView().findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.color_978257));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView)tab.getCustomView().findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.color_BFBFBF));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
       // Hides the recommendation dialog before closing, as the back-key path does.
       binding.tvBack.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (recommendNameFragment!=null){
                   recommendNameFragment.hideDialog();
               }
               finish();
           }
       });
       fragmentList=new ArrayList<>();
        recommendNameFragment=new RecommendNameFragment();
        Bundle bundle1=new Bundle();
        bundle1.putInt("order_id",orderId);
        recommendNameFragment.setArguments(bundle1);
        vipNameFragment=new VipNameFragment();
        Bundle bundle2=new Bundle();
        bundle2.putInt("order_id",orderId);
        vipNameFragment.setArguments(bundle2);
        fragmentList.add(recommendNameFragment);
        fragmentList.add(vipNameFragment);
        // Pages come from the prebuilt fragmentList, so getItem returns the same two instances
        // rather than creating new ones.
        binding.container.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        binding.container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected goes to onTabReselected, which does
                // nothing, so tab and pager updates do not loop.
                binding.tabLayout.getTabAt(position).select();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvTearchYg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = recommendNameFragment.getUrl();
                // Nothing opens while the fragment has no URL. The token is concatenated directly,
                // so the URL must already end where the token value belongs.
                if (TextUtils.isEmpty(url)){
                    return;
                }
                Intent intent=new Intent(MkNameResultActivity.this, WebH5Actvity.class);
                intent.putExtra("url", url+getToken());
                intent.putExtra("title","起名约稿");
                intent.putExtra("from",0);
                startActivity(intent);
            }
        });
    }

    private void setGradientColor() {
        int startColor = Color.parseColor("#FCF4C7");
        int endColor = Color.parseColor("#FDE09D");
        int[] colors = new int[]{startColor, endColor};
        float[] position = {0, 1f};
        float textWidth=binding.tvTearchYg.getPaint().getTextSize()*binding.tvTearchYg.getText().length();
        LinearGradient linearGradient = new LinearGradient(0f, 0f, textWidth, 0f, colors, position, Shader.TileMode.CLAMP);
        binding.tvTearchYg.getPaint().setShader(linearGradient);
        binding.tvTearchYg.invalidate();
    }


    /**
     * Inflates one custom tab view, stores the id that the selection listener maps to a page, and
     * adds the tab at the end.
     */
    private void addTabItem(int id, String content) {
        TabLayout.Tab tab = binding.tabLayout.newTab();
        View view = LayoutInflater.from(this).inflate(R.layout.mkname_result_tab_item, null);
        ((TextView)view.findViewById(R.id.tv_content)).setText(content);
        tab.setId(id);
        // Only the hand-picked tab, id 2, shows the VIP badge.
        if (id==2){
            view.findViewById(R.id.iv_vip).setVisibility(View.VISIBLE);
        }else{
            view.findViewById(R.id.iv_vip).setVisibility(View.GONE);
        }
        tab.setCustomView(view);
        binding.tabLayout.addTab(tab);
    }

    @Override
    public void onBackPressed() {
        // super handles back first, normally finishing the activity. The dialog is hidden
        // afterwards, within the same call.
        super.onBackPressed();
        if (recommendNameFragment!=null){
            recommendNameFragment.hideDialog();
        }
    }






}
