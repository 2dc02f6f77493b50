package com.dravetix.sjspjk.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.duoduoshipin.kanjia.R
import com.ly.tool.dialog.ConfirmDialog
import com.ly.tool.util.SpUtils
import com.ly.tool.util.ToastUtils
import com.dravetix.sjspjk.base.BaseAdActivity
import com.dravetix.sjspjk.databinding.ActivityMainBinding
import com.dravetix.sjspjk.fragment.HomeFragment
import com.dravetix.sjspjk.fragment.SettingFragment
import com.dravetix.sjspjk.fragment.ToolFragment

import statusbar.StatusBarHelper

/**
 * Hosts the three main pages in a ViewPager2 with a custom bottom tab bar. Tab clicks only set the
 * pager's current item; the page-change callback then greys every tab and highlights the selected
 * one, so the bar follows the pager rather than the click. A launch with EXTRA_TYPE 1 opens
 * CameraActivity at once, and any other launch may show a one-time tip instead. Back must be
 * pressed twice within two seconds to leave.
 */
class MainActivity : BaseAdActivity<ActivityMainBinding>() {

    private val pagerAdapter = AdapterFragmentPager(this)
    /**
     * Holds the time of the last back press that showed the exit toast. Its start value of 0 makes
     * the first press always show the toast.
     */
    private var lastBackPressTime = 0L
    companion object {
        /**
         * Pass type 1 to have init open the camera screen right away; any other value takes the
         * default path with the tip.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("EXTRA_TYPE", type)
            context.startActivity(intent)
        }

        private fun resetAllTabs(activity: MainActivity) {
            activity.resetTabStyles()
        }

        private fun selectHomeTab(activity: MainActivity, view: View) {
            activity.binding.pager.currentItem = 0
        }

        private fun selectToolTab(activity: MainActivity, view: View) {
            activity.binding.pager.currentItem = 1
        }

        private fun selectSettingTab(activity: MainActivity, view: View) {
            activity.binding.pager.currentItem = 2
        }
    }

    /**
     * Puts all three tabs back to their unselected icon and grey text. onPageSelected calls this
     * before highlighting one tab, so exactly one tab stays highlighted.
     */
    private fun resetTabStyles() {
        binding.ivMenu1.setImageResource(R.drawable.menu1)
        binding.tvMenu1.setTextColor(Color.parseColor("#999999"))
        binding.ivMenu2.setImageResource(R.drawable.menu2)
        binding.tvMenu2.setTextColor(Color.parseColor("#999999"))
        binding.ivMenu3.setImageResource(R.drawable.menu3)
        binding.tvMenu3.setTextColor(Color.parseColor("#999999"))
    }

    /**
     * The flag is saved before the dialog is shown, so the tip appears at most once per install
     * even if the dialog is dismissed. Launches with EXTRA_TYPE 1 skip this, so the tip can still
     * appear on a later normal launch.
     */
    private fun showOperationTipOnce() {
        val tipShown = SpUtils.get("HOME_TIP", false) as Boolean
        if (!tipShown) {
            SpUtils.put("HOME_TIP", true)
            ConfirmDialog.Builder(context, "操作提示", "监控端、摄像头分别需在不同手机上，登录两个不同的账号进行绑定监控", "我知道了")
                .show(false)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarHelper.setLightMode(this)

        // 是否要直接打开相机
        if (intent.getIntExtra("EXTRA_TYPE", 0) == 1) {
            // The context is an activity, so CameraActivity starts with no added flags or extras.
            startActivity(Intent(this, CameraActivity::class.java))
        } else {
            showOperationTipOnce()
        }

        // The callback is registered before the adapter is set, so selection changes while the
        // adapter attaches are also seen.
        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                resetAllTabs(this@MainActivity)
                if (position == 0) {
                    binding.ivMenu1.setImageResource(R.drawable.menu11)
                    binding.tvMenu1.setTextColor(Color.parseColor("#333333"))
                } else if (position == 1) {
                    binding.ivMenu2.setImageResource(R.drawable.menu21)
                    binding.tvMenu2.setTextColor(Color.parseColor("#333333"))
                } else if (position == 2) {
                    binding.ivMenu3.setImageResource(R.drawable.menu31)
                    binding.tvMenu3.setTextColor(Color.parseColor("#333333"))
                }
            }
        })
        binding.pager.adapter = pagerAdapter
        // With a limit of 2 on each side of the current page, all three fragments stay alive
        // whichever page is shown.
        binding.pager.offscreenPageLimit = 2
        // Swiping is turned off, so pages change only through the tab clicks or code that sets
        // currentItem.
        binding.pager.isUserInputEnabled = false

        binding.llMenu1.setOnClickListener {
            selectHomeTab(this, it)
        }

        binding.llMenu2.setOnClickListener {
            selectToolTab(this, it)
        }

        binding.llMenu3.setOnClickListener {
            selectSettingTab(this, it)
        }
    }

    override fun createObserver() {

    }


    class AdapterFragmentPager(fragmentActivity: FragmentActivity):
        FragmentStateAdapter(fragmentActivity) {

        /**
         * The fragments are built once with the adapter and returned by index. The order of the
         * adds fixes which tab (0, 1, 2) shows which page.
         */
        private val fragments: MutableList<Fragment> = ArrayList()

        init {
            fragments.add(HomeFragment())
            fragments.add(ToolFragment())
            fragments.add(SettingFragment())
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    override fun onBackPressed() {
        //2秒内按下返回键，则退出程序
        if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
            ToastUtils.show("再按一次退出应用")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }
}
