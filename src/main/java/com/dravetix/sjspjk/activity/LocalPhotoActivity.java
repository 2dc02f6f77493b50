/*
 * Shows the files in the app's photo directory as a two-column grid, with each file's
 * last-modified time. loadLocalPhotos reads the directory, builds the items on the DB executor and
 * hands them back to the UI thread for the adapter. Pull-to-refresh, first launch and a confirmed
 * delete all reload through that same method. Tapping an item opens its preview, and a long press
 * opens a confirm dialog whose DeleteConfirmListener reads this adapter and calls loadLocalPhotos
 * again.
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

public class LocalPhotoActivity extends BaseAdActivity<ActivityLocalVideoBinding> {

    /**
     * Package-visible so DeleteConfirmListener can read the item at a position.
     */
    final PhotoAdapter adapter = new PhotoAdapter(R.layout.item_local_photo);

    @Override
    public void createObserver() {

    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        setTitleCenter("本地视频截图");
        binding.swipeRefresh.setColorSchemeResources(R.color.colorTheme);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onPhotoClick(adapter, view, position));
        adapter.setOnItemLongClickListener((adapter, view, position) -> onPhotoLongClick(adapter, view, position));

        binding.swipeRefresh.setOnRefreshListener(() -> loadLocalPhotos());

        loadLocalPhotos();
    }

    /**
     * Clears both the progress indicator and the pull-to-refresh spinner, since a load can start
     * from either.
     */
    private void finishRefresh() {
        hideProgress();
        binding.swipeRefresh.setRefreshing(false);
    }

    final void loadLocalPhotos() {
        File photoDir = new File(FileUtils.getPhotoDir(this));
        // listFiles returns null when the directory is missing or cannot be read. That case and an
        // empty directory both clear the list at once, with no background work.
        File[] files = photoDir.listFiles();
        if (files == null || files.length == 0) {
            adapter.setList(new ArrayList<>());
            finishRefresh();
        } else {
            showProgress();
            // Every entry in the directory becomes an item; nothing is filtered by type.
            AppExecutors.runDbIO(() -> buildPhotoItems(files));
        }
    }

    private void showPhotos(List list) {
        finishRefresh();
        adapter.setList(list);
    }

    private void buildPhotoItems(File[] files) {
        try {
            List list = new ArrayList();
            for (File file : files) {
                String path = file.getAbsolutePath();
                // Minute precision, so two files changed within the same minute show the same
                // time.
                String time = DateUtils.format(file.lastModified(), "yyyy-MM-dd HH:mm");
                list.add(new PhotoItem(path, time));
            }

            // The adapter is only updated on the UI thread.
            AppExecutors.runOnUi(() -> showPhotos(list));

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the spinner still stops and the grid keeps its old items.
            AppExecutors.runOnUi(() -> finishRefresh());
        }
    }

    private void onPhotoClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the activity's adapter field; the lambda's adapter parameter shadows it.
        PreviewPhotoActivity.start(context, this.adapter.getData().get(position).getPath());
    }

    private boolean onPhotoLongClick(BaseQuickAdapter adapter, View view, int position) {
        new ConfirmDialog.Builder(context
                , "删除截图"
                , "是否确认删除此截图？"
                , "确定")
                .setCancelText("取消")
                .setCallback(new DeleteConfirmListener(this, position)
                ).show(false);
        // Returning true consumes the long press, so the item click does not fire as well.
        return true;
    }


    static class PhotoAdapter extends BaseQuickAdapter<PhotoItem, BaseViewHolder> {

        public PhotoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PhotoItem item) {
            ImageView imageView = holder.getView(R.id.ivCamera);
            // Center-crops, then rounds only the top-left and top-right corners by 20 px; the
            // bottom corners stay square.
            Glide.with(imageView)
                    .load(item.getPath())
                    .transform(new CenterCrop(), new GranularRoundedCorners(20, 20, 0, 0))
                    .into(imageView);
            holder.setText(R.id.tvTime, item.getTime());
        }
    }
}
