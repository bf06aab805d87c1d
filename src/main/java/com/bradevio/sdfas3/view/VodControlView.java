package com.bradevio.sdfas3.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cd1369.android.sights.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * dkplayer's on-demand control bar on the app's own layout, with a speed button and a step button
 * that open the boxes the controller hands in.
 */
public class VodControlView extends xyz.doikki.videocontroller.component.VodControlView {

    private RelativeLayout beisu_box;
    private RelativeLayout check_step_box;

    public VodControlView(Context context) {
        super(context);
        // The parent constructor has inflated getLayoutId() by now.
        findViewById(R.id.beisu).setOnClickListener(v -> beisu_box.setVisibility(VISIBLE));
        findViewById(R.id.tv_check_step).setOnClickListener(v -> check_step_box.setVisibility(VISIBLE));
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // The row with the speed, episode and source buttons is for full screen only.
        findViewById(R.id.full_layout).setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zdy_dkplayer_layout_vod_control_view;
    }

    public void setBeisu_box(RelativeLayout beisu_box) {
        this.beisu_box = beisu_box;
    }

    public void setCheck_step_box(RelativeLayout check_step_box) {
        this.check_step_box = check_step_box;
    }
}
