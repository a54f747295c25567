// Stand-in for XBanner: a FrameLayout holding a ViewPager over setBannerData's items; each page is an ImageView
// that loadImage's adapter fills; a page click goes to setOnItemClickListener.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private final List<BaseBannerInfo> data = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private int pageChangeDuration;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        data.clear();
        if (models != null) data.addAll(models);
        refresh();
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * The duration is only stored in this stub and never reaches the ViewPager, unlike XBanner,
     * which uses it as the scroll time of a page change.
     */
    public void setPageChangeDuration(int duration) {
        pageChangeDuration = duration;
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Pages here form a plain finite list with no indicator and no timer, so the banner never
     * turns pages by itself, unlike XBanner, which auto-plays by default.
     */
    private void refresh() {
        // a fresh adapter: every page is built (and loaded) again
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Object model = data.get(position);
                page.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onItemClick(XBanner.this, model, v, position);
                });
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, model, page, position);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
