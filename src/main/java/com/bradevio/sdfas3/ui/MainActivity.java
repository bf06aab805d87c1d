/*
 * Builds the app's main screen: a three-page pager holding the home, live and my fragments,
 * switched only through a bottom tab strip because swiping is turned off. onCreate inflates the
 * view binding, wires the tabs and pager, then calls the inherited getVersion. getVersion uses the
 * static getVersionCode here to send the installed version code to the server for an update check.
 */
package com.bradevio.sdfas3.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.cd1369.android.sights.R;
import com.cd1369.android.sights.databinding.ActivityMainBinding;
import com.bradevio.sdfas3.adapter.HomePagerAdapter;
import com.bradevio.sdfas3.ui.base.BaseActivity;
import com.bradevio.sdfas3.ui.fragment.HomeFragment;
import com.bradevio.sdfas3.ui.fragment.LiveFragment;
import com.bradevio.sdfas3.ui.fragment.MyFragment;

import java.util.ArrayList;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        // The binding has to be set before initFragment, because it reads binding.tab and
        // binding.mainPager.
        setContentView(binding.getRoot());

        initFragment();
        // Inherited from BaseActivity; this posts the version code and may open an update dialog.
        getVersion();
    }

    public void initFragment() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new LiveFragment());
        fragmentList.add(new MyFragment());

        // Tab order must match the fragment list order, because onSelected passes the tab index
        // straight to setCurrentItem: tab 1 ("排行榜") shows LiveFragment.
        setBottomNavigation();
        HomePagerAdapter fragmentAdapter = new HomePagerAdapter(fragmentList, getSupportFragmentManager(), getLifecycle());
        binding.mainPager.setAdapter(fragmentAdapter);
        // With only three pages, a limit of 3 keeps every fragment alive while the others are
        // shown.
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
                        // The index is the zero-based tab position and doubles as the pager page.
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
        // Unselected labels are grey and the selected label takes the passed color.
        normalItemView.setTextDefaultColor(Color.parseColor("#999999"));
        normalItemView.setTextCheckedColor(color);
        return normalItemView;
    }


    /**
     * 获取当前APP的版本号
     */
    synchronized public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup throws, so callers get 0 instead of an exception.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
