package common.util

import app.domain.tip.TipType
import app.domain.user.DomainUser
import com.belronex.core.data.model.user.User
import com.belronex.core.data.model.usersettings.TipBase
import java.util.Locale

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

fun TipType?.toTipBase(): TipBase? = when (this) {
    TipType.CURRENCY -> TipBase.currency
    TipType.PERCENTAGE -> TipBase.percentage
    null -> null
}

fun TipBase?.toDomainTipBase(): TipType? = when (this) {
    TipBase.currency -> TipType.CURRENCY
    TipBase.percentage -> TipType.PERCENTAGE
    null -> null
}
