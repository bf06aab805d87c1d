/*
 * Plays one media item's episodes. It chains three server requests: item details, then the episode
 * list, then the play URL, which it hands to the video view. getMediadetail sets mediaid and the
 * default oriid, then calls getMediaVideiList. That method caches the raw list in MMKV under
 * mediaid, picks nid from history or from the first entry, and calls getMediaPlayInfo, whose
 * response goes to initVideo. The fields mediaid, oriid and nid are shared request state that list
 * clicks and nextStep change before requesting again. The new* fields key the history reads and
 * writes made by the playback callbacks, onPause and the favourite button through
 * MediaDataService.
 */
package com.bradevio.sdfas3.ui.home;

import static android.content.ContentValues.TAG;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.cd1369.android.sights.R;
import com.cd1369.android.sights.databinding.ActivityVideoBinding;
import com.tencent.mmkv.MMKV;
import com.bradevio.sdfas3.adapter.MediaVidelListAdpater;
import com.bradevio.sdfas3.adapter.MediaoriListAdpater;
import com.bradevio.sdfas3.bean.HistoryBean;
import com.bradevio.sdfas3.bean.MediaPlayInfoBean;
import com.bradevio.sdfas3.bean.MediaVideoListBean;
import com.bradevio.sdfas3.bean.MediadetailBean;
import com.bradevio.sdfas3.bean.ShareContentBean;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.DisplayUtil;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.JsonUtil;
import com.bradevio.sdfas3.ui.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONObject;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * One onClick handles every clickable view registered in onCreate and branches on the view id.
 */
