/*
 * Presents the quick-login screen: an agreement checkbox, links to the privacy policy and user
 * agreement, and buttons for registration, account login and login. Login is refused with a toast
 * until the checkbox is selected; it then starts MainActivity and posts a LoginInEvent. The
 * activity subscribes to that event through EventBus and finishes when it arrives, so it closes
 * after its own login and also on any LoginInEvent posted while it is registered.
 */
package com.cloud.makename.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cloud.makename.R;
import com.cloud.makename.databinding.ActivityQuickLoginBinding;
import com.cloud.makename.event.LoginInEvent;
import com.cloud.makename.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickLoginActivity extends BaseActivity {
    private ActivityQuickLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuickLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The view's selected state is the agreement flag; each tap inverts it and swaps the
        // background image to match.
        binding.ivPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ivPrivate.isSelected()) {
                    binding.ivPrivate.setSelected(false);
                    binding.ivPrivate.setBackgroundResource(R.mipmap.bg_quick_login_un_select);
                } else {
                    binding.ivPrivate.setSelected(true);
                    binding.ivPrivate.setBackgroundResource(R.mipmap.bg_quick_login_select);
                }
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QuickLoginActivity.this, RegisterActivity.class));
            }
        });
        binding.tvYszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and address are passed as extras to the in-app web screen through
                // startWebView.
                startWebView("隐私政策", "https://api.app-host.example/index/privacy_policy.html");
            }
        });
        binding.tvYhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWebView("用户协议", "https://api.app-host.example/index/user_agreement.html");
            }
        });
        binding.tvAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QuickLoginActivity.this, AccountPwdActivity.class));
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement is checked before any navigation or event happens.
                if (!binding.ivPrivate.isSelected()) {
                    showToast("请先同意隐私政策和用户协议");
                    return;
                }
                // MainActivity starts before the event is posted; the event then finishes this
                // screen through onMessageEvent.
                startActivity(new Intent(QuickLoginActivity.this, MainActivity.class));
                EventBus.getDefault().post(new LoginInEvent());
            }
        });
        // Registered last in onCreate and unregistered in onDestroy, so events only arrive while
        // the screen exists.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN thread mode runs finish() on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent instanceof LoginInEvent) {
            finish();
        }
    }

    /**
     * Opens WebH5Actvity with the given title and url extras.
     */
    private void startWebView(String title, String url) {
        Intent mIntent = new Intent(this, WebH5Actvity.class);
        mIntent.putExtra("title", title);
        mIntent.putExtra("url", url);
        startActivity(mIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
