/*
 * Shows web content in a WebView under a title bar, loading either an address or a raw HTML string
 * according to the intent's "from" extra. Page scripts can report a payment result back to the
 * app. onCreate inflates the layout, sets up the WebView through initWebView, then loads content.
 * Both the back arrow and the system back key step through web history before closing. The
 * WebViewClient intercepts navigation, handing payment-app links to another app and loading http
 * links itself, while page scripts call payResult through the "android_make_name" bridge to choose
 * the next screen.
 */
package com.cloud.makename.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cloud.makename.databinding.ActivityH5WebBinding;

import org.json.JSONObject;

public class WebH5Actvity extends BaseActivity {

    ActivityH5WebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityH5WebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        // Settings, the script bridge and the client must be in place before the load calls below,
        // or the first page would load without them.
        initWebView(binding);

        // A value of 0 (also the default when the extra is absent) treats "url" as an address, 1
        // treats the same extra as HTML markup, and any other value loads nothing.
        int from = getIntent().getIntExtra("from", 0);
        if (from == 0) {
            String url = getIntent().getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                binding.webView.loadUrl(url);
            }
        } else if (from == 1) {
            String data = getIntent().getStringExtra("url");
            if (!TextUtils.isEmpty(data)) {
                // With a null base URL the markup is loaded as about:blank, so relative links
                // inside it do not resolve.
                binding.webView.loadDataWithBaseURL(null,
                        data, "text/html",
                        "utf-8",
                        null);
            }
            String jumpStr = getIntent().getStringExtra("jumpStr");
            // With no jump target the button keeps its layout visibility and gets no listener.
            if (TextUtils.isEmpty(jumpStr)) {
                return;
            }
            binding.btnJump.setVisibility(View.VISIBLE);
            binding.btnJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens a new instance of this screen in address mode (from = 0) on the jump
                    // target, leaving the HTML page underneath it.
                    Intent intent = new Intent(WebH5Actvity.this, WebH5Actvity.class);
                    intent.putExtra("from", 0);
                    intent.putExtra("url", jumpStr);
                    intent.putExtra("title", "基本信息");
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    private void initWebView(ActivityH5WebBinding binding) {
        WebSettings settings = binding.webView.getSettings();
        // Clears stored web data each time the screen is set up, so storage from earlier pages is
        // not carried over.
        WebStorage.getInstance().deleteAllData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, http resources inside an https page are blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        //支持缩放(适配)
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        //设置是否使用view的宽
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Exposes this activity to page scripts under the name android_make_name; from API 17 only
        // methods marked @JavascriptInterface, here payResult, are callable.
        binding.webView.addJavascriptInterface(this, "android_make_name");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Activity activity = WebH5Actvity.this;
                // Returning true for every URL stops the WebView from navigating on its own: http
                // URLs are loaded again through view.loadUrl, payment-app URLs go to another app,
                // and any other scheme is dropped.
                boolean flag = true;
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        // If no installed app handles the URI, startActivity throws and the dialog
                        // offers a download page instead.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(WebH5Actvity.this)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                }
                return flag;
            }
        });
    }

    @JavascriptInterface
    public void payResult(String response) {
        try {
            // Expects JSON such as {"type":1,"orderId":42}: type 1 opens the detail of order 42,
            // passing "42" as a string under payment_id; types 2 and 4 just close; type 3 opens
            // the contact screen; any other type leaves the screen open.
            JSONObject obj = new JSONObject(response);
            int type = obj.getInt("type");
            if (type == 1) {//计费订单
                int paymentId = obj.getInt("orderId");
                Intent intent = new Intent(this, MyOrderDetailActivity.class);
                intent.putExtra("payment_id", String.valueOf(paymentId));
                startActivity(intent);
                finish();
            } else if (type == 2 || type == 4) {//关闭
                finish();
            } else if (type == 3) {//联系客服
                startActivity(new Intent(this, ContactUsActivity.class));
                finish();
            }
        } catch (Exception e) {
            // Malformed JSON or a missing key ends up here, the screen stays open, and the raw
            // response is still logged below.
            e.printStackTrace();
        }
        Log.v("xxxxxxxxxxx", response);
    }


}
