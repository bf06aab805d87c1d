/*
 * Fragments join BP_Connect failure reporting: once the count reaches Constant.errorCount, the
 * hosting BaseActivity runs its network check with type 1.
 */
package com.bradevio.sdfas3.ui.base;

import androidx.fragment.app.Fragment;

import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.Constant;

public class BaseFragment extends Fragment implements BP_Connect.OnNetErrorListener {

    @Override
    public void onNetFailure(Integer count) {
        if (count >= Constant.errorCount) {
            BaseActivity baseActivity = (BaseActivity) requireActivity();
            baseActivity.netWorkCheck(1);
        }
    }
}
