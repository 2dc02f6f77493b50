// Replacement for GSYVideoPlayer's StandardGSYVideoPlayer (the library is not served by any registry):
// a view that plays a file through the platform VideoView, with a title, back and full-screen
// buttons and a cover shown until playing starts.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final TextView titleView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private boolean pausedByHost;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setVisibility(GONE);
        topBar.addView(backButton);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setVisibility(GONE);
        topBar.addView(titleView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** cacheWithPlay is accepted for the callers' sake; local files need no cache. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** With touch controls on, a tap on the video shows the platform's play/seek bar. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        videoView.setMediaController(isTouchWiget ? new MediaController(getContext()) : null);
    }

    public void startPlayLogic() {
        thumbContainer.setVisibility(GONE);
        videoView.setVideoPath(url);
        videoView.start();
        GSYVideoManager.add(this);
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            pausedByHost = true;
        }
    }

    public void onVideoResume() {
        if (pausedByHost) {
            pausedByHost = false;
            videoView.start();
        }
    }

    /**
     * This stub only stores the callback and never sends it an event, while the library's player
     * reports events such as preparing and completion through it.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Stops playback and frees the platform player. */
    public void release() {
        videoView.stopPlayback();
    }
}
