package app.booking.map

import android.view.View

/*
Description: click listener that runs an optional action
*/
class LambdaClickListener(
    private val onClickAction: (() -> Unit)?
) : View.OnClickListener {
    /**
     * A null action makes the click a no-op.
     */
    override fun onClick(view: View) {
        onClickAction?.invoke()
    }
}
