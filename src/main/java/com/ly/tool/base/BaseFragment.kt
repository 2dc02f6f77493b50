/*
 * Base class for fragments. onCreateView reflectively inflates the binding found by
 * findBindingClass. onViewCreated optionally makes the status bar translucent and registers with
 * EventBus, then runs initView and createObserver. lazyLoad runs on the first onResume only, and
 * EventBus registration ends in onDestroyView.
 */
package com.ly.tool.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import statusbar.StatusBarHelper

/**
 * Fragment 基类：按泛型参数创建 ViewBinding，首次 onResume 时 lazyLoad，按需注册 EventBus
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    private var loaded = false

    abstract fun initView(savedInstanceState: Bundle?)

    open fun lazyLoad() {}

    open fun createObserver() {}

    open fun useEventBus(): Boolean = false

    open fun immersiveBar(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching, because the fragment manager adds the
        // returned root itself.
        binding = findBindingClass(javaClass)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (immersiveBar()) {
            StatusBarHelper.setTranslucentForView(requireActivity(), 0, binding.root)
        }
        // The isRegistered check avoids a second registration, which EventBus would reject.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        // loaded is not reset when the view is destroyed, so a recreated view does not load again.
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        // This covers registrations made here or in registerEventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * 注册本页的事件订阅，并在 viewModel 请求时显示页面的加载框
     */
    fun registerEventBus(viewModel: BaseViewModel) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // viewLifecycleOwner drops this observer together with the view. A host that is not a
        // BaseActivity ignores loading.
        viewModel.loading.observe(viewLifecycleOwner) {
            val activity = activity as? BaseActivity<*> ?: return@observe
            if (it == true) activity.showProgress() else activity.hideProgress()
        }
    }
}
