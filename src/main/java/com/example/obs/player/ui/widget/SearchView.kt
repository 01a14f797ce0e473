/*
 * A horizontal bar with a back label, an edit field and a search label, all added in code. Taps
 * and the keyboard's search or Enter call the single listener. Every text change, including one
 * made by setText, is reported through onChange.
 */
package com.example.obs.player.ui.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A search bar: back, the keyword, search. onChange follows the typed text (the live search goes back to its labels
 * when it is cleared); setText puts a keyword in.
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * onChange has an empty default, so a listener may leave it out.
     */
    interface SearchViewListener {
        fun onBack()
        fun onSearch(keyword: String?)
        fun onChange(text: String?) {}
    }

    /**
     * Only one listener is held; a later setSearchViewListener replaces the earlier one.
     */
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
        // The keyword is trimmed, so a field holding only spaces sends an empty string.
        search.setOnClickListener { listener?.onSearch(editText.text?.toString()?.trim()) }
        editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // onChange gets the untrimmed text, and it also fires when setText changes the
                // field.
                listener?.onChange(s?.toString())
            }
        })
        // Returns true, consuming the action, only for the IME search action or an Enter key
        // event. Other actions go on to the default handling.
        editText.setOnEditorActionListener { _, action, event ->
            (action == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER).also {
                if (it) listener?.onSearch(editText.text?.toString()?.trim())
            }
        }
    }

    /** Puts [text] in the field (a label's keyword), without searching. */
    fun setText(text: String) {
        // Triggers afterTextChanged, so onChange fires, but onSearch is not called.
        editText.setText(text)
        // Puts the cursor after the inserted keyword.
        editText.setSelection(text.length)
    }

    fun setSearchViewListener(listener: SearchViewListener) {
        this.listener = listener
    }

    /**
     * Focus is requested first, because the input method is asked to show for this field.
     */
    fun showSoftInput() {
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
    }
}
