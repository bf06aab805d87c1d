/*
 * Shows a home screen made of a banner carousel, up to seven titled three-column grids of media,
 * and an ad view, all filled from server replies. initData attaches seven adapters to list1
 * through list7 and then asks for the section list. The reply to that request sets titles and
 * visibility, then sends one request per section, and each of those replies loads the adapter
 * whose slot number it carries. A separate banner request rebuilds the image and media id lists
 * and binds the carousel again, and pull-to-refresh repeats both requests. Tapping a grid item or
 * a banner page opens VideoActivity with that item's media id.
 */
package com.bradevio.sdfas3.ui.home;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.bumptech.glide.Glide;
import com.cd1369.android.sights.R;
import com.cd1369.android.sights.databinding.FragmentHomePage1Binding;
import com.donkingliang.banner.CustomBanner;
import com.bradevio.sdfas3.adapter.GetPagePartAdpater;
import com.bradevio.sdfas3.bean.HomeBnnerBean;
import com.bradevio.sdfas3.bean.HomePagePartBean;
import com.bradevio.sdfas3.bean.HomePagePartListBean;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.DisplayUtil;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.JsonUtil;
import com.bradevio.sdfas3.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the view binding, seven section adapters that match their slots by number, the banner's
 * parallel lists and the current ad view. Any section reply needs its adapter to exist already,
 * and initData makes sure of this by building all seven before it sends the first request.
 */
