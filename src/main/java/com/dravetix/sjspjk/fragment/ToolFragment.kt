/*
 * Tool tab with three tappable tiles: the first opens LocalVideoActivity, the second opens
 * LocalPhotoActivity, and the third does nothing. The listeners are wired in initView, and
 * lazyLoad is empty because this page loads no data.
 */
package com.dravetix.sjspjk.fragment

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ly.tool.base.BaseFragment
import com.ly.tool.ext.applyIf
import com.dravetix.sjspjk.activity.LocalPhotoActivity
import com.dravetix.sjspjk.activity.LocalVideoActivity
import com.dravetix.sjspjk.databinding.FragmentToolBinding

class ToolFragment : BaseFragment<FragmentToolBinding>() {

    private fun startLocalVideo(view: View) {
        // requireContext throws if the fragment is no longer attached when the tile is tapped.
        val context = requireContext()
        context.startActivity(
            Intent(context, LocalVideoActivity::class.java)
                .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    private fun startLocalPhoto(view: View) {
        val context = requireContext()
        context.startActivity(
            Intent(context, LocalPhotoActivity::class.java)
                .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    private fun onPlaceholderClick(view: View) {
        // 点击无操作
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tool1Layout.setOnClickListener(this::startLocalVideo)
        binding.tool2Layout.setOnClickListener(this::startLocalPhoto)
        // The third tile gets a no-op listener rather than none, so it is still marked clickable.
        binding.tool3Layout.setOnClickListener(this::onPlaceholderClick)
    }

    public override fun lazyLoad() {}
}
