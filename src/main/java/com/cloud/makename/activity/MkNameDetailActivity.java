/*
 * Shows one generated name's detail page in a WebView and lets the user follow or unfollow that
 * name. The WebView loads a server page keyed by the token, order id and name id from the intent.
 * At the same time, showNameInfo fetches the same record through the HTTP service to learn the
 * current follow state and surname. The collect button stays inert until that fetch succeeds.
 * After that, a successful toggle updates the icon and posts a CollectEvent on the default
 * EventBus.
 */
package com.cloud.makename.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cloud.makename.R;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.NameDetailRespone;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.databinding.ActivityMkNameDetailBinding;
import com.cloud.makename.event.CollectEvent;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.http.params.ClickFollowParams;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MkNameDetailActivity extends BaseActivity {

    private ActivityMkNameDetailBinding binding;
    private String surname;
    private NameDetailRespone mNameDetailRespone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityMkNameDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initWebView();
        // Missing extras default to -1, which is still sent to both the page URL and the API as
        // the string "-1".
        int orderId = getIntent().getIntExtra("order_id", -1);
        int nameId = getIntent().getIntExtra("name_id", -1);
        surname = getIntent().getStringExtra("surname");
        binding.webview.loadUrl("https://api.makename.example/index/showNameInfo.html?token="+getToken()+ "&order_id=" + orderId + "&name_id=" + nameId);
        showNameInfo(orderId,nameId);
        binding.icCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the anonymous listener, surname refers to the field. The value read at
                // click time is therefore the one showNameInfo may have replaced with the server's
                // surname.
                followOp(orderId,nameId,surname);
            }
        });
    }
    private void showNameInfo(int orderId,int nameId){
        HashMap<String,String> params=new HashMap<>();
        params.put("order_id",String.valueOf(orderId));
        params.put("name_id",String.valueOf(nameId));
        // The token goes as a separate argument; the two ids go as string values in the map.
        NameNetUtils.getHttpService().showNameInfo(getToken(),params).enqueue(new Callback<BaseResponse<NameDetailRespone>>() {
            @Override
            public void onResponse(Call<BaseResponse<NameDetailRespone>> call, Response<BaseResponse<NameDetailRespone>> response) {
                // The null-data check runs before the code check. A non-zero code with no data
                // therefore shows the generic failure text rather than the server's message.
                if (response.body()==null||response.body().getData()==null){
                    showToast("查询失败");
                    return;
                }
                if (response.body().getCode()==0){
                    mNameDetailRespone = response.body().getData();
                    if (mNameDetailRespone!=null){
                        surname=mNameDetailRespone.getSurname();
                        binding.icCollect.setBackgroundResource(mNameDetailRespone.isIs_follow()?R.mipmap.ic_mkname_collect_ed:R.mipmap.ic_mkname_collect);
                    }
                }else{
                    String message = response.body().getMessage();
                    showToast(TextUtils.isEmpty(message) ? "查询失败" : message);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<NameDetailRespone>> call, Throwable t) {
                showToast("查询失败");
            }
        });
    }
    private void followOp(int orderId,int nameId,String surname){
        // Ignores taps until showNameInfo has stored a response, because the current follow state
        // is needed to know what the toggle produces.
        if (mNameDetailRespone==null){
            return;
        }
        ClickFollowParams params=new ClickFollowParams();
        params.name_id=nameId;
        params.order_id=String.valueOf(orderId);
        params.surname=surname;
        NameNetUtils.getHttpService().clickFollow(getToken(),params).enqueue(new Callback<BaseResponse<RegisterResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
                if (response.body()==null){
                    showToast("操作失败，请重试");
                    return;
                }
                if (response.body().getCode()==0){
                    // The local flag is flipped only after the server reports code 0, so a failed
                    // call leaves the icon and state unchanged. Example: is_follow false becomes
                    // true, the event carries isCollect true, and the filled collect icon is
                    // shown.
                    mNameDetailRespone.setIs_follow(!mNameDetailRespone.isIs_follow());
                    CollectEvent collectEvent=new CollectEvent();
                    collectEvent.name_id=nameId;
                    collectEvent.isCollect=mNameDetailRespone.isIs_follow();
                    EventBus.getDefault().post(collectEvent);
                    binding.icCollect.setBackgroundResource(mNameDetailRespone.isIs_follow()?R.mipmap.ic_mkname_collect_ed:R.mipmap.ic_mkname_collect);
                }else{
                    String message = response.body().getMessage();
                    showToast(TextUtils.isEmpty(message) ? "操作失败，请重试" : message);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
                showToast("操作失败，请重试");
            }
        });
    }
    /**
     * JavaScript and DOM storage are enabled for the page. Plain-HTTP content inside the HTTPS page
     * stays blocked, so no script from the network runs in the page that carries the token.
     */
    private void initWebView() {
        WebSettings webSettings = binding.webview.getSettings();
        // The mixed-content setting exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        //支持放大缩小
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Wide viewport plus overview mode lays the page out at its own width and zooms out to fit
        // the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to an external browser.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }
}