public class HomePage1Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Current ad view, or null until bindBannerView runs; bindBannerView destroys it before
     * replacing it, and onDestroy destroys it too.
     */
    AdView adView;
    /**
     * Banner picture URLs. Index i here, in mediaids and in titles all come from the same banner
     * entry, because one loop in getHomePagePageBanner's reply fills all three.
     */
    private ArrayList<String> images;
    /**
     * Media ids read at tap time by the banner click listener, by page position. This stays null
     * until the first banner reply with code "0" arrives.
     */
    private ArrayList<String> mediaids;
    private ArrayList<String> titles;
    private Intent intent;
    /**
     * Adapter n backs binding.listn. getHomePagePart chooses one by its mType argument, so the
     * numbers 1 to 7 must stay in step with the switch there.
     */
    private GetPagePartAdpater getPagePartAdpater1;
    private GetPagePartAdpater getPagePartAdpater2;
    private GetPagePartAdpater getPagePartAdpater3;
    private GetPagePartAdpater getPagePartAdpater4;
    private GetPagePartAdpater getPagePartAdpater5;
    private GetPagePartAdpater getPagePartAdpater6;
    private GetPagePartAdpater getPagePartAdpater7;


    /**
     * Fragments need a public no-argument constructor so the framework can create them again, for
     * example after a configuration change.
     */
    public HomePage1Fragment() {
    }

    public static HomePage1Fragment newInstance(String mtypecode) {
        HomePage1Fragment fragment = new HomePage1Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in onCreateView. Every method that touches a view reads it, so those methods may
     * only run after that call.
     */
    FragmentHomePage1Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned root to container
        // itself.
        binding = FragmentHomePage1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the binding exists, which initData needs because it reaches the banner, the
        // lists and the refresh layout through it.
        initData();
    }

    private void initData() {
        // The banner is first bound with this empty list, so the carousel is set up before any
        // reply and gets its pages later when the banner reply calls setBean again.
        images = new ArrayList<>();
        setBean(images);


        // Three columns, with vertical scrolling turned off so this grid does not scroll by itself
        // and its rows are laid out in place. The same setup repeats for each of the seven slots.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.list1.setLayoutManager(gridLayoutManager1);
        // A tap on any item in slot 1 opens VideoActivity with only that item's media id. The
        // vType and vFlag values are ignored.
        getPagePartAdpater1 = new GetPagePartAdpater(getContext(), new GetPagePartAdpater.setClick() {
            @Override
            public void setClick(HomePagePartBean.MedialistBean vBean, String vType, boolean vFlag) {
                Intent intent =new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("mediaid",vBean.getMediaid());
                startActivity(intent);
            }
        });
        binding.list1.setAdapter(getPagePartAdpater1);


        // Slot 2 uses the same grid and click setup; getHomePagePart fills it when mType is 2.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.list2.setLayoutManager(gridLayoutManager2);
        getPagePartAdpater2 = new GetPagePartAdpater(getContext(), new GetPagePartAdpater.setClick() {
            @Override
            public void setClick(HomePagePartBean.MedialistBean vBean, String vType, boolean vFlag) {
                Intent intent =new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("mediaid",vBean.getMediaid());
                startActivity(intent);
            }
        });
        binding.list2.setAdapter(getPagePartAdpater2);


        // Slot 3, filled by getHomePagePart when mType is 3.
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.list3.setLayoutManager(gridLayoutManager3);
        getPagePartAdpater3 = new GetPagePartAdpater(getContext(), new GetPagePartAdpater.setClick() {
            @Override
            public void setClick(HomePagePartBean.MedialistBean vBean, String vType, boolean vFlag) {
                Intent intent =new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("mediaid",vBean.getMediaid());
                startActivity(intent);
            }
        });
        binding.list3.setAdapter(getPagePartAdpater3);


        // Slot 4, filled by getHomePagePart when mType is 4.
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.list4.setLayoutManager(gridLayoutManager4);
        getPagePartAdpater4 = new GetPagePartAdpater(getContext(), new GetPagePartAdpater.setClick() {
            @Override
            public void setClick(HomePagePartBean.MedialistBean vBean, String vType, boolean vFlag) {
                Intent intent =new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("mediaid",vBean.getMediaid());
                startActivity(intent);
            }
        });
        binding.list4.setAdapter(getPagePartAdpater4);


        // Slot 5, filled by getHomePagePart when mType is 5.
        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.list5.setLayoutManager(gridLayoutManager5);
        getPagePartAdpater5 = new GetPagePartAdpater(getContext(), new GetPagePartAdpater.setClick() {
            @Override
            public void setClick(HomePagePartBean.MedialistBean vBean, String vType, boolean vFlag) {
                Intent intent =new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("mediaid",vBean.getMediaid());
                startActivity(intent);
            }
        });
        binding.list5.setAdapter(getPagePartAdpater5);


        // Slot 6, filled by getHomePagePart when mType is 6.
        GridLayoutManager gridLayoutManager6 = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.list6.setLayoutManager(gridLayoutManager6);
        getPagePartAdpater6 = new GetPagePartAdpater(getContext(), new GetPagePartAdpater.setClick() {
            @Override
            public void setClick(HomePagePartBean.MedialistBean vBean, String vType, boolean vFlag) {
                Intent intent =new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("mediaid",vBean.getMediaid());
                startActivity(intent);
            }
        });
        binding.list6.setAdapter(getPagePartAdpater6);



        // Slot 7 is the last slot, and the section-list switch caps the count at this one.
        GridLayoutManager gridLayoutManager7= new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.list7.setLayoutManager(gridLayoutManager7);
        getPagePartAdpater7 = new GetPagePartAdpater(getContext(), new GetPagePartAdpater.setClick() {
            @Override
            public void setClick(HomePagePartBean.MedialistBean vBean, String vType, boolean vFlag) {
                Intent intent =new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("mediaid",vBean.getMediaid());
                startActivity(intent);
            }
        });
        binding.list7.setAdapter(getPagePartAdpater7);




        // A pull sends both requests again. finishRefresh is called right away rather than from
        // the reply callbacks, so the indicator ends on its own schedule whether or not the
        // replies have arrived.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getHomePagePartList();
            getHomePageBanner();
            refreshLayout.finishRefresh(1000);
        });
        // The first load happens here, after all seven adapters are set, so a section reply always
        // finds its adapter built.
        getHomePagePartList();
        getHomePageBanner();
        // The ad view gets a 20:3 width-to-height ratio inside adContainer, which must be a
        // RelativeLayout for the layout params built in bindBannerView.
        bindBannerView(binding.adContainer, "YOUR_AD_PLACE_ID", 20, 3);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /*
     * 设置Banner数据
     */
    private void setBean(final ArrayList<String> beans) {
        // Each page is a center-cropped ImageView, and Glide loads that page's URL into it
        // whenever the banner updates the page. Pages turn every 3000 ms.
        binding.banner.setPages(new CustomBanner.ViewCreator<String>() {
                    @Override
                    public View createView(Context context, int position) {
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return imageView;
                    }

                    @Override
                    public void updateUI(Context context, View view, int position, String entity) {
                        Glide.with(context).load(entity).into((ImageView) view);
                    }
                }, beans).setIndicatorStyle(CustomBanner.IndicatorStyle.ORDINARY)
                .setIndicatorRes(R.drawable.shape_point_select, R.drawable.shape_point_unselect)
                .setIndicatorGravity(CustomBanner.IndicatorGravity.CENTER)
                .setIndicatorInterval(20)
                .startTurning(3000);
        // The listener reads the mediaids field when a tap happens, not when it was set, so after
        // a banner reply it uses the new ids. Their positions match the pages because images and
        // mediaids are rebuilt together.
        binding.banner.setOnPageClickListener(new CustomBanner.OnPageClickListener<String>() {
            @Override
            public void onPageClick(int position, String entity) {
                // A banner entry with an empty media id opens nothing.
                if (mediaids.get(position).equals("")) return;
                Intent intent =new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("mediaid",mediaids.get(position));
                startActivity(intent);
            }
        });
    }


    /**
     * Posts with no parameters. Only a reply whose code is "0" and which holds at least one
     * section changes the screen, so a failed request or any other code leaves the titles and
     * lists as they were.
     */
    public void getHomePagePartList() {
        HashMap<String, String> data = new HashMap<>();
        // Registers this fragment as the error listener before each post. onFailure and onFinish
        // below do nothing.
        BP_Connect.getInstance().setErrorListener(HomePage1Fragment.this).rawPost(Interface.gethomepagpartlist, getContext(), data,
                new BP_Connect.OnResponseListener() {
                    @Override
                    public void onSuccess(Object t) {
                        // The raw reply is cast to String before parsing, so the success value
                        // from rawPost is expected to be the JSON text.
                        HomePagePartListBean mHomePagePartListBean = JsonUtil.parse((String) t, HomePagePartListBean.class);
                        if(mHomePagePartListBean.getCode().equals("0"))
                        {
                            if(mHomePagePartListBean.getData()!=null&&mHomePagePartListBean.getData().size()>0)
                            {
                               // Section i of the reply fills slot i + 1, and only seven title and
                               // list slots exist, so a reply of more than seven fills all seven.
                               // A null or empty list leaves every slot as it was, because the
                               // check above skips this switch.
                               switch (Math.min(mHomePagePartListBean.getData().size(), 7))
                               {
                                   // One section: slot 1 shows it and slots 2 to 7 are set to GONE
                                   // so they take no space. This also hides slots that an earlier,
                                   // longer reply had shown before a refresh.
                                   case 1:
                                       binding.title1.setText(mHomePagePartListBean.getData().get(0).getPartname());
                                       getHomePagePart(1,mHomePagePartListBean.getData().get(0).getPartid());
                                       binding.title1.setVisibility(View.VISIBLE);
                                       binding.list1.setVisibility(View.VISIBLE);
                                       binding.title2.setVisibility(View.GONE);
                                       binding.list2.setVisibility(View.GONE);
                                       binding.title3.setVisibility(View.GONE);
                                       binding.list3.setVisibility(View.GONE);
                                       binding.title4.setVisibility(View.GONE);
                                       binding.list4.setVisibility(View.GONE);
                                       binding.title5.setVisibility(View.GONE);
                                       binding.list5.setVisibility(View.GONE);
                                       binding.title6.setVisibility(View.GONE);
                                       binding.list6.setVisibility(View.GONE);
                                       binding.title7.setVisibility(View.GONE);
                                       binding.list7.setVisibility(View.GONE);
                                       break;
                                   // Two sections: each title is set and its request sent, slots 1
                                   // and 2 are shown and 3 to 7 are hidden.
                                   case 2:
                                       binding.title1.setText(mHomePagePartListBean.getData().get(0).getPartname());
                                       binding.title2.setText(mHomePagePartListBean.getData().get(1).getPartname());
                                       getHomePagePart(1,mHomePagePartListBean.getData().get(0).getPartid());
                                       getHomePagePart(2,mHomePagePartListBean.getData().get(1).getPartid());

                                       binding.title1.setVisibility(View.VISIBLE);
                                       binding.list1.setVisibility(View.VISIBLE);
                                       binding.title2.setVisibility(View.VISIBLE);
                                       binding.list2.setVisibility(View.VISIBLE);
                                       binding.title3.setVisibility(View.GONE);
                                       binding.list3.setVisibility(View.GONE);
                                       binding.title4.setVisibility(View.GONE);
                                       binding.list4.setVisibility(View.GONE);
                                       binding.title5.setVisibility(View.GONE);
                                       binding.list5.setVisibility(View.GONE);
                                       binding.title6.setVisibility(View.GONE);
                                       binding.list6.setVisibility(View.GONE);
                                       binding.title7.setVisibility(View.GONE);
                                       binding.list7.setVisibility(View.GONE);
                                       break;
                                   // Three sections fill slots 1 to 3, and slots 4 to 7 are
                                   // hidden.
                                   case 3:
                                       binding.title1.setText(mHomePagePartListBean.getData().get(0).getPartname());
                                       binding.title2.setText(mHomePagePartListBean.getData().get(1).getPartname());
                                       binding.title3.setText(mHomePagePartListBean.getData().get(2).getPartname());
                                       getHomePagePart(1,mHomePagePartListBean.getData().get(0).getPartid());
                                       getHomePagePart(2,mHomePagePartListBean.getData().get(1).getPartid());
                                       getHomePagePart(3,mHomePagePartListBean.getData().get(2).getPartid());

                                       binding.title1.setVisibility(View.VISIBLE);
                                       binding.list1.setVisibility(View.VISIBLE);
                                       binding.title2.setVisibility(View.VISIBLE);
                                       binding.list2.setVisibility(View.VISIBLE);
                                       binding.title3.setVisibility(View.VISIBLE);
                                       binding.list3.setVisibility(View.VISIBLE);
                                       binding.title4.setVisibility(View.GONE);
                                       binding.list4.setVisibility(View.GONE);
                                       binding.title5.setVisibility(View.GONE);
                                       binding.list5.setVisibility(View.GONE);
                                       binding.title6.setVisibility(View.GONE);
                                       binding.list6.setVisibility(View.GONE);
                                       binding.title7.setVisibility(View.GONE);
                                       binding.list7.setVisibility(View.GONE);
                                       break;
                                   // Four sections fill slots 1 to 4, and slots 5 to 7 are hidden.
                                   case 4:
                                       binding.title1.setText(mHomePagePartListBean.getData().get(0).getPartname());
                                       binding.title2.setText(mHomePagePartListBean.getData().get(1).getPartname());
                                       binding.title3.setText(mHomePagePartListBean.getData().get(2).getPartname());
                                       binding.title4.setText(mHomePagePartListBean.getData().get(3).getPartname());
                                       getHomePagePart(1,mHomePagePartListBean.getData().get(0).getPartid());
                                       getHomePagePart(2,mHomePagePartListBean.getData().get(1).getPartid());
                                       getHomePagePart(3,mHomePagePartListBean.getData().get(2).getPartid());
                                       getHomePagePart(4,mHomePagePartListBean.getData().get(3).getPartid());


                                       binding.title1.setVisibility(View.VISIBLE);
                                       binding.list1.setVisibility(View.VISIBLE);
                                       binding.title2.setVisibility(View.VISIBLE);
                                       binding.list2.setVisibility(View.VISIBLE);
                                       binding.title3.setVisibility(View.VISIBLE);
                                       binding.list3.setVisibility(View.VISIBLE);
                                       binding.title4.setVisibility(View.VISIBLE);
                                       binding.list4.setVisibility(View.VISIBLE);
                                       binding.title5.setVisibility(View.GONE);
                                       binding.list5.setVisibility(View.GONE);
                                       binding.title6.setVisibility(View.GONE);
                                       binding.list6.setVisibility(View.GONE);
                                       binding.title7.setVisibility(View.GONE);
                                       binding.list7.setVisibility(View.GONE);
                                       break;
                                   // Five sections fill slots 1 to 5, and slots 6 and 7 are
                                   // hidden.
                                   case 5:
                                       binding.title1.setText(mHomePagePartListBean.getData().get(0).getPartname());
                                       binding.title2.setText(mHomePagePartListBean.getData().get(1).getPartname());
                                       binding.title3.setText(mHomePagePartListBean.getData().get(2).getPartname());
                                       binding.title4.setText(mHomePagePartListBean.getData().get(3).getPartname());
                                       binding.title5.setText(mHomePagePartListBean.getData().get(4).getPartname());
                                       getHomePagePart(1,mHomePagePartListBean.getData().get(0).getPartid());
                                       getHomePagePart(2,mHomePagePartListBean.getData().get(1).getPartid());
                                       getHomePagePart(3,mHomePagePartListBean.getData().get(2).getPartid());
                                       getHomePagePart(4,mHomePagePartListBean.getData().get(3).getPartid());
                                       getHomePagePart(5,mHomePagePartListBean.getData().get(4).getPartid());

                                       binding.title1.setVisibility(View.VISIBLE);
                                       binding.list1.setVisibility(View.VISIBLE);
                                       binding.title2.setVisibility(View.VISIBLE);
                                       binding.list2.setVisibility(View.VISIBLE);
                                       binding.title3.setVisibility(View.VISIBLE);
                                       binding.list3.setVisibility(View.VISIBLE);
                                       binding.title4.setVisibility(View.VISIBLE);
                                       binding.list4.setVisibility(View.VISIBLE);
                                       binding.title5.setVisibility(View.VISIBLE);
                                       binding.list5.setVisibility(View.VISIBLE);
                                       binding.title6.setVisibility(View.GONE);
                                       binding.list6.setVisibility(View.GONE);
                                       binding.title7.setVisibility(View.GONE);
                                       binding.list7.setVisibility(View.GONE);
                                       break;
                                   // Six sections fill slots 1 to 6, and only slot 7 is hidden.
                                   case 6:
                                       binding.title1.setText(mHomePagePartListBean.getData().get(0).getPartname());
                                       binding.title2.setText(mHomePagePartListBean.getData().get(1).getPartname());
                                       binding.title3.setText(mHomePagePartListBean.getData().get(2).getPartname());
                                       binding.title4.setText(mHomePagePartListBean.getData().get(3).getPartname());
                                       binding.title5.setText(mHomePagePartListBean.getData().get(4).getPartname());
                                       binding.title6.setText(mHomePagePartListBean.getData().get(5).getPartname());
                                       getHomePagePart(1,mHomePagePartListBean.getData().get(0).getPartid());
                                       getHomePagePart(2,mHomePagePartListBean.getData().get(1).getPartid());
                                       getHomePagePart(3,mHomePagePartListBean.getData().get(2).getPartid());
                                       getHomePagePart(4,mHomePagePartListBean.getData().get(3).getPartid());
                                       getHomePagePart(5,mHomePagePartListBean.getData().get(4).getPartid());
                                       getHomePagePart(6,mHomePagePartListBean.getData().get(5).getPartid());


                                       binding.title1.setVisibility(View.VISIBLE);
                                       binding.list1.setVisibility(View.VISIBLE);
                                       binding.title2.setVisibility(View.VISIBLE);
                                       binding.list2.setVisibility(View.VISIBLE);
                                       binding.title3.setVisibility(View.VISIBLE);
                                       binding.list3.setVisibility(View.VISIBLE);
                                       binding.title4.setVisibility(View.VISIBLE);
                                       binding.list4.setVisibility(View.VISIBLE);
                                       binding.title5.setVisibility(View.VISIBLE);
                                       binding.list5.setVisibility(View.VISIBLE);
                                       binding.title6.setVisibility(View.VISIBLE);
                                       binding.list6.setVisibility(View.VISIBLE);
                                       binding.title7.setVisibility(View.GONE);
                                       binding.list7.setVisibility(View.GONE);
                                       break;
                                   // Seven or more sections: slots 1 to 7 get sections 0 to 6 and
                                   // every slot is shown. With ten sections, sections 7 to 9 are
                                   // never requested.
                                   case 7:
                                       binding.title1.setText(mHomePagePartListBean.getData().get(0).getPartname());
                                       binding.title2.setText(mHomePagePartListBean.getData().get(1).getPartname());
                                       binding.title3.setText(mHomePagePartListBean.getData().get(2).getPartname());
                                       binding.title4.setText(mHomePagePartListBean.getData().get(3).getPartname());
                                       binding.title5.setText(mHomePagePartListBean.getData().get(4).getPartname());
                                       binding.title6.setText(mHomePagePartListBean.getData().get(5).getPartname());
                                       binding.title7.setText(mHomePagePartListBean.getData().get(6).getPartname());
                                       // The seven section requests run asynchronously and may
                                       // finish in any order. Each reply finds its own slot
                                       // through the mType its listener captured, so the order
                                       // does not matter.
                                       getHomePagePart(1,mHomePagePartListBean.getData().get(0).getPartid());
                                       getHomePagePart(2,mHomePagePartListBean.getData().get(1).getPartid());
                                       getHomePagePart(3,mHomePagePartListBean.getData().get(2).getPartid());
                                       getHomePagePart(4,mHomePagePartListBean.getData().get(3).getPartid());
                                       getHomePagePart(5,mHomePagePartListBean.getData().get(4).getPartid());
                                       getHomePagePart(6,mHomePagePartListBean.getData().get(5).getPartid());
                                       getHomePagePart(7,mHomePagePartListBean.getData().get(6).getPartid());


                                       binding.title1.setVisibility(View.VISIBLE);
                                       binding.list1.setVisibility(View.VISIBLE);
                                       binding.title2.setVisibility(View.VISIBLE);
                                       binding.list2.setVisibility(View.VISIBLE);
                                       binding.title3.setVisibility(View.VISIBLE);
                                       binding.list3.setVisibility(View.VISIBLE);
                                       binding.title4.setVisibility(View.VISIBLE);
                                       binding.list4.setVisibility(View.VISIBLE);
                                       binding.title5.setVisibility(View.VISIBLE);
                                       binding.list5.setVisibility(View.VISIBLE);
                                       binding.title6.setVisibility(View.VISIBLE);
                                       binding.list6.setVisibility(View.VISIBLE);
                                       binding.title7.setVisibility(View.VISIBLE);
                                       binding.list7.setVisibility(View.VISIBLE);
                                       break;
                               }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Requests one section's media by partid and routes the reply to adapter mType. Values outside
     * 1 to 7 reach no case, so the reply is dropped.
     */
    public void getHomePagePart(int mType, String mPartid) {
        HashMap<String, String> data = new HashMap<>();
        data.put("partid", mPartid);
        BP_Connect.getInstance().setErrorListener(HomePage1Fragment.this).rawPost(Interface.gethomepagepart, getContext(), data,
                new BP_Connect.OnResponseListener() {
                    @Override
                    public void onSuccess(Object t) {
                        HomePagePartBean mHomePagePartBean = JsonUtil.parse((String) t, HomePagePartBean.class);
                        // Only code "0" with a media list changes an adapter. Every other
                        // outcome leaves it untouched.
                        if(mHomePagePartBean.getCode().equals("0"))
                        {
                            // An empty media list empties the section, so a refresh never shows
                            // the previous section's items under a new title.
                            if(mHomePagePartBean.getMedialist()!=null)
                            {
                                List<HomePagePartBean.MedialistBean> mList = mHomePagePartBean.getMedialist();
                                // mType is captured by this listener, so a slower reply from an
                                // earlier refresh can still write to the same slot after a newer
                                // one.
                                switch (mType)
                                {
                                    case 1:
                                        getPagePartAdpater1.setData(mList);
                                        break;
                                    case 2:
                                        getPagePartAdpater2.setData(mList);
                                        break;
                                    case 3:
                                        getPagePartAdpater3.setData(mList);
                                        break;
                                    case 4:
                                        getPagePartAdpater4.setData(mList);
                                        break;
                                    case 5:
                                        getPagePartAdpater5.setData(mList);
                                        break;
                                    case 6:
                                        getPagePartAdpater6.setData(mList);
                                        break;
                                    case 7:
                                        getPagePartAdpater7.setData(mList);
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Posts with no parameters and, when the reply code is "0", replaces the banner's three lists
     * and binds the carousel to the new images.
     */
    public void getHomePageBanner() {
        HashMap<String, String> data = new HashMap<>();
        BP_Connect.getInstance().setErrorListener(HomePage1Fragment.this).rawPost(Interface.gethomepagebanner, getContext(), data,
                new BP_Connect.OnResponseListener() {
                    @Override
                    public void onSuccess(Object t) {
                        // Logs the whole raw reply at debug level before it is parsed.
                        Log.d("轮播图",t.toString());
                        HomeBnnerBean mBnnerBean = JsonUtil.parse((String) t, HomeBnnerBean.class);
                        if(mBnnerBean.getCode().equals("0"))
                        {
                            // New lists are made instead of clearing the old ones, and the fields
                            // point at them before setBean, so the click listener sees ids that
                            // match the pages being bound.
                            images = new ArrayList<>();
                            mediaids = new ArrayList<>();
                            titles = new ArrayList<>();
                            // A null or empty media list leaves all three lists empty, and the
                            // setBean call below then binds an empty carousel, which removes any
                            // earlier pages.
                            if(mBnnerBean.getMedialist()!=null&&mBnnerBean.getMedialist().size()>0)
                            {
                                for (int i = 0; i < mBnnerBean.getMedialist().size(); i++) {
                                    images.add(mBnnerBean.getMedialist().get(i).getPicurl());
                                    mediaids.add(mBnnerBean.getMedialist().get(i).getMediaid());
                                    titles.add(mBnnerBean.getMedialist().get(i).getTitle());
                                }
                            }
                            // Runs for every reply with code "0", including empty ones. A reply
                            // with any other code keeps the earlier pages and ids.
                            setBean(images);

                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Creates a fresh ad view, sizes it from the screen's shorter side minus 30 dp at the
     * scaleWidth:scaleHeight ratio, and pins it to the top of the given layout. scaleWidth must
     * not be zero, because the height is divided by it.
     */
    private
    void bindBannerView(final RelativeLayout yourOriginalLayout, String adPlaceId, int scaleWidth, int scaleHeight) {
        // A view made anew releases the ad of the view before it.
        if (adView != null) adView.destroy();
        // A new AdView is created on each call, and the listener below only logs ad events.
        adView = new AdView(getContext(), adPlaceId);
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdSwitch() {
                // TAG comes from the static import of ContentValues.TAG, so every ad log line uses
                // that class's tag.
                Log.i(TAG, "onAdSwitch");
            }

            @Override
            public void onAdShow(JSONObject info) {
                Log.i(TAG, "onAdShow " + info.toString());
            }

            @Override
            public void onAdReady(AdView adView) {
                Log.i(TAG, "onAdReady " + adView);
            }

            @Override
            public void onAdFailed(String error) {
                Log.i(TAG, "onAdFailed " + error);
            }

            @Override
            public void onAdClick(JSONObject info) {
                Log.i(TAG, "onAdClick ");
            }

            @Override
            public void onAdClose(JSONObject info) {
                Log.i(TAG, "onAdClose");
            }
        });
        // 计算动态设置宽度时的高度
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        // Taking the smaller of width and height gives the same ad size in portrait and landscape.
        final int minWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // For example, on a screen 1080 px wide where 30 dp converts to 90 px, width is 990, and
        // at 20:3 the height is 990 * 3 / 20 = 148, since integer division drops the .5.
        int width = minWidth - DisplayUtil.dip2px(requireContext(), 30);
        int height = (width * scaleHeight) / scaleWidth;
        // 创建 RelativeLayout 的 LayoutParams
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                width, height);
        // Pins the ad to the top edge of the container. The size comes from the params above, not
        // from the ad view's own measurement.
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The view is added without removing anything else, so views already in the container stay
        // there.
        yourOriginalLayout.addView(adView, relativeParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is null if bindBannerView never ran, and this check keeps onDestroy from failing
        // in that case.
        if (null != adView) {
            adView.destroy();
        }
    }
}
