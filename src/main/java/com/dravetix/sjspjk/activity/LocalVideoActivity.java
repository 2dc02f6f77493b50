/*
 * Shows the videos saved in the app's video folder as a two-column grid, each with a thumbnail,
 * size, duration and modified time. loadVideos lists the folder on the calling thread and hands
 * the file array to a database-IO executor. There collectVideos builds one PhotoItem per file and
 * posts the finished list back to the UI thread. A tap plays a video and a long press asks to
 * delete it through DeleteVideoAction. That action, swipe-to-refresh and init all reload through
 * loadVideos.
 */
package com.dravetix.sjspjk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.duoduoshipin.kanjia.R;
import com.ly.tool.dialog.ConfirmDialog;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.util.DateUtils;
import com.ly.tool.util.FileUtils;
import com.dravetix.sjspjk.base.BaseAdActivity;
import com.dravetix.sjspjk.databinding.ActivityLocalVideoBinding;
import model.PhotoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地录制的视频
 */
public class LocalVideoActivity extends BaseAdActivity<ActivityLocalVideoBinding> {

    /**
     * Package-visible so DeleteVideoAction can look up the row at its position. Its list is
     * replaced whole on each load rather than edited in place.
     */
    final VideoListAdapter adapter = new VideoListAdapter(R.layout.item_local_video);

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        setTitleCenter("本地录制视频");
        binding.swipeRefresh.setColorSchemeResources(R.color.colorTheme);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        binding.swipeRefresh.setOnRefreshListener(this::loadVideos);
        loadVideos();
    }

    @Override
    public void createObserver() {

    }

    /**
     * Both paths end in resetLoading, so the swipe spinner stops even when the folder is empty or
     * missing. The progress dialog appears only when there are files to read.
     */
    final void loadVideos() {
        File[] files = new File(FileUtils.getVideoDir(this)).listFiles();
        if (files == null || files.length == 0) {
            // 这个目录下面的文件为空
            adapter.setList(new ArrayList<>());
            resetLoading();
            return;
        }
        showProgress();
        AppExecutors.runDbIO(() -> collectVideos(files));
    }

    /**
     * Runs on the executor thread. An exception from any one file abandons the whole list: the
     * adapter keeps its previous rows and only the loading state is reset, on the UI thread.
     */
    private void collectVideos(File[] files) {
        try {
            List<PhotoItem> list = new ArrayList<>();
            for (File file : files) {
                list.add(new PhotoItem(
                        file.getAbsolutePath(),
                        FileUtils.formatFileSize(file.length()),
                        FileUtils.getVideoDuration(file.getAbsolutePath()),
                        DateUtils.format(file.lastModified(), "yyyy-MM-dd HH:mm")
                ));
            }
            // The list is complete before it is posted, so the adapter never sees a partly filled
            // list.
            AppExecutors.runOnUi(() -> showVideos(list));
        } catch (Exception e) {
            e.printStackTrace();
            AppExecutors.runOnUi(this::resetLoading);
        }
    }

    private void showVideos(List<PhotoItem> list) {
        resetLoading();
        adapter.setList(list);
    }

    private void resetLoading() {
        hideProgress();
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Reads the row through the activity's adapter field instead of the wildcard-typed parameter,
     * so getPath is reachable without a cast.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VideoPlayActivity.start(context, this.adapter.getData().get(position).getPath());
    }

    private boolean onItemLongClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
        new ConfirmDialog.Builder(context,
                "删除视频", "是否确认删除此视频？", "确定")
                .setCancelText("取消")
                .setCallback(new DeleteVideoAction(this, position))
                .show(false);
        // Returning true consumes the long press, so the normal click does not also fire and start
        // playback.
        return true;
    }

    static class VideoListAdapter extends BaseQuickAdapter<PhotoItem, BaseViewHolder> {

        public VideoListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, PhotoItem item) {
            // The thumbnail is center-cropped to fill the view, then rounded by 20 px on the top
            // corners only. Glide loads it straight from the local video path.
            ImageView ivCamera = baseViewHolder.getView(R.id.ivCamera);
            Glide.with(ivCamera)
                    .load(item.getPath())
                    .transform(new CenterCrop(),
                            new GranularRoundedCorners(20, 20, 0, 0))
                    .into(ivCamera);
            baseViewHolder.setText(R.id.tvSize, item.getSize());
            baseViewHolder.setText(R.id.tvDuration, item.getDuration());
            baseViewHolder.setText(R.id.tvTime, item.getTime());
        }
    }

}