public class VideoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityVideoBinding binding;
    /**
     * Detail of the loaded item; set only when the detail response has code "0".
     */
    private MediadetailBean.DataBean dataBean;

    /**
     * Both adapters show the same episode list, one as a horizontal strip and one as a two-column
     * grid. Every update gives them the same list and selected position.
     */
    private MediaVidelListAdpater mediaVidelListAdpater, mediaVidelListAdpater1;
    private MediaoriListAdpater mediaoriListAdpater;
    private VideoController controller;

    /**
     * Request parameters read by getMediaPlayInfo; they start empty. mediaid is taken from the
     * detail response, not from the intent.
     */
    private String oriid = "", mediaid = "";
    public String nid = "";
    /**
     * Copied from the latest play-info response, so they describe the episode actually loaded,
     * while nid may already point at the next request. History writes, the favourite toggle and
     * the share text use these values.
     */
    String newTitle = "", newMediaid = "", newNid = "", newOriid = "", newVdesc = "", newThumburl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.close1.setOnClickListener(this);
        binding.close2.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.love.setOnClickListener(this);
        binding.bofangyuan.setOnClickListener(this);
        binding.box1.setOnClickListener(this);
        binding.box3.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.bs1.setOnClickListener(this);
        binding.bs2.setOnClickListener(this);
        binding.bs3.setOnClickListener(this);
        binding.bs4.setOnClickListener(this);
        binding.bs5.setOnClickListener(this);
        binding.bs6.setOnClickListener(this);
        binding.beisu.setOnClickListener(this);
        binding.beisuBox.setOnClickListener(this);


        // Must run before getMediadetail, because the response callbacks fill these adapters and
        // the controller.
        initData();
        getMediadetail(getIntent().getStringExtra("mediaid"));
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.nidList.setLayoutManager(linearLayoutManager);
        // A tap on either episode list changes only nid and replays with the current mediaid and
        // oriid.
        mediaVidelListAdpater = new MediaVidelListAdpater(getApplicationContext(), (bean, type, val) -> {
            nid = bean.getNid();
            getMediaPlayInfo();
        });
        binding.nidList.setAdapter(mediaVidelListAdpater);

        GridLayoutManager allJuji = new GridLayoutManager(getApplicationContext(), 2);
        binding.allJuji.setLayoutManager(allJuji);
        mediaVidelListAdpater1 = new MediaVidelListAdpater(getApplicationContext(), (bean, type, val) -> {
            nid = bean.getNid();
            getMediaPlayInfo();
        });
        binding.allJuji.setAdapter(mediaVidelListAdpater1);

        LinearLayoutManager mediaoriLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.mediaoriList.setLayoutManager(mediaoriLinearLayoutManager);
        // Choosing a source closes the source panel and replays the current nid through the new
        // oriid. The episode list is not requested again.
        mediaoriListAdpater = new MediaoriListAdpater(getApplicationContext(), (bean, pos, val) -> {
            binding.box3.setVisibility(View.GONE);
            oriid = bean.getOriid();
            getMediaPlayInfo();
        });
        binding.mediaoriList.setAdapter(mediaoriListAdpater);


        // The controller gets the same binding so it can reach the activity's views while attached
        // to the video view.
        controller = new VideoController(this);
        controller.setBinding(binding);
        binding.videoView.setVideoController(controller);
    }

    /**
     * Posts the intent's mediaid. On code "0" it fills the info and synopsis views, then continues
     * the chain. Any other code, or a failure, stops the chain with no message, because both
     * failure callbacks are empty.
     */
    public void getMediadetail(String mediaid) {
        HashMap<String, String> req = new HashMap<>();
        req.put("mediaid", mediaid);
        BP_Connect.getInstance().setErrorListener(this).rawPost(Interface.getmediadetail, getApplicationContext(), req, new BP_Connect.OnResponseListener() {
            @Override
            public void onSuccess(Object o) {
                MediadetailBean resp = JsonUtil.parse((String) o, MediadetailBean.class);
                if (resp.getCode().equals("0")) {
                    dataBean = resp.getData();
                    // Later requests, the MMKV cache key and the history lookups use this server
                    // value.
                    VideoActivity.this.mediaid = dataBean.getMediaid();
                    //视频信息
                    binding.title.setText(dataBean.getTitle());
                    binding.area.setText(dataBean.getArea() + " " + dataBean.getCategory());
                    binding.updateinfo.setText(dataBean.getUpdateinfo());

                    //原播线路
                    if (dataBean.getMediaori() != null && dataBean.getMediaori().size() > 0) {
                        // The first source becomes the default. It must be set before
                        // getMediaVideiList, which sends oriid. With no sources, oriid keeps its
                        // current value, "" at first.
                        oriid = dataBean.getMediaori().get(0).getOriid();
                        mediaoriListAdpater.setData(dataBean.getMediaori());
                    }

                    //详细简介
                    binding.jjTitle.setText(dataBean.getTitle());
                    binding.jjActorlist.setText("主演：" + dataBean.getActorlist().toString());
                    binding.jjDirectorlist.setText("导演：" + dataBean.getDirectorlist().toString());
                    binding.jjSubdetail.setText("类型：" + dataBean.getSubdetail());
                    binding.jjArea.setText("地区：" + dataBean.getArea());
                    binding.jjYear.setText("年代：" + dataBean.getYear());
                    binding.jjContent.setText(dataBean.getContent());

                    //本剧选集
                    getMediaVideiList();
                }
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sends the current mediaid, oriid and nid. Only a code "0" response reaches initVideo; any
     * other code or failure leaves the current video as it is.
     */
    public void getMediaPlayInfo() {
        HashMap<String, String> req = new HashMap<>();
        req.put("mediaid", mediaid);
        req.put("oriid", oriid);
        req.put("nid", nid);
        BP_Connect.getInstance().setErrorListener(this).rawPost(Interface.getmediaplayinfo, getApplicationContext(), req, new BP_Connect.OnResponseListener() {
            @Override
            public void onSuccess(Object o) {
                MediaPlayInfoBean resp = JsonUtil.parse((String) o, MediaPlayInfoBean.class);
                if (resp.getCode().equals("0")) {
                    initVideo(resp);
                }
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Each call switches the player to a new URL and installs a fresh state listener, which closes
     * over the new* values set first.
     */
    public void initVideo(MediaPlayInfoBean resp) {
        newTitle = resp.getData().getTitle();
        newMediaid = resp.getData().getMediaid();
        newNid = resp.getData().getNid();
        newOriid = resp.getData().getOriid();
        newVdesc = resp.getData().getVdesc();
        newThumburl = resp.getData().getThumburl();
        binding.step.setText(newVdesc);
        // release returns the player to idle, so start() below prepares the new URL instead of
        // resuming the old stream.
        binding.videoView.release();
        binding.videoView.setUrl(resp.getData().getPlayurl());
        // The overlay title is the episode title, four spaces, then the episode description.
        controller.addDefaultControlComponent(resp.getData().getTitle() + "    " + newVdesc, false);
        binding.videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case BaseVideoView.STATE_PREPARING:
                        // show the current favourite state
                        HistoryBean historyBean = MediaDataService.getInstance(VideoActivity.this).getData(newMediaid);
                        if (historyBean != null) {
                            if (historyBean.getIslove() == 1) {
                                binding.scImg.setBackgroundResource(R.mipmap.sc1);
                                binding.scText.setText("已收藏");
                            } else {
                                binding.scImg.setBackgroundResource(R.mipmap.love);
                                binding.scText.setText("收藏");
                            }
                        } else {
                            binding.scImg.setBackgroundResource(R.mipmap.love);
                            binding.scText.setText("收藏");
                        }
                        break;
                    case BaseVideoView.STATE_PLAYING:
                        // resume from the saved position or start a new history entry
                        HistoryBean history = MediaDataService.getInstance(VideoActivity.this).getData(newMediaid);
                        if (history != null) {
                            if (history.getBfsc() != null) {
                                if (history.getNid().equals(newNid)) {
                                    binding.videoView.seekTo(history.getBfsc());
                                }
                            }
                            MediaDataService.getInstance(VideoActivity.this).updateZjbfsj(newMediaid, newNid, newVdesc);
                        } else {
                            // The first play of an item creates its history row, using the
                            // duration known at that moment.
                            MediaDataService.getInstance(VideoActivity.this).insertHistory(newMediaid, newNid, newOriid, newTitle, newVdesc, newThumburl, binding.videoView.getDuration());
                        }
                        break;
                    case BaseVideoView.STATE_PLAYBACK_COMPLETED:
                        // playback finished, go on with the next episode
                        nextStep(1);
                        break;
                    default:
                        // Any other state, such as paused or buffering, saves the position. A
                        // position of 0 is skipped so it does not overwrite a saved one.
                        if (binding.videoView.getCurrentPosition() > 0)
                            MediaDataService.getInstance(VideoActivity.this).updateBfsc(newMediaid, newNid, newVdesc, binding.videoView.getCurrentPosition());
                        break;
                }
            }
        });
        binding.videoView.start();
    }

    /**
     * Advances to the entry after the current nid in the cached list. It moves the selection in
     * both adapters and the controller, then requests play info. Example: list [A,B,C] with nid B.
     * pos is 1 when B sets flag and 2 when C is reached, so nid becomes C and position 2 is
     * selected. If nid is last or absent, the loop ends with no request.
     */
    public void nextStep(Integer groups) {
        // The cache is written by getMediaVideiList and removed in onDestroy. It is null until the
        // list has arrived, and then nothing happens.
        String resp1 = MMKV.defaultMMKV().getString(mediaid, null);
        if (resp1 != null) {
            MediaVideoListBean resp = JsonUtil.parse(resp1, MediaVideoListBean.class);
            if (resp.getCode().equals("0") && resp.getData() != null && resp.getData().size() > 0) {
                boolean flag = false;
                int pos = 0;
                for (MediaVideoListBean.DataBean item : resp.getData()) {
                    if (flag) {
                        nid = item.getNid();
                        mediaVidelListAdpater.setData(resp.getData(), pos);
                        mediaVidelListAdpater1.setData(resp.getData(), pos);
                        controller.setListData(resp.getData(), pos);
                        // groups is unboxed for this comparison; only the value 1 shows the toast.
                        if (groups == 1)
                            Toast.makeText(getApplicationContext(), "播放完成，即将播放下一集", Toast.LENGTH_LONG).show();
                        getMediaPlayInfo();
                        break;
                    }
                    if (item.getNid().equals(nid)) {
                        flag = true;
                    }
                    pos++;
                }
            }
        }
    }

    /**
     * Banner made by bindBannerView; destroyed in onDestroy.
     */
    AdView adView;

    public void getMediaVideiList() {
        HashMap<String, String> req = new HashMap<>();
        req.put("mediaid", mediaid);
        req.put("oriid", oriid);
        BP_Connect.getInstance().setErrorListener(this).rawPost(Interface.getmediavideilist, getApplicationContext(), req, new BP_Connect.OnResponseListener() {
            @Override
            public void onSuccess(Object o) {
                // The raw JSON is stored before parsing so nextStep can walk the list later
                // without another request.
                MMKV.defaultMMKV().putString(mediaid, (String) o);
                // A saved nid from history replaces the current one, so reopening an item resumes
                // the last watched episode.
                HistoryBean historyBean = MediaDataService.getInstance(VideoActivity.this).getData(mediaid);
                if (historyBean != null) {
                    if (historyBean.getNid() != null) {
                        nid = historyBean.getNid();
                    }
                }
                MediaVideoListBean resp = JsonUtil.parse((String) o, MediaVideoListBean.class);
                if (resp.getCode().equals("0")) {
                    if (resp.getData() != null && resp.getData().size() > 0) {
                        // Stores the item's episode count in its history row.
                        MediaDataService.getInstance(VideoActivity.this).updateJqzjs(mediaid, resp.getData().size());
                        boolean flag = false;
                        // pos stays 0 when nid is not found, matching the fallback below that
                        // selects the first entry.
                        int pos = 0, i = 0;
                        for (MediaVideoListBean.DataBean item : resp.getData()) {
                            if (item.getNid().equals(nid)) {
                                flag = true;
                                pos = i;
                                break;
                            }
                            i++;
                        }
                        if (flag == false) {
                            nid = resp.getData().get(0).getNid();
                        }
                        mediaVidelListAdpater.setData(resp.getData(), pos);
                        mediaVidelListAdpater1.setData(resp.getData(), pos);
                        controller.setListData(resp.getData(), pos);
                    }
                    // Play info is requested even when the list is empty, using whatever nid is
                    // set.
                    getMediaPlayInfo();

                    // A 20:3 banner is added only after a code "0" list response.
                    bindBannerView(binding.adContainer, "YOUR_AD_PLACE_ID", 20, 3);
                }
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same effect as the btn2 branch: shows panel box2 and hides box1.
     */
    public void checkStep() {
        binding.box2.setVisibility(View.VISIBLE);
        binding.box1.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // beisu opens the speed panel; tapping the panel itself closes it.
        if (id == R.id.beisu) {
            binding.beisuBox.setVisibility(View.VISIBLE);
        } else if (id == R.id.beisu_box) {
            binding.beisuBox.setVisibility(View.GONE);
        } else if (id == R.id.bs1) {
            // Each speed option closes the panel, sets its rate and highlights its own label. The
            // other five labels are reset to white. The rates are 0.75, 1, 1.25, 1.5, 2 and 3.
            binding.beisuBox.setVisibility(View.GONE);
            binding.videoView.setSpeed(0.75f);
            binding.bs1.setTextColor(Color.parseColor("#1296db"));
            binding.bs2.setTextColor(Color.parseColor("#ffffff"));
            binding.bs3.setTextColor(Color.parseColor("#ffffff"));
            binding.bs4.setTextColor(Color.parseColor("#ffffff"));
            binding.bs5.setTextColor(Color.parseColor("#ffffff"));
            binding.bs6.setTextColor(Color.parseColor("#ffffff"));
        } else if (id == R.id.bs2) {
            binding.beisuBox.setVisibility(View.GONE);
            binding.videoView.setSpeed(1f);
            binding.bs2.setTextColor(Color.parseColor("#1296db"));
            binding.bs1.setTextColor(Color.parseColor("#ffffff"));
            binding.bs3.setTextColor(Color.parseColor("#ffffff"));
            binding.bs4.setTextColor(Color.parseColor("#ffffff"));
            binding.bs5.setTextColor(Color.parseColor("#ffffff"));
            binding.bs6.setTextColor(Color.parseColor("#ffffff"));
        } else if (id == R.id.bs3) {
            binding.videoView.setSpeed(1.25f);
            binding.beisuBox.setVisibility(View.GONE);
            binding.bs3.setTextColor(Color.parseColor("#1296db"));
            binding.bs1.setTextColor(Color.parseColor("#ffffff"));
            binding.bs2.setTextColor(Color.parseColor("#ffffff"));
            binding.bs4.setTextColor(Color.parseColor("#ffffff"));
            binding.bs5.setTextColor(Color.parseColor("#ffffff"));
            binding.bs6.setTextColor(Color.parseColor("#ffffff"));
        } else if (id == R.id.bs4) {
            binding.videoView.setSpeed(1.5f);
            binding.beisuBox.setVisibility(View.GONE);
            binding.bs4.setTextColor(Color.parseColor("#1296db"));
            binding.bs1.setTextColor(Color.parseColor("#ffffff"));
            binding.bs3.setTextColor(Color.parseColor("#ffffff"));
            binding.bs2.setTextColor(Color.parseColor("#ffffff"));
            binding.bs5.setTextColor(Color.parseColor("#ffffff"));
            binding.bs6.setTextColor(Color.parseColor("#ffffff"));
        } else if (id == R.id.bs5) {
            binding.videoView.setSpeed(2f);
            binding.beisuBox.setVisibility(View.GONE);
            binding.bs5.setTextColor(Color.parseColor("#1296db"));
            binding.bs1.setTextColor(Color.parseColor("#ffffff"));
            binding.bs3.setTextColor(Color.parseColor("#ffffff"));
            binding.bs4.setTextColor(Color.parseColor("#ffffff"));
            binding.bs2.setTextColor(Color.parseColor("#ffffff"));
            binding.bs6.setTextColor(Color.parseColor("#ffffff"));
        } else if (id == R.id.bs6) {
            binding.videoView.setSpeed(3f);
            binding.beisuBox.setVisibility(View.GONE);
            binding.bs6.setTextColor(Color.parseColor("#1296db"));
            binding.bs1.setTextColor(Color.parseColor("#ffffff"));
            binding.bs3.setTextColor(Color.parseColor("#ffffff"));
            binding.bs4.setTextColor(Color.parseColor("#ffffff"));
            binding.bs5.setTextColor(Color.parseColor("#ffffff"));
            binding.bs2.setTextColor(Color.parseColor("#ffffff"));
        } else if (id == R.id.btn1) {
            // box1 and box2 are shown one at a time; both close buttons hide both panels.
            binding.box1.setVisibility(View.VISIBLE);
            binding.box2.setVisibility(View.GONE);
        } else if (id == R.id.btn2) {
            binding.box2.setVisibility(View.VISIBLE);
            binding.box1.setVisibility(View.GONE);
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.close1 || id == R.id.close2) {
            binding.box1.setVisibility(View.GONE);
            binding.box2.setVisibility(View.GONE);
        } else if (id == R.id.bofangyuan) {
            binding.box3.setVisibility(View.VISIBLE);
        } else if (id == R.id.box3) {
            binding.box3.setVisibility(View.GONE);
        } else if (id == R.id.love) {
            // Toggles islove between 0 and 1 and updates the icon to match. It acts only when a
            // history row exists, which is first created on entering PLAYING.
            HistoryBean historyBean = MediaDataService.getInstance(VideoActivity.this).getData(newMediaid);
            if (historyBean != null) {

                if (historyBean.getIslove() == 1) {
                    binding.scImg.setBackgroundResource(R.mipmap.love);
                    binding.scText.setText("收藏");
                    MediaDataService.getInstance(VideoActivity.this).updateIslove(newMediaid, 0);
                } else {
                    binding.scImg.setBackgroundResource(R.mipmap.sc1);
                    binding.scText.setText("已收藏");
                    MediaDataService.getInstance(VideoActivity.this).updateIslove(newMediaid, 1);
                }
            }
        } else if (id == R.id.share) {
            HashMap<String, String> req = new HashMap<>();
            // Posts an empty request without the error listener. Share text is used when the parse
            // returns an object; a null parse or a failure shares with "".
            BP_Connect.getInstance().rawPost(Interface.getshareurl, VideoActivity.this, req, new BP_Connect.OnResponseListener() {
                @Override
                public void onSuccess(Object objectHttpResult) {
                    ShareContentBean data = JsonUtil.parse((String) objectHttpResult, ShareContentBean.class);
                    if (data != null) {
                        share(data.getSharecontent());
                    } else {
                        share("");
                    }
                }

                @Override
                public void onFailure(String s) {
                    share("");
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    private void share(String s) {
        ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty s gets a text built from Interface.HOST and a promo line; otherwise s itself is
        // used. Both end with a prompt to search the app for newTitle. The first argument of
        // newPlainText is only the clip label.
        ClipData clip = ClipData.newPlainText("#ht://videoshare.example/app 海量视频等你来看。", "".equals(s) ? "#" + Interface.HOST + "海量视频等你来看。进入app搜索“" + newTitle + "”" : s + "进入app搜索“" + newTitle + "”");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses first, then saves the position so the next PLAYING entry can seek back to it.
        binding.videoView.pause();
        MediaDataService.getInstance(VideoActivity.this).updateBfsc(newMediaid, newNid, newVdesc, binding.videoView.getCurrentPosition());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Continues playback paused in onPause.
        binding.videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
        // Drops the cached episode list so it does not outlive this screen; nextStep finds nothing
        // after this.
        MMKV.defaultMMKV().remove(mediaid);
        if (adView != null)
            adView.destroy();
    }

    @Override
    public void onBackPressed() {
        // The video view handles back first, for example to leave full screen, before the activity
        // closes.
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * The banner width is the shorter screen side minus 30 dp, and the height keeps the
     * scaleHeight:scaleWidth ratio. Example: shorter side 1080 px at density 3 gives 1080 − 90 =
     * 990 px wide, and 990 * 3 / 20 = 148 px high after integer division. It is pinned to the top
     * of the given layout.
     */
    private void bindBannerView(final RelativeLayout yourOriginalLayout, String adPlaceId, int scaleWidth, int scaleHeight) {
        adView = new AdView(this, adPlaceId);
        // The listener only logs ad events; no callback changes layout or playback.
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdSwitch() {
                Log.i(TAG, "onAdSwitch");
            }

            @Override
            public void onAdShow(JSONObject jsonObject) {
                Log.i(TAG, "onAdShow " + jsonObject.toString());
            }

            @Override
            public void onAdReady(AdView adView) {
                Log.i(TAG, "onAdReady " + adView);
            }

            @Override
            public void onAdFailed(String s) {
                Log.i(TAG, "onAdFailed " + s);
            }

            @Override
            public void onAdClick(JSONObject jsonObject) {
                Log.i(TAG, "onAdClick ");
            }

            @Override
            public void onAdClose(JSONObject jsonObject) {
                Log.i(TAG, "onAdClose");
            }
        });
        final DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        final int width = dm.widthPixels;
        final int height = dm.heightPixels;
        int adHeight = Math.min(width, height) - DisplayUtil.dip2px(this, 30);
        // Multiplying before dividing keeps integer precision; dividing first would give 990 / 20
        // * 3 = 147.
        adHeight = adHeight * scaleHeight / scaleWidth;
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(Math.min(width, height) - DisplayUtil.dip2px(this, 30), adHeight);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        yourOriginalLayout.addView(adView, rlp);
    }
}
