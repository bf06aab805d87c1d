/*
 * Shared base for the app's activities. It sets a light status bar, registers each activity with
 * ActivityManager, asks for runtime permissions on resume while a stored flag allows, and checks
 * the server for a newer app version. It also recovers from repeated network failures. BP_Connect
 * reports failure counts to onNetFailure, and once the count reaches Constant.errorCount,
 * netWorkCheck shows a loading dialog. checkAddress then tries the stored server addresses one at
 * a time, setting Interface.HOST before each try. checkCount and checkTotal hold the progress of
 * that walk.
 */
package com.bradevio.sdfas3.ui.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cd1369.android.sights.R;
import com.bradevio.sdfas3.bean.IsUpdateBean;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.ActivityManager;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.Constant;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.JsonUtil;
import com.bradevio.sdfas3.tools.NetworkUtil;
import com.bradevio.sdfas3.tools.SPUtil;
import com.bradevio.sdfas3.ui.LaunchActivity;
import com.bradevio.sdfas3.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//此类为窗口类的基类，用来处理网络错误以及请求数据
public abstract class BaseActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, BP_Connect.OnNetErrorListener {

    /**
     * Compared in onRequestPermissionsResult so that only this request's results trigger the
     * settings dialog.
     */
    private static final int PERMISSION_REQUEST_CODE = 0; // 权限请求码
    /**
     * Protected so that a subclass can replace the list before onResume asks for it.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.RECORD_AUDIO
    };  // 动态获取权限 读写手机

    /**
     * Read from the shared preference "isNeedCheck" once in onCreate; onResume only asks for
     * permissions while it is true.
     */
    private boolean isNeedCheck; // 是否需要检测，防止不停的弹框
    /**
     * Number of stored addresses; checkAddress stops once checkCount reaches it.
     */
    protected int checkTotal = 0; //统计检测个数
    private int checkCount = 0;
    public static Intent intent;
    public LoadingDialog loadingDialog;
    public final int SHOW_DIALOG = 1;
    public final int DISMISS_DIALOG = 2;
    public final int LOAD_SUCCEED = 3;
    public final int LOAD_FAILED = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBar();
        super.onCreate(savedInstanceState);
        // Registers the activity so that ActivityManager.exit, called after every address has
        // failed, can act on it.
        ActivityManager.addActivity(this);
        isNeedCheck = SPUtil.getInstance(getApplicationContext()).getBoolean("isNeedCheck");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    protected void setStatusBar() {
        Window window = getWindow();
        // This sets the flags rather than adding to them, so any other system UI flags already on
        // the decor view are replaced; the light flag gives dark status-bar icons.
        window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity, and the item still goes on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /*
     * 检测权限
     * */
    private void checkPermissions(@NonNull String... permissions) {

        // Only denied permissions are requested, so an empty list means no system dialog.
        List<String> needRequestPermissionList = findDeniedPermissions(permissions);
        if (null != needRequestPermissionList && needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]), PERMISSION_REQUEST_CODE);
        }
    }

    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is added when it is not granted, or when the system asks for a
            // rationale because the user denied it before.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty result array returns true, so an interrupted request shows no dialog.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 系统询问框操作结果回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied permission is enough to show the dialog.
        if (requestCode == PERMISSION_REQUEST_CODE && !verifyPermissions(grantResults)) {
            showMissingPermissionDialog();
            // Storing false stops the permission request in activities created later, since they
            // read this flag in onCreate.
            SPUtil.getInstance(getApplicationContext()).put("isNeedCheck", false);
        }
    }

    /**
     * 不再提示权限时的展示对话框
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.ok_notifyTitle);
        builder.setMessage(R.string.ok_notifyMsg);
        // The dialog can't be cancelled, so the user must either close the activity or open
        // settings.
        builder.setNegativeButton(R.string.ok_cancel, (di, i) -> finish());
        builder.setPositiveButton(R.string.ok_setting, (di, i) -> startAppSettings());
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI opens this app's own details page in system settings.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /*
     * 获取加载窗口
     * */
    public LoadingDialog getLoadingDialog() {
        // Created lazily, once per activity, and reused by netWorkCheck and checkAddress.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }

    // 检测版本
    public void getVersion() {
        int versionCode = MainActivity.getVersionCode(getApplicationContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("appcode", Constant.appcode);
        params.put("appversioncode", String.valueOf(versionCode));
        // Registering this activity as error listener makes failures of this request count toward
        // onNetFailure.
        BP_Connect.getInstance().
                setErrorListener(this).
                rawPost(Interface.lastappversion, getApplicationContext(), params, new BP_Connect.OnResponseListener() {
            @Override
            public void onSuccess(Object object) {
                String response = (String) object;
                IsUpdateBean isUpdateBean = JsonUtil.parse(response, IsUpdateBean.class);
                // Code "0" with update "1" shows the update dialog, code "2" stores a non-empty
                // sid, and any other code is ignored.
                if (isUpdateBean.getCode().equals("0")) {
                    if (isUpdateBean.getUpdate().equals("1")) {
                        dialog_qz_img(isUpdateBean.getTitle(), isUpdateBean.getDesc(), isUpdateBean.getApkurl());
                    }
                } else if (isUpdateBean.getCode().equals("2")) {
                    if (isUpdateBean.getSid() != null && !isUpdateBean.getSid().isEmpty()) {
                        SPUtil.getInstance(getApplicationContext()).put("sid", isUpdateBean.getSid());
                    }
                }
            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    // 更新界面
    private void dialog_qz_img(String title, String desc, String apkurl) {
        Dialog dialog = new Dialog(this, R.style.MyDialgoStyle_xin_x);
        // Because the dialog can't be cancelled and the button does not dismiss it, it stays on
        // screen while the download link is opened.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.update_view, null);
        TextView txt1 = contentView.findViewById(R.id.txt1);
        txt1.setText(title);
        TextView txt2 = contentView.findViewById(R.id.txt2);
        // The description is rendered as HTML, so the server can send formatted text.
        txt2.setText(Html.fromHtml(desc));
        View btn = contentView.findViewById(R.id.btn);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setData(Uri.parse(apkurl));
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
        });
        window.setContentView(contentView);
        // 900 pixels wide, with the height fitting the content.
        window.setLayout(900, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNetFailure(Integer count) {
        // Failure counts below the threshold are ignored, and the check starts once the count
        // reaches it.
        if (count >= Constant.errorCount) {
            netWorkCheck(0);
        }
    }

    public void netWorkCheck(Integer errorType) {
        LoadingDialog dialog = getLoadingDialog();
        dialog.text("正在检测网络中，请稍后");
        dialog.showDialog();
        // With no network at all, no address is tried: the user only sees a plain alert.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            //当前有无网络

            dialog.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
            builder.setTitle(R.string.ok_notifyTitle);
            builder.setMessage("网络连接失败");
            builder.setPositiveButton("确定", (di, i) -> {
                di.dismiss();
            });
            builder.setCancelable(false);
            builder.show();
        } else {
            // checkCount is reset so that each check starts a fresh walk over all checkTotal
            // addresses.
            Interface.HOST = MediaDataService.getInstance(this).findAddressTop2();
            checkTotal = MediaDataService.getInstance(this).findAddresCount();
            checkCount = 0;
            checkAddress();
        }
    }

    void checkAddress() {
        // Also covers zero stored addresses: the loading dialog is dismissed and no request is
        // sent.
        if(checkCount == checkTotal ) {
            getLoadingDialog().dismiss();
            return ;
        }
        HashMap<String, String> params = new HashMap<>();
        // A failed check moves on to the next address below, not again through onNetFailure.
        BP_Connect.getInstance().setErrorListener(null).rawPost(Interface.lastnapp,
                getApplicationContext(), params, new BP_Connect.OnResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        // A reply means the current HOST answers, so the app restarts from
                        // LaunchActivity and this activity closes.
                        startActivity(new Intent(getApplicationContext(),LaunchActivity.class));
                        finish();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Pre-increment: with checkTotal 3, the first and second failures try
                        // again, and the third shows the exit dialog.
                        if(++checkCount == checkTotal ) {
                            getLoadingDialog().dismiss();
                            AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                            builder.setTitle(R.string.ok_notifyTitle);
                            builder.setMessage("网络连接失败");
                            builder.setPositiveButton("确定", (di, i) -> {
                                di.dismiss();
                                // After every address has failed, confirming closes the registered
                                // activities.
                                ActivityManager.exit();
                            });
                            builder.setCancelable(false);
                            builder.show();
                        }else {
                            // HOST is reloaded before the next try; the walk ends on the first
                            // success or when checkCount reaches checkTotal.
                            Interface.HOST = MediaDataService.getInstance(BaseActivity.this).findAddressTop2();
                            checkAddress();
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
