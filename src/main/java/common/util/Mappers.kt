package common.util

import app.domain.coupon.Coupon2
import app.domain.coupon.DiscountType
import app.domain.payment.Card
import app.domain.tip.TipType
import app.domain.user.DomainUser
import com.belronex.core.data.model.coupon.Coupon
import com.belronex.core.data.model.coupon.CouponDiscountBase
import com.belronex.core.data.model.payment.CreditCard
import com.belronex.core.data.model.payment.DomainPaymentMethodType
import com.belronex.core.data.model.user.User
import com.belronex.core.data.model.usersettings.TipBase
import java.util.Locale
import org.threeten.bp.ZonedDateTime

/** The user profile as the app works with it; absent text fields become empty. */
fun User.toDomainUser(): DomainUser = DomainUser(
    id = id.orEmpty(),
    firstName = givenName.orEmpty(),
    lastName = familyName.orEmpty(),
    email = email.orEmpty(),
    phone = phone.orEmpty(),
    analyticsId = analyticsId,
    emailVerified = emailVerified,
    locale = communicationLanguage?.let { Locale.forLanguageTag(it) }
)

/**
 * The when is exhaustive, so a new TipType constant fails to compile until it is mapped here; null
 * stays null.
 */
fun TipType?.toTipBase(): TipBase? = when (this) {
    TipType.CURRENCY -> TipBase.currency
    TipType.PERCENTAGE -> TipBase.percentage
    null -> null
}

/**
 * This is the inverse of toTipBase; null stays null.
 */
fun TipBase?.toDomainTipBase(): TipType? = when (this) {
    TipBase.currency -> TipType.CURRENCY
    TipBase.percentage -> TipType.PERCENTAGE
    null -> null
}

/** A coupon as the app shows it (dates in ISO 8601); one without an id is left out. */
fun Coupon.toDomainCoupon(): Coupon2? = id?.let {
    // ZonedDateTime.parse throws on a date not in ISO 8601 form, so one bad date fails the whole
    // mapping instead of dropping that field.
    Coupon2(it, code, displayName, startDate?.let(ZonedDateTime::parse), expirationDate?.let(ZonedDateTime::parse),
        discount?.value?.toDouble(), when (discount?.base) {
            CouponDiscountBase.currency -> DiscountType.CURRENCY
            CouponDiscountBase.percentage -> DiscountType.PERCENTAGE
            null -> null
        })
}

/** A saved card as the app shows it; the list sends the last four digits as its number. */
fun CreditCard.toCard(): Card = Card(id, last4 = number, expMonth = expiration.month, expYear = expiration.year,
    type = DomainPaymentMethodType.values().find { it.name.replace("_", "").equals(brand, ignoreCase = true) } ?: DomainPaymentMethodType.UNKNOWN)
