/*
 * Turns a list of image addresses into pages and rebuilds the pager around them. bindData inflates
 * one view per address, using the video-slot layout for entries 0, 2, 4… and the plain layout for
 * the rest, and loads each image with the rounded options built in the constructor. It then calls
 * setUpViewPager, which creates a new pager and adapter each time. The adapter's setPrimaryItem
 * switches the overlay video view on or off as pages settle. The views list is the state that
 * bindData and the adapter share, so bindData must run before the pager asks for pages.
 */
package com.tencent.start.common.view;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.start.R;

import com.tencent.start.common.img.StartImageLoader;
import com.tencent.start.common.img.StartImageOption;
import app.crypto.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal carousel of image pages. With three pages or more the pager reports a huge page count
 * and maps each position back onto the same small list of page views, so scrolling seems endless in
 * both directions; with one or two it has just those pages, as the three positions it keeps alive
 * would need one view in two places.
 */
public class StartBanner extends RelativeLayout {

    /**
     * Page views in data order: index i was inflated for data entry i. The adapter reuses these
     * same objects for every virtual position.
     */
    public List<View> views;
    public Context context;
    public int horizontalMargin;
    public int verticalMargin = 0;
    /**
     * Overlay player drawn above the pager. While it is null, setPrimaryItem skips all video
     * handling.
     */
    public HomeVideoView videoView = null;

    public int currentIndex = 0;

    public StartImageOption imageOptions;

    public ViewPager viewPager;

    public StartBanner(Context context) {
        this(context, null);
    }

    public StartBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Replaces the page set and rebuilds the pager. A null list returns at once and leaves the old
     * pages and pager in place. An empty list yields no pages: getRealCount is 0, so getCount is 0
     * and instantiateItem is never asked for a page.
     */
    public void bindData(@LayoutRes int normalLayout, @LayoutRes int videoLayout,
                  ArrayList<String> data, int horizontalMargin) {
        if (data == null) {
            return;
        }
        views = new ArrayList<>();
        int cur = 0;
        boolean hasAdd = false;
        for (String url : data) {
            // The post-increment tests the index before counting it, so 3 addresses give video,
            // plain, video.
            if (cur++ % 2 == 0) {
                // 第几个是视频
                View view = View.inflate(getContext(), videoLayout, null);
                ImageView imageView = view.findViewById(R.id.im_game_pic_video_container);
                StartImageLoader.INSTANCE.load(context, url, imageView, imageOptions);
                views.add(view);
                // hasAdd is false only on the first pass, so the video-slot image is forced
                // visible on every video page but the first. The first keeps whatever visibility
                // its layout sets.
                if (hasAdd) {
                    imageView.setVisibility(VISIBLE);
                }
            } else {
                View view = View.inflate(getContext(), normalLayout, null);
                ImageView imageView = view.findViewById(R.id.im_game_pic);
                StartImageLoader.INSTANCE.load(context, url, imageView, imageOptions);
                views.add(view);
            }
            hasAdd = true;
        }
        // Stored before setUpViewPager, because that method reads the field for the pager's layout
        // margins.
        this.horizontalMargin = horizontalMargin;
        setUpViewPager();
    }

