/*
 * Full-screen viewer for one image file whose path arrives as a string extra. The file name
 * becomes the title, Glide draws the image, and a banner ad fills the ad layout. The ad control is
 * created with the activity and destroyed in onDestroy before the superclass call.
 */
package com.dravetix.sjspjk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dravetix.sjspjk.databinding.ActivityPreviewPhotoBinding;

import java.io.File;

import adsdk.AdControl;

public class PreviewPhotoActivity extends AppCompatActivity {
    private ActivityPreviewPhotoBinding binding;
    private Context context;
    private final AdControl adControl = new AdControl();

    private void init(@Nullable Bundle savedInstanceState) {
        // The same path serves twice: File.getName gives the title, and the full path is the Glide
        // load source.
        String photoPath = getIntent().getStringExtra("EXTRA_DATA");
        File file = new File(photoPath);
        binding.llReturn.setOnClickListener(this::onBackClick);
        binding.tvTitleCenter.setText(file.getName());
        Glide.with(binding.imgScale).load(photoPath).into(binding.imgScale);
        loadBanner();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void loadBanner() {
        adControl.show(binding.adLayout, this);
    }

    public static void start(Context context, String photoPath) {
        Intent intent = new Intent(context, PreviewPhotoActivity.class);
        intent.putExtra("EXTRA_DATA", photoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView. That is why the no-title and
        // fullscreen setup come before the binding is inflated and set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPreviewPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        adControl.destroy();
        super.onDestroy();
    }
}
