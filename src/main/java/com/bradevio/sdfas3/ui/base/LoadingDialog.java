/*
 * A dialog whose content is an inflated loading layout. Its text setter returns the dialog, so a
 * caller can chain text(...) and then showDialog().
 */
package com.bradevio.sdfas3.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.cd1369.android.sights.databinding.CommomLoadingLayoutBinding;

/**
 * 加载窗口: a spinner with a line of text.
 */
public class LoadingDialog extends Dialog {

    private final CommomLoadingLayoutBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        binding = CommomLoadingLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    public LoadingDialog text(String text) {
        // Can be called before or after the dialog is shown, because the binding exists from
        // construction.
        binding.tvLoad.setText(text);
        return this;
    }

    public void showDialog() {
        // Guarded so that repeated calls while it is visible do not show it again.
        if (!isShowing()) {
            show();
        }
    }
}
