/*
 * Builds the discovery page from one settings request, which feeds a banner carousel and a
 * two-column grid of school entries. getData fetches the settings, passes them to
 * updateBannerView, and refills schoolBeanList in place for the adapter. Tapping a grid entry
 * opens an activity chosen by its type. Tapping a banner first fetches that banner's content
 * through clickBanner, then opens WebH5Actvity with the HTML wrapped by getRealStr. Both kinds of
 * tap need a stored token and otherwise open the login page.
 */
package com.cloud.makename.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.makename.activity.AnimalsActivity;
import com.cloud.makename.activity.NameLedgeActivity;
import com.cloud.makename.activity.NameStartActivity;
import com.cloud.makename.activity.SongsActivity;
import com.cloud.makename.activity.WebH5Actvity;
import com.cloud.makename.adapter.FindBannerImageAdapter;
import com.cloud.makename.adapter.FindFunAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.FindBannerRespone;
import com.cloud.makename.bean.SettingRespone;
import com.cloud.makename.databinding.FragmentFindNameBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.utils.ScreenUtils;
import com.cloud.makename.view.SpaceItemDecoration;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发现页
 **/
public class FindFragment extends BaseFragment {
    FragmentFindNameBinding binding;
    private FindFunAdapter findFunAdapter;
    /**
     * Created once and shared with the adapter; getData clears and refills it rather than
     * replacing it, so the adapter and the click handler index the same entries.
     */
    private List<SettingRespone.FindPageBean.SchoolBean> schoolBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFindNameBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.listFun.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Measured in dp, a 360dp-wide screen gives a 300dp row that holds exactly two fixed 150dp
        // cells; wider screens leave spare row width.
        int rowWidth = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 60);
        int itemWidth = ScreenUtils.dip2px(getActivity(), 150);
        binding.listFun.addItemDecoration(new SpaceItemDecoration(rowWidth, itemWidth, 2));
        findFunAdapter = new FindFunAdapter(getActivity(), schoolBeanList);
        binding.listFun.setAdapter(findFunAdapter);
        findFunAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Login is required before any type is matched; each FIND_SCHOOL_ type string maps
                // to one activity, and unknown types are ignored.
                if (isLogin()) {
                    SettingRespone.FindPageBean.SchoolBean schoolBean = schoolBeanList.get(position);
                    if (TextUtils.equals(schoolBean.getType(), "FIND_SCHOOL_SHICI")) {
                        startActivity(new Intent(getActivity(), SongsActivity.class));
                    } else if (TextUtils.equals(schoolBean.getType(), "FIND_SCHOOL_SOURCE")) {
                        startActivity(new Intent(getActivity(), NameStartActivity.class));
                    } else if (TextUtils.equals(schoolBean.getType(), "FIND_SCHOOL_KNOWLEDGE")) {
                        startActivity(new Intent(getActivity(), NameLedgeActivity.class));
                    } else if (TextUtils.equals(schoolBean.getType(), "FIND_SCHOOL_TWELE")) {
                        startActivity(new Intent(getActivity(), AnimalsActivity.class));
                    }
                } else {
                    gotoLogin();
                }
            }
        });
        // Loads once per view creation; a failed load is not retried here.
        getData();


    }

    private void getData() {
        NameNetUtils.getHttpService().settingFind(getToken()).enqueue(new Callback<BaseResponse<SettingRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<SettingRespone>> call, Response<BaseResponse<SettingRespone>> response) {
                // A null body or null data stops here with a toast, so the settings object below
                // is non-null, and the banner and grid keep their previous contents.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("操作失败");
                    return;
                }
                if (response.body().getCode() == 0) {
                    SettingRespone settingRespone = response.body().getData();
                    // The banner is updated before the grid, and each part checks its own nested
                    // fields. So a reply with a banner but no school list still updates the
                    // banner.
                    updateBannerView(settingRespone);
                    if (settingRespone != null && settingRespone.getFind_page() != null && settingRespone.getFind_page().getSchool() != null) {
                        schoolBeanList.clear();
                        schoolBeanList.addAll(settingRespone.getFind_page().getSchool());
                        findFunAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-zero code shows the server message, falling back to the generic
                    // failure text when that message is empty.
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "操作失败";
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<SettingRespone>> call, Throwable t) {
                showToast("操作失败");
            }
        });
    }

    /**
     * Does nothing unless find_page and its banner list are present. setDatas and the adapter
     * receive the same list, and Glide loads each image with 30-pixel rounded corners.
     */
    private void updateBannerView(SettingRespone settingRespone) {
        if (settingRespone != null && settingRespone.getFind_page() != null && settingRespone.getFind_page().getBanner() != null) {
            List<SettingRespone.FindPageBean.BannerBean> bannerList = settingRespone.getFind_page().getBanner();
            binding.banner.setDatas(bannerList);
            binding.banner.setAdapter(new FindBannerImageAdapter<SettingRespone.FindPageBean.BannerBean>(bannerList) {
                @Override
                public void onBindView(BannerImageHolder holder, SettingRespone.FindPageBean.BannerBean data, int position, int size) {
                    Glide.with(holder.itemView.getContext())
                            .load(data.getImage())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                            .into(holder.imageView);
                }
            });
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The login check comes first. Then only BannerBean items are handled, and the
                    // numeric id is turned into a string for the request.
                    if (!isLogin()) {
                        gotoLogin();
                        return;
                    }
                    if (data instanceof SettingRespone.FindPageBean.BannerBean) {
                        SettingRespone.FindPageBean.BannerBean bannerBean = (SettingRespone.FindPageBean.BannerBean) data;
                        clickBanner("" + bannerBean.getId());
                    }
                }
            });
        }
    }

    /**
     * Requests the content for one banner id; for id 7 the params map holds id="7". On code 0 it
     * opens WebH5Actvity with from set to 1, the wrapped HTML as url, and a jump link built from
     * the returned url.
     */
    private void clickBanner(String id) {
        Map<String, String> params = new HashMap();
        params.put("id", id);
        NameNetUtils.getHttpService().packageContent(getToken(), params).enqueue(new Callback<BaseResponse<FindBannerRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<FindBannerRespone>> call, Response<BaseResponse<FindBannerRespone>> response) {
                // The page may have been left while the request ran.
                if (!isAdded()) return;
                if (response.body() == null || response.body().getData() == null) {
                    showToast("操作失败");
                    return;
                }
                if (response.body().getCode() == 0) {
                    FindBannerRespone findBannerRespone = response.body().getData();
                    Intent intent = new Intent(getActivity(), WebH5Actvity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("url", getRealStr(findBannerRespone.getImages_html()));
                    intent.putExtra("title", "发现");
                    // The token is joined to the end of the returned url with no separator, so
                    // that url must already end in whatever comes before the token, such as a
                    // query key and an equals sign.
                    intent.putExtra("jumpStr", findBannerRespone.getUrl() + getToken());
                    startActivity(intent);
                } else {
                    String msg = response.body().getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "操作失败";
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<FindBannerRespone>> call, Throwable t) {
                // Same guard as in onResponse: a failure that arrives after the fragment is
                // detached shows no toast.
                if (!isAdded()) return;
                showToast("操作失败");
            }
        });
    }

    /**
     * Wraps an HTML fragment in a full document. The head adds a viewport tag fixed to device
     * width with user zoom disabled, images limited to 100% width, and red strong text, and the
     * body is left-aligned. Example: "<p>x</p>" becomes head + "<p>x</p>" + "</body></html>".
     */
    private String getRealStr(String body) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100%; width:auto; height:auto!important;}strong{color:#FF0000}</style></head>"
                + "<body style='text-align:left'>";
        String end = "</body></html>";
        return head + body + end;
    }
}
