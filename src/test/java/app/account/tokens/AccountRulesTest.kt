package app.account.tokens

import android.util.Base64
import app.domain.account.AccountType
import app.domain.account.parseAccount
import app.domain.result.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandIn
import testutil.appGraph
import testutil.signIn

/** The rules that stored accounts rest on: the account type read from the id token, and which accounts a new one replaces. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    private val accounts = StandIn.start().accounts

    private fun user(claims: Map<String, Any> = emptyMap()) = accounts.createUser("Ann", "Example", "ann@example.com", extraClaims = claims)

    @Test
    fun theAccountTypeComesFromTheIdTokensClaims() {
        // No extra claims gives PERSONAL, an acc_number claim gives LEGACY_BUSINESS, and a cname
        // claim gives BUSINESS_SOLUTION, in that list order.
        val types = listOf(user(), user(mapOf("acc_number" to "A-1")), user(mapOf("cname" to "Corp")))
            .map { parseAccount(accounts.issueTokens(it).idToken)?.type }
        assertEquals(listOf(AccountType.PERSONAL, AccountType.LEGACY_BUSINESS, AccountType.BUSINESS_SOLUTION), types)

        // The payload holds a name but no subject claim. parseAccount yields null for it, just as
        // it does for null and for a string that is not in token form.
        val noSubject = Base64.encodeToString("""{"name":"Ann"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        assertEquals(listOf(null, null, null), listOf(parseAccount(null), parseAccount("not a token"), parseAccount("e30.$noSubject.x")))
    }

    @Test
    fun aBusinessAccountReplacesEitherBusinessKindAndAPersonalOneTheOtherPersonal() {
        val personal = user()
        signIn(personal)
        // Sign-ins run personal, then legacy business, then business solution. The solution
        // replaces the legacy business account while personal is kept, so two ids remain.
        signIn(user(mapOf("acc_number" to "A-1")))
        val solution = user(mapOf("cname" to "Corp"))
        signIn(solution)
        assertEquals(setOf(personal, solution), accountIds())

        val otherPersonal = user()
        // A second personal account replaces the first personal one and leaves the business
        // account in place.
        signIn(otherPersonal)
        assertEquals(setOf(otherPersonal, solution), accountIds())
    }

    private fun accountIds() = (appGraph().accountRepositoryProvider.get().getPlaces() as Resource.Success).data.map { it.id }.toSet()
}
