/*
 * One Robolectric test; Koin is stopped after each test so no context carries into the next.
 */
package app.bill

import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentTagUsageViolation
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Kind 0 is the fragment library's penalty death: the violation is thrown. */
@RunWith(RobolectricTestRunner::class)
class BillImageTaskTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun kind0_rethrowsTheViolation() {
        val violation = FragmentTagUsageViolation(Fragment(), null)
        // fail throws AssertionError, which is not a FragmentTagUsageViolation, so it escapes the
        // catch and fails the test.
        try {
            BillImageTask(0, "LookBillDetailFragment", violation).run()
            fail("no violation thrown")
        } catch (e: FragmentTagUsageViolation) {
            // assertSame demands the very instance passed in, not an equal or new violation.
            assertSame(violation, e)
        }
    }
}
