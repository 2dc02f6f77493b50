/*
 * Shows the settings page, which reflects the user's login and membership state from UserStore and
 * opens the feedback, protocol, share, about, pay and login screens. Every visible state is worked
 * out in refreshPage, which runs when the view is built, on each resume, after a confirmed account
 * deletion or exit, and when a login or payment event arrives. Account deletion is a two-dialog
 * flow whose result comes back later through the view model's deleteResult. Both deletion and exit
 * post a LogoutEvent for other subscribers; this fragment itself subscribes only to login and
 * payment events.
 */
package com.dravetix.sjspjk.fragment

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.duoduoshipin.kanjia.R
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.PayActivity
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.dialog.ConfirmDialog
import com.ly.tool.dialog.EditNameDialog
import com.ly.tool.ext.applyIf
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.ToastUtils
import com.ly.tool.util.UserStore
import com.ly.tool.viewmodel.LoginViewModel
import com.dravetix.sjspjk.activity.AboutActivity
import com.dravetix.sjspjk.activity.FeedbackActivity
import com.dravetix.sjspjk.activity.ShareActivity
import com.dravetix.sjspjk.databinding.FragmentSettingBinding
import loginevent.LoginSucceedEvent
import logoutevent.LogoutEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    /**
     * Scoped to this fragment; it provides deleteUserBySelf and the deleteResult stream that
     * createObserver watches.
     */
    val viewModel by viewModels<LoginViewModel>()

    override fun createObserver() {
        registerEventBus(viewModel)
        viewModel.deleteResult.observe(this) {
            // A failed result leaves the page in its logged-in state; launchRequest shows the
            // server's message.
            if (it.success()) {
                // refreshPage runs before the LogoutEvent is posted, so this page already shows
                // its new state when other subscribers react.
                refreshPage()
                ToastUtils.show("注销成功")
                EventBus.getDefault().post(LogoutEvent())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // The listeners whose names end in 1 open exactly the same targets as these, so both
            // button groups that refreshPage switches between behave alike.
            tvFeedback.setOnClickListener {
                val context = requireContext()
                // A context outside an activity needs a new task to start one
                context.startActivity(
                    Intent(context, FeedbackActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }
            tvAgreement.setOnClickListener {
                // The two protocol views differ only in this argument: 1 here, 2 for the privacy
                // view.
                ProtocolActivity.start(requireContext(), 1)
            }
            tvPrivacyAgreement.setOnClickListener {
                ProtocolActivity.start(requireContext(), 2)
            }
            tvShare.setOnClickListener {
                val context = requireContext()
                context.startActivity(
                    Intent(context, ShareActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }
            tvAbout.setOnClickListener {
                val context = requireContext()
                context.startActivity(
                    Intent(context, AboutActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }
            tvFeedback1.setOnClickListener {
                val context = requireContext()
                context.startActivity(
                    Intent(context, FeedbackActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }
            tvAgreement1.setOnClickListener {
                ProtocolActivity.start(requireContext(), 1)
            }
            tvPrivacyAgreement1.setOnClickListener {
                ProtocolActivity.start(requireContext(), 2)
            }
            tvShare1.setOnClickListener {
                val context = requireContext()
                context.startActivity(
                    Intent(context, ShareActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }
            tvAbout1.setOnClickListener {
                val context = requireContext()
                context.startActivity(
                    Intent(context, AboutActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }
            // Opens the payment screen; a successful purchase comes back here as a
            // PaySucceedEventBus and refreshes the page.
            ivPayVip.setOnClickListener {
                val context = requireContext()
                context.startActivity(
                    Intent(context, PayActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }
            // Acts only when logged out; a tap on the user info while logged in does nothing.
            llUserInfo.setOnClickListener {
                if (!UserStore.isLogin()) {
                    val context = requireContext()
                    context.startActivity(
                        Intent(context, LoginActivity::class.java)
                            .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                    )
                }
            }
            tvDeleteAccount.setOnClickListener {
                // The first dialog only confirms intent; its confirm callback opens a second
                // dialog that asks for the password.
                ConfirmDialog.Builder(
                    context,
                    "注销提示",
                    "注销账号后将会清除该账号所有数据，是否注销账号？",
                    "注销"
                )
                    .setCancelText("取消")
                    .setCallback(object : ConfirmDialog.Callback() {
                        override fun oneClick() {
                            EditNameDialog(requireContext(), "")
                                .setOnConfirmListener { password, _ ->
                                    viewModel.deleteUserBySelf(password)
                                }
                                .show()
                        }
                    })
                    .show(false)
            }
            tvExit.setOnClickListener {
                ConfirmDialog.Builder(
                    context,
                    "退出提示",
                    "是否退出该账号？",
                    "退出"
                )
                    .setCancelText("取消")
                    .setCallback(object : ConfirmDialog.Callback() {
                        // Exit clears the login locally through UserStore without going through
                        // viewModel, so it refreshes the page and shows its toast directly.
                        override fun oneClick() {
                            // The login must be cleared before refreshPage, so that isLogin reads
                            // false and the delete and exit entries are hidden.
                            UserStore.logout()
                            refreshPage()
                            ToastUtils.show("退出成功")
                            EventBus.getDefault().post(LogoutEvent())
                        }
                    })
                    .show(false)
            }
        }
        // Paints the initial state once all listeners are attached.
        refreshPage()
    }

    override fun immersiveBar(): Boolean {
        return true
    }

    /**
     * Derives the whole page from two UserStore reads. For example, if the user is logged in
     * without the MOBILE_CAMERA_MONITOR feature and is not a member, the page shows
     * login_status_background, the UID text and the delete and exit entries, and the first button
     * group. When logged out, the not-logged-in background and head icon are used whatever the
     * feature says.
     */
    private fun refreshPage() {
        val isLogin = UserStore.isLogin()
        val hasFeature = UserStore.hasFeature(FeatureEnum.MOBILE_CAMERA_MONITOR)
        val bgRes = if (!isLogin) {
            R.drawable.login_status_not_background
        } else {
            if (hasFeature) {
                R.drawable.login_status_vip_background
            } else {
                R.drawable.login_status_background
            }
        }
        binding.ivMember.setImageResource(bgRes)
        binding.ivHead.setImageResource(if (isLogin) R.drawable.head_icon else R.drawable.not_login_head_icon)
        binding.tvUsername.text = if (isLogin) "UID：${UserStore.getUserId()}" else "还未登录"
        binding.tvDeleteAccount.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.tvExit.visibility = if (isLogin) View.VISIBLE else View.GONE

        // Being a member or having the feature is enough to switch groups; exactly one of the two
        // groups is visible after each refresh.
        if (UserStore.isMember() || hasFeature) {
            binding.llSettingButton.visibility = View.GONE
            binding.llSettingButton1.visibility = View.VISIBLE
        } else {
            binding.llSettingButton.visibility = View.VISIBLE
            binding.llSettingButton1.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks up changes made while another screen, such as login or payment, was in front.
        refreshPage()
    }

    /**
     * Delivered on the main thread because refreshPage writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(loginSucceedEvent: LoginSucceedEvent) {
        refreshPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySucceed(paySucceedEventBus: PaySucceedEventBus) {
        refreshPage()
    }
}
