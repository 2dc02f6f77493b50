/*
 * Sells viewing time as packages. init loads the product list into ProductAdapter. A row tap
 * stores the selected index, and a pay button sends that product to one of two order requests. The
 * order comes back through LiveData into pay, which runs BillingStandIn.pay. A successful payment
 * posts PaySucceedEventBus and closes the page.
 */
package com.ly.tool.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import billing.BillingStandIn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.R
import com.ly.tool.base.BaseActivity
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.databinding.ActivityPayBinding
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.common.vo.ProductVO
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.ToastUtils
import com.ly.tool.viewmodel.PayViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 购买观看时长：选择套餐，支付宝或微信下单
 */
class PayActivity : BaseActivity<ActivityPayBinding>() {

    private val viewModel by viewModels<PayViewModel>()
    private val adapter = ProductAdapter()

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("购买时长")
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // The adapter owns the selection. A full refresh makes the previously selected row lose
        // its highlight.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selected = position
            adapter.notifyDataSetChanged()
        }
        binding.llAliPay.setOnClickListener { confirm("ALIPAY") }
        binding.llWxPay.setOnClickListener { confirm("WECHAT") }
        binding.tvProtocol.setOnClickListener { ProtocolActivity.start(this, 1) }
        // The product list is requested once for each creation of the page.
        viewModel.launchRequest({ viewModel.loadProducts(FeatureEnum.MOBILE_CAMERA_MONITOR) })
    }

    private fun confirm(payType: String) {
        // selected starts at -1, so getOrNull returns null and the user is asked to pick a
        // package. An index beyond a shorter reloaded list behaves the same way.
        val product = adapter.data.getOrNull(adapter.selected)
        if (product == null) {
            ToastUtils.show("请选择套餐")
            return
        }
        if (!binding.checkbox.isChecked) {
            ToastUtils.show("请先阅读并同意用户协议")
            return
        }
        val dto = ConfirmOrderDto(product.id, payType)
        viewModel.launchRequest({
            // "ALIPAY" uses confirmOrder, and every other pay type uses wxConfirmOrder.
            if (payType == "ALIPAY") viewModel.confirmOrder(dto) else viewModel.wxConfirmOrder(dto)
        })
    }

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.productsLiveData.observe(this) { adapter.setList(it) }
        // Both order flows end in the same pay call, whichever button started them.
        viewModel.confirmOrderLiveData.observe(this) { pay(it) }
        viewModel.wxConfirmOrderLiveData.observe(this) { pay(it) }
    }

    private fun pay(order: ConfirmOrderVO) {
        BillingStandIn.pay(this, order) { paid ->
            if (paid) {
                EventBus.getDefault().post(PaySucceedEventBus())
                finish()
            } else {
                ToastUtils.show("支付未完成")
            }
        }
    }

    class ProductAdapter : BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.item_product) {
        /**
         * -1 means nothing is selected, which no row position matches.
         */
        var selected = -1

        override fun convert(holder: BaseViewHolder, item: ProductVO) {
            holder.setText(R.id.tvName, item.name + "（" + item.minutes + "分钟）")
            holder.setText(R.id.tvPrice, "¥" + item.price)
            holder.itemView.setBackgroundColor(
                if (getItemPosition(item) == selected) Color.parseColor("#FFE9D6") else Color.WHITE
            )
        }
    }
}
