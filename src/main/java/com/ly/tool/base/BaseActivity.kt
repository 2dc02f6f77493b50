/*
 * Base class for pages. onCreate finds the ViewBinding type argument, calls that class's static
 * inflate and sets its root as content. It then calls init and createObserver, in that order, so
 * both can use binding. The class also provides a title bar helper, a lazily created loading
 * dialog driven by a view model's loading flag, and forwarding of permission results.
 */
package com.ly.tool.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ly.tool.R
import com.ly.tool.util.PermissionUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 页面基类：按泛型参数创建 ViewBinding，提供标题、加载框和权限结果的转发
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    lateinit var context: Context

    private var progressDialog: ProgressDialog? = null

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun createObserver()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // inflate is called reflectively with a null receiver because it is static. A binding
        // class without inflate(LayoutInflater) throws here.
        binding = findBindingClass(javaClass)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        init(savedInstanceState)
        createObserver()
    }

    fun setTitleCenter(title: String) {
        // Lookups are null-safe, so a layout without a title bar just skips these lines.
        findViewById<TextView>(R.id.tvTitleCenter)?.text = title
        findViewById<View>(R.id.llReturn)?.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.ivReturn)?.setOnClickListener { onBackPressed() }
    }

    fun showProgress() {
        // The dialog is created on first use and reused afterwards.
        val dialog = progressDialog ?: ProgressDialog(this).apply {
            setMessage("加载中...")
            setCancelable(false)
            progressDialog = this
        }
        // A finishing page never shows the dialog, and a dialog already showing is not shown
        // twice.
        if (!dialog.isShowing && !isFinishing) {
            dialog.show()
        }
    }

    fun hideProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * 请求进行中（viewModel.loading 为 true）时显示加载框
     */
    fun useRequest(viewModel: BaseViewModel) {
        viewModel.loading.observe(this) {
            if (it == true) showProgress() else hideProgress()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the page's window.
        hideProgress()
        super.onDestroy()
    }
}

/**
 * 沿父类向上找到第一个 ViewBinding 类型的泛型参数（中间可以隔着 BaseAdActivity<VB> 之类的父类）
 */
internal fun findBindingClass(start: Class<*>): Class<*> {
    // The walk starts at the class's generic superclass. For ShareActivity that is
    // BaseAdActivity<ActivityShareBinding>, which is returned at once.
    var type: Type? = start.genericSuperclass
    while (type != null) {
        val raw = if (type is ParameterizedType) {
            val arg = type.actualTypeArguments.firstOrNull()
            // Only the first type argument is checked at each level.
            if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                return arg
            }
            type.rawType as Class<*>
        } else {
            // A superclass without type arguments is passed through, so a plain subclass of a
            // concrete page still finds its binding.
            type as? Class<*>
        }
        type = raw?.genericSuperclass
    }
    // Reached after the walk passes Object without finding a ViewBinding argument.
    throw IllegalStateException("No ViewBinding type argument on " + start.name)
}
