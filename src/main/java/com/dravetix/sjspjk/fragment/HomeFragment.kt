/*
 * Shows the signed-in user's cameras in a pull-to-refresh list and opens monitoring for a tapped
 * camera. Every reload goes through getCameraList: initial setup, swipe refresh, a RESULT_OK from
 * the add screen, request code 1002 results, and login and logout events. When signed out, no
 * request is made and the add prompt replaces the list. When signed in, the server list fills the
 * adapter, and the prompt appears only if that list is empty.
 */
package com.dravetix.sjspjk.fragment

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.duoduoshipin.kanjia.R
import com.ly.tool.base.BaseFragment
import com.ly.tool.ext.applyIf
import com.ly.tool.net.BaseDto
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.vo.MyCameraVO
import com.ly.tool.util.FileUtils
import com.ly.tool.util.LoginUtils
import com.ly.tool.util.UserStore
import com.dravetix.sjspjk.activity.AddCameraInputActivity
import com.dravetix.sjspjk.activity.CameraActivity
import com.dravetix.sjspjk.activity.ExplainActivity
import com.dravetix.sjspjk.activity.MonitoringActivity
import com.dravetix.sjspjk.databinding.FragmentHomeBinding
import java.io.File
import kotlinx.coroutines.launch
import loginevent.LoginSucceedEvent
import logoutevent.LogoutEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * The adapter starts empty. getCameraList replaces its contents through setList, and addCamera
     * passes its data to the add screen.
     */
    private var adapter = RecyclerAdapter(R.layout.item_camera, ArrayList())

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCameraResult(result)
        }

    private fun addCamera() {
        LoginUtils.checkLogin(requireContext()) {
            // The current camera list goes to the add screen with the intent, and the result comes
            // back through resultLauncher to onCameraResult.
            resultLauncher.launch(
                AddCameraInputActivity.newIntent(
                    context,
                    adapter.data as ArrayList<MyCameraVO>
                )
            )
        }
    }

    private fun onCameraResult(result: ActivityResult) {
        // Only RESULT_OK triggers a reload, so a cancelled add screen leaves the list unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            getCameraList()
        }
    }

    private fun getCameraList() {
        // Signed-out branch: the list is cleared, the spinner is stopped, and the empty prompt is
        // shown in place of the list, with no network call made.
        if (!UserStore.isLogin()) {
            adapter.setList(ArrayList())
            binding.swipeRefresh.isRefreshing = false
            binding.llEmptyAdd.visibility = View.VISIBLE
            binding.swipeRefresh.visibility = View.GONE
            return
        }
        // The request runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // before the response arrives.
        lifecycleScope.launch {
            val response = HttpUtils.getService(ServiceApiKotlin::class.java)
                .getMyCameraList(BaseDto())
            // On a failed response, the list and both visibilities keep their previous state.
            if (response.success()) {
                adapter.setList(response.data.toMutableList())
                adapter.notifyDataSetChanged()
                // Exactly one of the prompt and the list is shown. For example, 0 cameras shows
                // llEmptyAdd and hides swipeRefresh, and 3 cameras does the reverse.
                binding.llEmptyAdd.visibility = if (response.data.isEmpty()) View.VISIBLE else View.GONE
                binding.swipeRefresh.visibility = if (response.data.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // This runs whether or not the response succeeded, so the refresh spinner stops in
            // both cases.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun startCameraActivity(view: View?) {
        val context = requireContext()
        // NEW_TASK is added only from a Service context.
        context.startActivity(
            Intent(context, CameraActivity::class.java)
                .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    private fun onAddCameraClick(view: View) {
        addCamera()
    }

    private fun startExplainActivity(view: View?) {
        val context = requireContext()
        context.startActivity(
            Intent(context, ExplainActivity::class.java)
                .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    private fun onEmptyAddClick(view: View) {
        addCamera()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped row's MyCameraVO is passed to MonitoringActivity.open together with this
        // fragment.
        val myCameraVO = adapter.data[position] as MyCameraVO
        MonitoringActivity.open(this, myCameraVO)
    }

    private fun onRefresh() {
        getCameraList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitLogin(logoutEvent: LogoutEvent) {
        getCameraList()
    }

    /**
     * Loading happens in initView instead, so lazyLoad has nothing to do.
     */
    public override fun lazyLoad() {}

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvSwitchover.setOnClickListener(this::startCameraActivity)
        binding.ivAddCamera.setOnClickListener(this::onAddCameraClick)
        binding.ivCourse.setOnClickListener(this::startExplainActivity)
        binding.llEmptyAdd.setOnClickListener(this::onEmptyAddClick)
        binding.swipeRefresh.setColorSchemeResources(R.color.colorTheme)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this::onItemClick)
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh)
        // The first load runs only after the adapter and every listener are attached.
        getCameraList()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(loginSucceedEvent: LoginSucceedEvent) {
        getCameraList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 1002 also reload the list. The add screen reports through
        // resultLauncher instead.
        if (requestCode == 1002) {
            getCameraList()
        }
    }

    /**
     * Binds each MyCameraVO to an item_camera row, showing its preview image, name, and online
     * status.
     */
    class RecyclerAdapter(layoutResId: Int, data: ArrayList<MyCameraVO>) :
        BaseQuickAdapter<MyCameraVO, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, myCameraVO: MyCameraVO) {
            val imageView = holder.getView<ImageView>(R.id.ivCamera)
            // The preview path is built from the camera id. For example, cid 42 gives the save
            // directory plus "/preview_42.jpg".
            val path = FileUtils.getSaveDir(context) + File.separator+ "preview_" + myCameraVO.cid + ".jpg"
            // Both caches are skipped so that a preview file rewritten at the same path is shown
            // fresh instead of as an old cached copy.
            Glide.with(context)
                .load(path)
                .skipMemoryCache(true) //禁止Glide内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE) //禁止磁盘缓存
                .transform(CenterCrop(), RoundedCorners(20))
                .into(imageView)
            holder.setText(R.id.tvName, "摄像头：" + myCameraVO.cname)
            // isOnline drives both the status text and its icon, so the two always match.
            holder.setText(R.id.tvOnLineStatus, if (myCameraVO.isOnline) "在线" else "离线")
            holder.setImageResource(R.id.ivOnLineStatus, if (myCameraVO.isOnline) R.drawable.on_line_icon else R.drawable.off_line_icon)
        }
    }
}
