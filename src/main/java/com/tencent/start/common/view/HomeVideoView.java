/*
 * Schedules and controls video playback for a view built on StartVideoView. loadDelayed and
 * playDelayed store a source in one of two Runnables and post it to the main handler after a
 * delay, removing any copy still waiting, so only the last request in a burst runs. When a
 * Runnable fires, it checks the video switch and checkCanPlay, then records the URL and loads or
 * starts it. The forceStopped flag is set by forcePause and pauseForSelf and cleared by
 * forceResume and resumeForSelf. While it is set, checkCanPlay refuses, which blocks startPlay and
 * both Runnables.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Build;
import app.adapter.res.DeviceConfig;
import app.adapter.res.VideoCacheProvider;
import app.crypto.AppEnvUtils;
import app.threading.ThreadHelper;
import app.log.Logger2;
import com.danikula.videocache.HttpProxyCacheServer;

public class HomeVideoView extends StartVideoView {

    /**
     * Created once per view in initRunnables and reused for every post, which is what lets
     * removeCallbacks cancel an earlier request.
     */
    public PendingPlay pendingPlay;
    public PendingLoad pendingLoad;

    public HomeVideoView(@NonNull Context context) {
        super(context);
        initRunnables(context, null, 0);
    }

    public HomeVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRunnables(context, attrs, 0);
    }

    public HomeVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRunnables(context, attrs, defStyleAttr);
    }

    /**
     * Every constructor calls this after super, so both Runnables exist before any load or play
     * call; the context, attrs and style arguments are not read.
     */
    private void initRunnables(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        this.pendingPlay = new PendingPlay(this);
        this.pendingLoad = new PendingLoad(this);
    }

    /**
     * A second call within 200 ms removes the first post before overwriting the source, so only
     * the newest url and name reach loadVideo; this runs even with the video switch off.
     */
    public void loadDelayed(String url, String name) {
        ThreadHelper.getMainHandler().removeCallbacks(pendingLoad);
        pendingLoad.setSource(url, name);
        ThreadHelper.getMainHandler().postDelayed(pendingLoad, 200);
    }

    /**
     * Debounced like loadDelayed, but the delay depends on the proxy URL; needReset becomes
     * PendingPlay.autoPlay.
     */
    public void playDelayed(String localUrl, boolean needReset) {
        if (!isVideoEnabled()) {//开关
            return;
        }
        ThreadHelper.getMainHandler().removeCallbacks(pendingPlay);
        // setSource runs before the proxy lookup, so a playable URL with no proxy still overwrites
        // url even though nothing is posted.
        if (AppEnvUtils.INSTANCE.isPlayableVideo(localUrl)) {
            pendingPlay.setSource(localUrl, needReset);
            // 如果是本地代理，则200ms，否则900
            HttpProxyCacheServer createProxy = VideoCacheProvider.INSTANCE.getVideoCache(getContext());
            if (createProxy != null) {
                String proxyUrl = createProxy.getProxyUrl(localUrl);
                // A plain substring test on whatever string getProxyUrl returns.
                if (proxyUrl.contains("127.0.0.1")) {
                    ThreadHelper.getMainHandler().postDelayed(pendingPlay, 200);
                } else {
                    ThreadHelper.getMainHandler().postDelayed(pendingPlay, 900);
                }
                return;
            }
        }
        // Reached when the URL is not playable or no cache proxy exists; the post was already
        // removed above, so this only blanks currentUrl and nothing plays.
        pendingPlay.clearSource();
    }

    /**
     * The force and self methods set or clear this before testing the video switch, so it changes
     * even when video is disabled.
     */
    public boolean forceStopped = false;

    /**
     * startPlay, playVideo and both Runnables (through isPlayAllowed) pass through this veto.
     */
    @Override
    public boolean checkCanPlay() {
        if (forceStopped) {
            Logger2.info(getLogTag() + " is forceStop, can't play");
            return false;
        }
        return super.checkCanPlay();
    }

    /**
     * 暂停播放
     */
    public void forcePause() {
        Logger2.info(getLogTag() + " forcePause");
        forceStopped = true;
        if (!isVideoEnabled()) {//开关
            return;
        }
        pausePlay(false);
    }

    /**
     * 恢复播放
     */
    public void forceResume() {
        Logger2.info(getLogTag() + " forceResume");
        forceStopped = false;
        if (!isVideoEnabled()) {//开关
            return;
        }
        // After pauseForSelf, hasVideoPlayed is false, so this takes the startPlay path and
        // rebuilds the source.
        if (this.getHasVideoPlayed()) {
            resumePlay();
        } else {
            startPlay(false);
        }
    }

    /**
     * 停止播放并隐藏视频
     */
    public void pauseForSelf() {
        Logger2.info(getLogTag() + " pauseForSelf");
        forceStopped = true;
        if (!isVideoEnabled()) {//开关
            return;
        }
        // stopPlay(true, 0) empties the player and resets hasVideoPlayed before the pause and
        // hide, so a later forceResume starts fresh.
        stopPlay(true, 0);
        pausePlay(false);
        setVideoShow(false);
    }

    /**
     * 恢复显示视频
     */
    public void resumeForSelf() {
        Logger2.info(getLogTag() + " resumeForSelf");
        forceStopped = false;
        if (!isVideoEnabled()) {//开关
            return;
        }
        // Playback is not restarted here, and a play already posted is not removed.
        pendingPlay.clearSource();
        setVideoShow(true);
    }

    // The play controls this view calls, built on StartVideoView (its ExoPlayer plays what
    // setResource gives it; onVideoPause stops it, onVideoResume prepares and plays it again).
    public String videoResource = "";
    /**
     * Set by startPlay and playVideo, reset only by stopPlay with clearSource true; forceResume
     * reads it to choose resume or start.
     */
    public boolean hasVideoPlayed = false;

    /**
     * The video switch: the same test StartVideoView uses to build a player rather than only the
     * cover image.
     */
    public boolean isVideoEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !"1".equals(DeviceConfig.INSTANCE.getActionControl("disable_video"));
    }

    public boolean isPlayAllowed() {
        return checkCanPlay();
    }

    public boolean getHasVideoPlayed() {
        return hasVideoPlayed;
    }

    public void setVideoResource(String url) {
        videoResource = url;
    }

    public void loadVideo(String url, String title) {
        Logger2.info(getLogTag() + " loadVideo " + title + " url=" + url);
        setVideoResource(url);
    }

    /**
     * resetTime is not read; a call blocked by checkCanPlay leaves hasVideoPlayed unchanged.
     */
    public void startPlay(boolean resetTime) {
        if (!checkCanPlay()) {
            return;
        }
        // setResource starts the source from its beginning.
        setResource(videoResource, null);
        hasVideoPlayed = true;
    }

    public void pausePlay(boolean activityPause) {
        onVideoPause();
    }

    public void resumePlay() {
        onVideoResume();
    }

    /**
     * delayMs is not read and the player is emptied at once; clearSource only decides whether
     * hasVideoPlayed resets.
     */
    public void stopPlay(boolean clearSource, int delayMs) {
        // An empty source stops the player and clears its items.
        setResource(null, null);
        if (clearSource) {
            hasVideoPlayed = false;
        }
    }

    public void setVideoShow(boolean show) {
        setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /**
     * Shows imageUrl as the cover and plays videoUrl over it.
     */
    public void playVideo(String videoUrl, String imageUrl, String firstFrameUrl, int position) {
        Logger2.info(getLogTag() + " playVideo position=" + position + " url=" + videoUrl);
        setVideoResource(videoUrl);
        // The cover is set even when the view may not play now.
        setResource(videoUrl, imageUrl);
        // Sticky OR: once true it stays true even if checkCanPlay later refuses; firstFrameUrl is
        // not read.
        hasVideoPlayed = hasVideoPlayed || checkCanPlay();
    }

    public class PendingLoad implements Runnable {

        public final HomeVideoView owner;
        public String url;
        public String title;
        /**
         * The URL last passed to loadVideo, compared case-insensitively with the next url to skip
         * reloading the same address.
         */
        public String currentUrl;

        public PendingLoad(HomeVideoView owner) {
            this.owner = owner;
        }

        public void setSource(String url, String title) {
            this.url = url;
            this.title = title;
        }

        @Override
        public void run() {
            if (isVideoEnabled()) {
                if (owner == null) {
                    return;
                }
                if (!isPlayAllowed()) {
                    return;
                }
                // An empty url always counts as new. Example: currentUrl "A.mp4" and url "a.mp4"
                // match ignoring case, so run returns with no pause and no load.
                if (!url.equalsIgnoreCase(currentUrl) || TextUtils.isEmpty(url)) {
                    currentUrl = url;
                    owner.pausePlay(false);
                } else {
                    // 还在播放相同地址的视频，不需要重复加载
                    return;
                }
            }
            owner.loadVideo(currentUrl, title);
        }
    }

    public class PendingPlay implements Runnable {

        public final HomeVideoView owner;
        public String url;
        public boolean autoPlay;
        public String currentUrl;

        public PendingPlay(HomeVideoView owner) {
            this.owner = owner;
        }

        public void setSource(String url, boolean autoPlay) {
            this.url = url;
            this.autoPlay = autoPlay;
        }

        @Override
        public void run() {
            // If the switch is off or playing is refused when this fires, the request is dropped,
            // not retried.
            if (isVideoEnabled()) {
                if (owner == null) {
                    return;
                }
                if (!isPlayAllowed()) {
                    return;
                }
                currentUrl = url;
                owner.setVideoResource(currentUrl);
                // autoPlay arrives as startPlay's resetTime.
                owner.startPlay(autoPlay);
            }
        }

        /**
         * Blanks only currentUrl; url, autoPlay and any posted run stay as they are.
         */
        public void clearSource() {
            currentUrl = "";
        }
    }
}
