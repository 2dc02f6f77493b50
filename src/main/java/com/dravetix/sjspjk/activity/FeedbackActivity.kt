/*
 * Runs the feedback form. A text watcher keeps a live character counter under the input, and the
 * submit button goes through the companion's submitFeedback, which rejects blank text. For other
 * text it shows the progress indicator, and 1200 ms later onSubmitSuccess hides it, clears the
 * field and thanks the user. No network request is made in this code.
 */
package com.dravetix.sjspjk.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.ly.tool.util.ToastUtils
import com.dravetix.sjspjk.base.BaseAdActivity
import com.dravetix.sjspjk.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseAdActivity<ActivityFeedbackBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("意见反馈")
        binding.llSubmit.setOnClickListener { submitFeedback(this, it) }
        binding.etContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // The count is the current length; 200 is fixed display text, and nothing here
                // caps the input. Clearing the field in onSubmitSuccess fires this again,
                // resetting the counter to 0/200.
                binding.tvInputNumber.text = "${editable.length}/200"
            }
        })
    }

    override fun createObserver() {
    }
    companion object {
        private fun submitFeedback (activity: FeedbackActivity, view: View) {
            val feedbackContent: String = activity.binding.etContent.text.toString()
            // Trimming first means input of only spaces or newlines is refused like empty input.
            if (feedbackContent.trim() == "") {
                ToastUtils.show("请输你的反馈内容")
                return
            }
            activity.showProgress()
            // A Handler built without a looper uses the current thread's looper, here the main
            // thread, so the callback may touch views. It holds the activity until it runs.
            Handler().postDelayed({ onSubmitSuccess(activity) }, 1200)
        }

        private fun onSubmitSuccess(activity: FeedbackActivity) {
            activity.hideProgress()
            activity.binding.etContent.setText("")
            ToastUtils.show("已提交，感谢您的支持，我们会做的更好。")
        }
    }
}
