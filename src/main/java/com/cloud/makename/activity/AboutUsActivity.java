package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cloud.makename.databinding.ActivityAboutUsBinding;

/**
 * About-us screen: rows for contact us, feedback, the user agreement, the privacy terms and
 * account cancellation.
 */
public class AboutUsActivity extends BaseActivity {
    private ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.frPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutUsActivity.this, ContactUsActivity.class));
            }
        });
        binding.frRjpj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback and cancellation send the login token, so both open the login screen
                // first when no one is logged in.
                if (checkLogin()) {
                    startActivity(new Intent(AboutUsActivity.this, SoftEvaluteActivity.class));
                }
            }
        });
        binding.frYhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWebView("用户协议", "https://api.app-host.example/index/user_agreement.html");
            }
        });
        binding.frYstk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWebView("隐私条款", "https://api.app-host.example/index/privacy_policy.html");
            }
        });
        binding.frZxzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    startActivity(new Intent(AboutUsActivity.this, CanceAcountActivity.class));
                }
            }
        });
    }

    /**
     * Opens WebH5Actvity, which loads the url when "from" is left at its default 0.
     */
    private void startWebView(String title, String url) {
        Intent intent = new Intent(this, WebH5Actvity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
