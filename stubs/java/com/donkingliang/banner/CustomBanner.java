// Stand-in for the CustomBanner library: an auto-turning ViewPager of pages with a row of
// indicator dots; a tap on a page reports its position and entity.
package com.donkingliang.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class CustomBanner<T> extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turner = this::turn;
    private List<T> pages = new ArrayList<>();
    private OnPageClickListener<T> clickListener;
    private IndicatorStyle style = IndicatorStyle.ORDINARY;
    private IndicatorGravity gravity = IndicatorGravity.CENTER;
    private int selectRes;
    private int unselectRes;
    private int dotInterval;
    private long turnInterval;

    public CustomBanner(Context context, AttributeSet attrs) {
        // Only FrameLayout sees attrs here, so this stub reads none of the library's custom layout
        // attributes for indicator style, gravity or dot images; those take effect only through
        // the setters below.
        super(context, attrs);
        pager = new ViewPager(context);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Replaces all pages; called again with a new list it rebuilds the banner. */
    public CustomBanner<T> setPages(final ViewCreator<T> creator, List<T> data) {
        final List<T> list = new ArrayList<>(data);
        pages = list;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                View view = creator.createView(getContext(), position);
                creator.updateUI(getContext(), view, position, list.get(position));
                view.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onPageClick(position, list.get(position));
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        updateIndicator();
        scheduleTurning();
        return this;
    }

    public CustomBanner<T> setIndicatorStyle(IndicatorStyle style) {
        this.style = style;
        updateIndicator();
        return this;
    }

    public CustomBanner<T> setIndicatorRes(int selectRes, int unselectRes) {
        this.selectRes = selectRes;
        this.unselectRes = unselectRes;
        updateIndicator();
        return this;
    }

    public CustomBanner<T> setIndicatorGravity(IndicatorGravity gravity) {
        this.gravity = gravity;
        updateIndicator();
        return this;
    }

    /** Space between two dots, in px. */
    public CustomBanner<T> setIndicatorInterval(int interval) {
        dotInterval = interval;
        updateIndicator();
        return this;
    }

    public CustomBanner<T> startTurning(long intervalMs) {
        turnInterval = intervalMs;
        scheduleTurning();
        return this;
    }

    public void setOnPageClickListener(OnPageClickListener<T> listener) {
        clickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turner);
        super.onDetachedFromWindow();
    }

    /** Turns pages only while attached and there is more than one page. */
    private void scheduleTurning() {
        handler.removeCallbacks(turner);
        if (turnInterval > 0 && pages.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(turner, turnInterval);
        }
    }

    private void turn() {
        // On the last page the modulo jumps back to page 0 (with three pages, current page 2 gives
        // 3 % 3 = 0), so the pager slides back over every page. The library instead keeps looping
        // forward.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
        handler.postDelayed(turner, turnInterval);
    }

    /** One dot per page (NUMBER also shows dots here); NONE hides the row. */
    private void updateIndicator() {
        indicator.removeAllViews();
        indicator.setVisibility(style == IndicatorStyle.NONE ? GONE : VISIBLE);
        indicator.setGravity(gravity == IndicatorGravity.LEFT ? Gravity.START
                : gravity == IndicatorGravity.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == pager.getCurrentItem() ? selectRes : unselectRes);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = i == 0 ? 0 : dotInterval;
            indicator.addView(dot, lp);
        }
    }

    public interface ViewCreator<T> {
        View createView(Context context, int position);

        void updateUI(Context context, View view, int position, T entity);
    }

    public interface OnPageClickListener<T> {
        void onPageClick(int position, T entity);
    }

    public enum IndicatorStyle {
        NONE, ORDINARY, NUMBER
    }

    public enum IndicatorGravity {
        LEFT, CENTER, RIGHT
    }
}
