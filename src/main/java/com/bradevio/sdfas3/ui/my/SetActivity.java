/*
 * Shows the app's name from resources and the installed version name, with a back button and a
 * button that checks for a newer version.
 */
package com.bradevio.sdfas3.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.cd1369.android.sights.R;
import com.cd1369.android.sights.databinding.ActivitySetBinding;
import com.bradevio.sdfas3.tools.SPUtil;
import com.bradevio.sdfas3.ui.base.BaseActivity;

/**
 * Settings: app name, version and a check for a new version.
 */
public class SetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetBinding binding = ActivitySetBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.tvAppName.setText(R.string.app_name);
        // Shows an empty text if the version lookup fails, since getVersionName then returns "".
        binding.tvBanben.setText(SPUtil.getVersionName(getApplicationContext()));
        binding.back.setOnClickListener(v -> finish());
        // Same check MainActivity runs at start.
        binding.jcxbb.setOnClickListener(v -> getVersion());
    }
}
