/*
 * Runs formatBigDollars through Robolectric's application resources and pairs each amount with its
 * expected text by position.
 */
package app.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Budgets and revenues: billions and millions to one decimal, thousands whole, nothing for zero. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DollarFormatTest {
    @Test
    fun eachMagnitudeTakesItsOwnFormatFromItsFirstValue() {
        val resources = RuntimeEnvironment.getApplication().resources
        // Each unit is checked at its first value and just below it: 999,900,000 stays in millions
        // and 999,999 in thousands. A whole 1 billion shows no decimal, and 0 gives null.
        assertEquals(listOf("$ 2.8 billion", "$ 1 billion", "$ 999.9 million", "$ 1 million", "$ 999,999", "$ 1,000",
            "$ 999", null),
            listOf(2_780_000_000L, 1_000_000_000L, 999_900_000L, 1_000_000L, 999_999L, 1_000L, 999L, 0L)
                .map { resources.formatBigDollars(it) })
    }
}