    /**
     * Builds imageOptions here so they exist before any bindData call passes them to the loader: 3
     * dp corner radius, and one drawable used as both placeholder and error image.
     */
    public StartBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        int radius = DisplayUtils.INSTANCE.dpToPx(getContext(), 3);
        imageOptions = new StartImageOption.Builder().setRoundingRadius(radius).setPlaceHolder(R.drawable.game_detail).
                setErrorHolder(R.drawable.game_detail).build();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Discards the current pager and adds a new one with a fresh adapter. This also resets the
     * adapter's currentPosition and lastVideoView state.
     */
    private void setUpViewPager() {
        int pageMargin = (int) DisplayUtils.INSTANCE.dpToPx(context, 10.0f);
        // The old pager is removed only while it is still a child of this banner. The field is
        // replaced in either case.
        if (viewPager != null && this.equals(viewPager.getParent())) {
            removeView(viewPager);
            viewPager = null;
        }
        viewPager = new ViewPager(getContext());
        viewPager.setAdapter(new BannerAdapter());
        viewPager.setPageMargin(pageMargin);
        // Clipping is off on both the pager and this layout, so page content can draw outside the
        // pager's bounds.
        viewPager.setClipChildren(false);
        setClipChildren(false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int hor = horizontalMargin;
        int ver = verticalMargin;
        layoutParams.setMargins(hor, ver, hor, ver);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Index -1 appends the pager as the last child, on top of earlier children.
        addView(viewPager, -1, layoutParams);

        // Start near the middle of the virtual range, aligned to page 0. With 4 pages: MAX_VALUE /
        // 2 = 1073741823, minus 1073741823 % 4 = 3, gives 1073741820, which maps to page 0 with
        // about a billion steps free either way. One or two pages start on page 0 as they are.
        if (getRealCount() > 2) {
            int realIndex = (Integer.MAX_VALUE / 2) - (Integer.MAX_VALUE / 2) % getRealCount();
            viewPager.setCurrentItem(realIndex, true);
        }
    }

    /**
     * Supplies the page views and drives the overlay player from the primary page.
     */
    public class BannerAdapter extends PagerAdapter {

        /**
         * Starts at -1, so the first setPrimaryItem call always counts as a change of page.
         */
        public int currentPosition = -1;
        /**
         * Video-slot image that is currently hidden under the overlay. It is shown again when a
         * different page becomes primary.
         */
        public ImageView lastVideoView = null;

        @Override
        public int getCount() {
            return getRealCount() < 3 ? getRealCount() : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Maps a virtual position to a real page, e.g. 1073741821 % 4 = 1.
            int viewPos = position % views.size();
            View element = views.get(viewPos);

            // In endless mode one view object serves many positions, and a View with a parent
            // cannot be added again. The view is therefore detached from wherever it sits before
            // it is added here.
            ViewGroup parent = (ViewGroup) element.getParent();
            if (parent != null) {
                parent.removeView(element);
            }
            container.addView(element);
            return element;
        }

        /**
         * Pages are left attached. instantiateItem moves a reused view out of its old parent, so
         * no view is ever added twice.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and re-create every page after a data-set change,
            // so views are looked up again.
            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            // The pager may call this repeatedly for the same page. Without the position check,
            // the video would restart on every call.
            if (currentPosition != position && videoView != null) {
                currentPosition = position;
                ImageView imageView = view.findViewById(R.id.im_game_pic_video_container);
                if (lastVideoView != null) {
                    lastVideoView.setVisibility(VISIBLE);
                }
                // Only the video-slot layout has this image id, so plain pages give null and hide
                // the overlay.
                if (imageView != null) {
                    lastVideoView = imageView;
                    lastVideoView.setVisibility(INVISIBLE);
                    videoView.setVisibility(VISIBLE);
                    videoView.playVideo("https://media.example/client/video/banner_1.mp4",
                            "https://images.example/cdn/tv.client/images/banner-bg/100003-b2.png",
                            "https://images.example/cdn/tv.client/images/banner-bg/100003-b2.png", 0);
                } else {
                    lastVideoView = null;
                    videoView.setVisibility(INVISIBLE);
                }
            }
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * Creates the overlay once, 8 px smaller than the measured page each way. It returns early if
     * the overlay already exists or the page has not been measured yet (zero width or height).
     * Index 1 places it just above child 0 in drawing order.
     */
    private void setUpVideoView(View viewPagerItem) {
        if (videoView != null) {
            return;
        }
        int width = viewPagerItem.getWidth();
        int height = viewPagerItem.getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        width -= 8;
        height -= 8;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView = new HomeVideoView(getContext());
        int hor = horizontalMargin;
        int ver = verticalMargin;
        // The left and bottom margins get 2 px more than the right and top.
        layoutParams.setMargins(hor + 2, ver, hor, ver + 2);
        addView(videoView, 1, layoutParams);
    }


    /**
     * Returns 0 before any bindData call, when views is still null.
     */
    public int getRealCount() {
        return views == null ? 0 : views.size();
    }
}
