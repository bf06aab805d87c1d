/*
 * Builds the messages screen from its view binding: a vertical list and a back button that
 * finishes the activity.
 */
package com.bradevio.sdfas3.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cd1369.android.sights.databinding.ActivityMsgBinding;
import com.bradevio.sdfas3.ui.base.BaseActivity;

/**
 * Messages screen. The API has no message call, so the list stays empty.
 */
public class MsgActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMsgBinding binding = ActivityMsgBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Only a layout manager is attached. Without an adapter the RecyclerView has no items to
        // draw.
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.back.setOnClickListener(v -> finish());
    }
}
