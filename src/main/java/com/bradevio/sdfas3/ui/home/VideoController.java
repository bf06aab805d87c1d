/*
 * Hosts the player's gesture-aware control overlay: it wires the lock button, a speed-option panel
 * and an episode list from the controller layout, then reacts to the player's callbacks.
 * addDefaultControlComponent builds the component set, choosing live or on-demand controls, and
 * the on-demand control receives the speed panel and the check-step panel built here. Clicks on
 * the lock and speed views land in onClick, and the player's visibility, lock, player-state and
 * play-state callbacks adjust the lock button, the loading spinner and the host activity's speed
 * button. setBinding must be called before speed clicks or non-fullscreen visibility changes,
 * because those paths use the activity binding.
 */
package com.bradevio.sdfas3.ui.home;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cd1369.android.sights.R;
import com.cd1369.android.sights.databinding.ActivityVideoBinding;
import com.bradevio.sdfas3.adapter.MediaVidelListAdpater;
import com.bradevio.sdfas3.bean.MediaVideoListBean;
import com.bradevio.sdfas3.view.VodControlView;

import java.util.List;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class VideoController extends GestureVideoController implements View.OnClickListener {
    protected ImageView mLockButton;
    protected ProgressBar mLoadingProgress;
    protected RelativeLayout beisu_box;
    protected RelativeLayout check_step_box;
    protected TextView bs1;
    protected TextView bs2;
    protected TextView bs3;
    protected TextView bs4;
    protected TextView bs5;
    protected TextView bs6;
    /**
     * Host activity binding, set through setBinding; it supplies the video view whose speed is
     * changed and the speed button shown outside fullscreen.
     */
    private ActivityVideoBinding binding;
    private RecyclerView nid_list;
    private MediaVidelListAdpater mediaVidelListAdpater;

    public VideoController(Context context) {
        this(context, null);
    }

    public VideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBinding(ActivityVideoBinding binding) {
        this.binding = binding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_standard_controller;
    }

    /**
     * Runs the base setup first so the controller layout is inflated before any findViewById here;
     * every view field and the list adapter are created in this method.
     */
    @Override
    protected void initView() {
        super.initView();
        mLockButton = findViewById(R.id.lock);
        bs1 = findViewById(R.id.bs1);
        bs2 = findViewById(R.id.bs2);
        bs3 = findViewById(R.id.bs3);
        bs4 = findViewById(R.id.bs4);
        bs5 = findViewById(R.id.bs5);
        bs6 = findViewById(R.id.bs6);
        //锁住屏幕
        mLockButton.setOnClickListener(this);
        bs1.setOnClickListener(this);
        bs2.setOnClickListener(this);
        bs3.setOnClickListener(this);
        bs4.setOnClickListener(this);
        bs5.setOnClickListener(this);
        bs6.setOnClickListener(this);

        beisu_box = findViewById(R.id.beisu_box);
        beisu_box.setOnClickListener(this);

        check_step_box = findViewById(R.id.check_step_box);
        check_step_box.setOnClickListener(this);

        mLoadingProgress = findViewById(R.id.loading);

        nid_list = findViewById(R.id.nid_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        nid_list.setLayoutManager(linearLayoutManager);
        // A tap on a list row only switches playback when the controller sits inside
        // VideoActivity: it stores the row's nid there and asks the activity to reload play info;
        // in any other context the tap does nothing.
        mediaVidelListAdpater = new MediaVidelListAdpater(getContext(), (data, type, index) -> {
            if (getContext() instanceof VideoActivity) {
                ((VideoActivity) getContext()).nid = data.getNid();
                ((VideoActivity) getContext()).getMediaPlayInfo();
            }
        });
        nid_list.setAdapter(mediaVidelListAdpater);
    }

    /**
     * Forwards rows and the current index to the adapter created in initView, so it can only be
     * called after initView has run.
     */
    public void setListData(List<MediaVideoListBean.DataBean> list, Integer currPosition) {
        mediaVidelListAdpater.setData(list, currPosition);
    }

    /**
     * 按是否为直播添加默认的控制组件
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        // Clears earlier components first, so calling this again for a new title or mode replaces
        // the set instead of stacking a second one.
        removeAllControlComponent();
        CompleteView completeView = new CompleteView(getContext());
        ErrorView errorView = new ErrorView(getContext());
        PrepareView prepareView = new PrepareView(getContext());
        prepareView.setClickStart();
        TitleView titleView = new TitleView(getContext());
        titleView.setTitle(title);
        addControlComponent(completeView, errorView, prepareView, titleView);
        if (isLive) {
            addControlComponent(new LiveControlView(getContext()));
        } else {
            // On-demand playback gets the custom control, which is handed the two panels owned by
            // this controller so it can open them.
            VodControlView vod = new VodControlView(getContext());
            vod.setBeisu_box(beisu_box);
            vod.setCheck_step_box(check_step_box);

            addControlComponent(vod);
        }
        addControlComponent(new GestureView(getContext()));
        // Live streams cannot be seeked, so position-changing gestures are turned off exactly when
        // isLive is true.
        setCanChangePosition(!isLive);
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id; each speed option closes the panel, sets the speed
        // and recolours all six options so only the chosen one is highlighted, for example bs4
        // sets 1.5x and paints bs4 blue and the other five white.
        if (v.getId() == R.id.lock) {
            mControlWrapper.toggleLockState();
        } else if (v.getId() == R.id.beisu) {
            beisu_box.setVisibility(VISIBLE);
        } else if (v.getId() == R.id.beisu_box) {
            beisu_box.setVisibility(GONE);
        } else if (v.getId() == R.id.check_step_box) {
            check_step_box.setVisibility(GONE);
        } else if (v.getId() == R.id.bs1) {
            beisu_box.setVisibility(GONE);
            binding.videoView.setSpeed(0.75f);
            bs1.setTextColor(Color.parseColor("#1296db"));
            bs2.setTextColor(Color.parseColor("#ffffff"));
            bs3.setTextColor(Color.parseColor("#ffffff"));
            bs4.setTextColor(Color.parseColor("#ffffff"));
            bs5.setTextColor(Color.parseColor("#ffffff"));
            bs6.setTextColor(Color.parseColor("#ffffff"));
        } else if (v.getId() == R.id.bs2) {
            beisu_box.setVisibility(GONE);
            binding.videoView.setSpeed(1.0f);
            bs2.setTextColor(Color.parseColor("#1296db"));
            bs1.setTextColor(Color.parseColor("#ffffff"));
            bs3.setTextColor(Color.parseColor("#ffffff"));
            bs4.setTextColor(Color.parseColor("#ffffff"));
            bs5.setTextColor(Color.parseColor("#ffffff"));
            bs6.setTextColor(Color.parseColor("#ffffff"));
        } else if (v.getId() == R.id.bs3) {
            beisu_box.setVisibility(GONE);
            binding.videoView.setSpeed(1.25f);
            bs3.setTextColor(Color.parseColor("#1296db"));
            bs1.setTextColor(Color.parseColor("#ffffff"));
            bs2.setTextColor(Color.parseColor("#ffffff"));
            bs4.setTextColor(Color.parseColor("#ffffff"));
            bs5.setTextColor(Color.parseColor("#ffffff"));
            bs6.setTextColor(Color.parseColor("#ffffff"));
        } else if (v.getId() == R.id.bs4) {
            beisu_box.setVisibility(GONE);
            binding.videoView.setSpeed(1.5f);
            bs4.setTextColor(Color.parseColor("#1296db"));
            bs1.setTextColor(Color.parseColor("#ffffff"));
            bs3.setTextColor(Color.parseColor("#ffffff"));
            bs2.setTextColor(Color.parseColor("#ffffff"));
            bs5.setTextColor(Color.parseColor("#ffffff"));
            bs6.setTextColor(Color.parseColor("#ffffff"));
        } else if (v.getId() == R.id.bs5) {
            beisu_box.setVisibility(GONE);
            binding.videoView.setSpeed(2f);
            bs5.setTextColor(Color.parseColor("#1296db"));
            bs1.setTextColor(Color.parseColor("#ffffff"));
            bs3.setTextColor(Color.parseColor("#ffffff"));
            bs4.setTextColor(Color.parseColor("#ffffff"));
            bs2.setTextColor(Color.parseColor("#ffffff"));
            bs6.setTextColor(Color.parseColor("#ffffff"));
        } else if (v.getId() == R.id.bs6) {
            beisu_box.setVisibility(GONE);
            binding.videoView.setSpeed(3f);
            bs6.setTextColor(Color.parseColor("#1296db"));
            bs1.setTextColor(Color.parseColor("#ffffff"));
            bs3.setTextColor(Color.parseColor("#ffffff"));
            bs4.setTextColor(Color.parseColor("#ffffff"));
            bs5.setTextColor(Color.parseColor("#ffffff"));
            bs2.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * 第一个参数代表当前是否锁住屏幕
     *
     * @param isLocked 当前是否锁住屏幕
     */
    @Override
    protected void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            mLockButton.setSelected(true);
            Toast.makeText(getContext(), "已锁定", Toast.LENGTH_SHORT).show();
        } else {
            mLockButton.setSelected(false);
            Toast.makeText(getContext(), "已解锁", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * In fullscreen the lock button follows the controls; outside fullscreen the activity's speed
     * button follows them instead, and the speed panel is also closed when the controls hide.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (mControlWrapper.isFullScreen()) {
            if (isVisible) {
                // The lock is shown and animated only when it is currently hidden, so an already
                // visible lock does not replay the animation.
                if (mLockButton.getVisibility() == GONE) {
                    mLockButton.setVisibility(VISIBLE);
                    if (anim != null) {
                        mLockButton.startAnimation(anim);
                    }
                }
            } else {
                mLockButton.setVisibility(GONE);
                if (anim != null) {
                    mLockButton.startAnimation(anim);
                }
            }
        } else {
            if (isVisible) {
                binding.beisu.setVisibility(VISIBLE);
            } else {
                binding.beisu.setVisibility(GONE);
                binding.beisuBox.setVisibility(GONE);
            }
        }
    }

    /**
     * Calls the base handler first, then sets the lock's visibility for the new window mode and,
     * on cutout screens, shifts it off the cutout.
     */
    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                // Returning to the normal window fills the parent again and hides the lock, which
                // is only offered in fullscreen.
                setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mLockButton.setVisibility(GONE);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                // On entering fullscreen the lock matches whether the controls are currently on
                // screen.
                if (isShowing()) {
                    mLockButton.setVisibility(VISIBLE);
                } else {
                    mLockButton.setVisibility(GONE);
                }
                break;
        }
        if (mActivity != null && hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int cutoutHeight = getCutoutHeight();
            // Base margin of 24dp; in landscape the cutout height is added on both sides, so with
            // a 72px base and an 80px cutout each side gets 152px, while portrait and reverse
            // landscape keep the plain base margin.
            int margin = PlayerUtils.dp2px(getContext(), 24);
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                LayoutParams lblp = (LayoutParams) mLockButton.getLayoutParams();
                lblp.setMargins(margin, 0, margin, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                LayoutParams lblp = (LayoutParams) mLockButton.getLayoutParams();
                lblp.setMargins(margin + cutoutHeight, 0, margin + cutoutHeight, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                LayoutParams lblp = (LayoutParams) mLockButton.getLayoutParams();
                lblp.setMargins(margin, 0, margin, 0);
            }
        }
    }

    /**
     * The spinner is visible only while preparing or buffering; every other listed state hides it,
     * and idle and completion also clear the lock's selected state.
     */
    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_IDLE:
                mLockButton.setSelected(false);
                mLoadingProgress.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_BUFFERED:
                mLoadingProgress.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                mLoadingProgress.setVisibility(VISIBLE);
                break;
            // After playback finishes the lock is hidden and unselected so a replay starts
            // unlocked.
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mLoadingProgress.setVisibility(GONE);
                mLockButton.setVisibility(GONE);
                mLockButton.setSelected(false);
                break;
        }
    }

    /**
     * Back is consumed while locked, showing the controls and a hint instead; in fullscreen it
     * exits fullscreen; only otherwise does the base handling run.
     */
    @Override
    public boolean onBackPressed() {
        if (isLocked()) {
            show();
            Toast.makeText(getContext(), "请先解锁屏幕", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        return super.onBackPressed();
    }
}
