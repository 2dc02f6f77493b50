/*
 * Kotlin helpers. applyIf runs a block on a value only when a condition holds, and still returns
 * the value, so chains stay unbroken. The reified startActivity opens an activity by its type
 * alone, with no extras.
 */
package com.ly.tool.ext

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 条件成立时对接收者执行 block，总是返回接收者本身
 */
inline fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit): T {
    if (condition) {
        block()
    }
    return this
}

inline fun <reified T : Activity> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}
