/*
 * Shows a short, centred toast with a custom icon-and-text layout for each event an observed
 * LiveData delivers. It reads the event with getContent rather than getContentIfNotHandled, and
 * shows nothing when the content or the context is null.
 */
package app.presentation.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.resources.Event
import app.ui.base.IconMessageEvent
import com.belronex.starminicabsApp.R

class FeedbackToastObserver<T>(private val context: Context?) :
    Observer<Event<IconMessageEvent>> {

    override fun onChanged(event: Event<IconMessageEvent>) {
        val msgEvent = event.getContent()
        if (msgEvent != null && context != null) {
            val iconDrawable = msgEvent.iconDrawable
            val iconResId = msgEvent.iconResId
            val msg = msgEvent.message
            val msgResId = msgEvent.messageResId
            // All four values are passed on unchanged, and any of them may be null.
            showToast(context, iconDrawable, iconResId, msg, msgResId)
        }
    }

    /**
     * For both the icon and the text, a resource id is applied first and a direct value after it,
     * so the direct value wins when both are set; with neither, the layout's own content stays.
     */
    private fun showToast(
        context: Context,
        iconDrawable: Drawable?,
        iconResId: Int?,
        message: String?,
        messageResId: Int?
    ) {
        Toast(context).apply {
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_SHORT
            // We need to inflate the custom layout
            val customView =
                LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null)
            if (iconResId != null) {
                val icon = context.getDrawable(iconResId)
                customView.findViewById<ImageView>(R.id.dialog_feedback_icon)
                    .setImageDrawable(icon)
            }
            if (iconDrawable != null) {
                customView.findViewById<ImageView>(R.id.dialog_feedback_icon)
                    .setImageDrawable(iconDrawable)
            }
            if (messageResId != null) {
                val text = context.getString(messageResId)
                customView.findViewById<TextView>(R.id.dialog_feedback_text).text = text
            }
            if (message != null) {
                customView.findViewById<TextView>(R.id.dialog_feedback_text).text =
                    message
            }
            view = customView
        }.run {
            show()
        }
    }
}
