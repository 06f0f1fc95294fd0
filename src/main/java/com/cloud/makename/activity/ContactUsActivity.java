/*
 * Copies a fixed contact id to the clipboard, then launches another app's launcher activity by
 * explicit package and class so the id can be pasted there. The two steps sit in separate try
 * blocks, so a failed copy still tries the launch. Either failure only prints a stack trace.
 */
package com.cloud.makename.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cloud.makename.databinding.ActivityContactUsBinding;

public class ContactUsActivity extends BaseActivity {
    private ActivityContactUsBinding binding;
    private ClipboardManager mClipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The clipboard service is fetched on the first tap and kept for later taps.
                    if (mClipboardManager == null)
                        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("copy cloud name", "contact_id_example");
                    mClipboardManager.setPrimaryClip(clipData);
                    showToast("复制成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // open WeChat so the copied contact id can be pasted
                try {
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // Needed to start the target in its own task rather than stacked on this one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    // If that package is not installed, startActivity throws
                    // ActivityNotFoundException; the catch swallows it, so the tap still just
                    // copies.
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



}
