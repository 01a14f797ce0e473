/*
 * Extension functions that set up an EditText's input: one adds a filter that blocks spaces, and
 * the others swap the transformation method to mask or reveal password text. setPassHiddenStyle
 * and showPassword both replace transformationMethod, so whichever is called last decides how the
 * text appears.
 */
package com.example.obs.player.utils

import android.graphics.Rect
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.widget.EditText

fun EditText.forbidInputSpace() {
    // Only a source that is exactly one space is blocked. A paste or multi-character insertion
    // that contains spaces passes through unchanged.
    val filter = InputFilter { source, _, _, _, _, _ ->
        if (source == " ") {
            // 如果输入的是空格，返回空字符串，取消空格的输入
            ""
        } else {
            // 其他情况返回null，允许输入
            null
        }
    }
    filters += filter // 将过滤器添加到输入框的过滤器列表中

}

//输入密码时以点显示
fun EditText.setPassHiddenStyle() {
    transformationMethod = object : TransformationMethod {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return PasswordCharSequence(source)
        }

        override fun onFocusChanged(
            view: View?,
            sourceText: CharSequence?,
            focused: Boolean,
            direction: Int,
            previouslyFocusedRect: Rect?
        ) {

        }

    }
}

//显示明文密码
fun EditText.showPassword(isShow: Boolean) {
    transformationMethod = if (isShow) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        PasswordTransformationMethod.getInstance()
    }
    // The selection is reset to the end so the cursor sits after the last character once the text
    // is shown again.
    setSelection(text.length)
}
