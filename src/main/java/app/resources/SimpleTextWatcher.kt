package app.resources

import android.text.Editable
import android.text.TextWatcher

/** A text watcher that does nothing until a subclass overrides the calls it needs. */
open class SimpleTextWatcher : TextWatcher {
    /**
     * These bodies do nothing, so subclasses need not call super.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit
}
