package com.example.obs.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A search bar: back, the keyword, search (the smallest form the game search needs; the live search's area
 * completes it).
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface SearchViewListener {
        fun onBack()
        fun onSearch(keyword: String?)
    }

    private var listener: SearchViewListener? = null
    val back = TextView(context).apply { text = "<"; setPadding(24, 0, 24, 0) }
    val editText = EditText(context).apply {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
    val search = TextView(context).apply { text = "Search"; setPadding(24, 0, 24, 0) }

    init {
        orientation = HORIZONTAL
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(search, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        back.setOnClickListener { listener?.onBack() }
        search.setOnClickListener { listener?.onSearch(editText.text?.toString()?.trim()) }
        editText.setOnEditorActionListener { _, action, event ->
            (action == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER).also {
                if (it) listener?.onSearch(editText.text?.toString()?.trim())
            }
        }
    }

    fun setSearchViewListener(listener: SearchViewListener) {
        this.listener = listener
    }

    fun showSoftInput() {
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
    }
}
