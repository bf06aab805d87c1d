package com.bradevio.sdfas3.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cd1369.android.sights.R;
import com.cd1369.android.sights.databinding.ActivityMainBinding;
import com.bradevio.sdfas3.bean.IsUpdateBean;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.JsonUtil;
import com.bradevio.sdfas3.tools.SPUtil;
import com.bradevio.sdfas3.ui.base.BaseActivity;
import com.bradevio.sdfas3.ui.fragment.HomeFragment;
import com.bradevio.sdfas3.ui.fragment.LiveFragment;
import com.bradevio.sdfas3.ui.fragment.MyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        initFragment();
        getVersion();
    }

    public void initFragment() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new LiveFragment());
        fragmentList.add(new MyFragment());

        setBottomNavigation();
        MainFragmentPageAdapter fragmentAdapter = new MainFragmentPageAdapter(fragmentList, getSupportFragmentManager(), getLifecycle());
        binding.mainPager.setAdapter(fragmentAdapter);
        binding.mainPager.setOffscreenPageLimit(3);
        //禁止滚动
        binding.mainPager.setUserInputEnabled(false);
    }

    /*配置底部导航栏*/
    private void setBottomNavigation() {
        binding.tab.custom()
                .addItem(newItem(R.mipmap.tab_home, R.mipmap.tab_home_light, "首页", Color.parseColor("#00B578")))
                .addItem(newItem(R.mipmap.tab_live, R.mipmap.tab_live_light, "排行榜", Color.parseColor("#00B578")))
                .addItem(newItem(R.mipmap.tab_my, R.mipmap.tab_my_light, "我的", Color.parseColor("#00B578")))
                .build()
                .addTabItemSelectedListener(new OnTabItemSelectedListener() {

                    @Override
                    public void onSelected(int index, int old) {
                        binding.mainPager.setCurrentItem(index);
                    }

                    @Override
                    public void onRepeat(int index) {

                    }
                });
    }

    //创建BottomNavigation item
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text, int color) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.parseColor("#999999"));
        normalItemView.setTextCheckedColor(color);
        return normalItemView;
    }


    // 检测版本
    public void getVersion() {
        int versionCode = getVersionCode(getApplicationContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("appcode", "1");
        params.put("appversioncode", String.valueOf(versionCode));
        BP_Connect.getInstance().
                setErrorListener(this).
                rawPost("lastappversion", getApplicationContext(), params, new BP_Connect.OnResponseListener() {
            @Override
            public void onSuccess(Object object) {
                String response = (String) object;
                IsUpdateBean isUpdateBean = (IsUpdateBean) JsonUtil.parse(response, IsUpdateBean.class);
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
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.update_view, null);
        TextView txt1 = contentView.findViewById(R.id.txt1);
        txt1.setText(title);
        TextView txt2 = contentView.findViewById(R.id.txt2);
        txt2.setText(Html.fromHtml(desc));
        View btn = contentView.findViewById(R.id.btn);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setData(Uri.parse(apkurl));
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
        });
        window.setContentView(contentView);
        window.setLayout(900, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 获取当前APP的版本号
     */
    synchronized public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private static class MainFragmentPageAdapter extends FragmentStateAdapter {

        private final List<Fragment> list;

        public MainFragmentPageAdapter(List<Fragment> list, FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

    }
}
