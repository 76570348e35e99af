/*
 * Mutable delivery details with nullable text fields and a fare visibility flag that starts false;
 * @JvmField exposes each as a plain field.
 */
package app.booking.delivery2

data class DeliveryInfoViewModel(
    @JvmField var customerName: String? = null,
    @JvmField var orderNumber: String? = null,
    @JvmField var orderType: String? = null,
    @JvmField var additionalNotes: String? = null,
    @JvmField var estimatedFare: String? = null,
    @JvmField var isFareVisible: Boolean = false
)
