/*
 * Checks that the Intent from intentFactory targets FinancialConnectionsSheetLiteActivity and
 * carries the same args object. It also checks that the package manager resolves the Intent to
 * that activity in the app's package.
 */
package com.stripe.android.financialconnections.lite

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FinancialConnectionsSheetLiteLauncherTest {

  @Test
  fun intentOpensTheSheetActivityWithTheArgs() {
    val context = RuntimeEnvironment.getApplication()
    val args = FinancialConnectionsSheetActivityArgs()

    // intentFactory takes a context and returns a function that maps args to an Intent.
    val intent = intentFactory(context)(args)

    assertEquals(FinancialConnectionsSheetLiteActivity::class.java.name, intent.component!!.className)
    assertSame(args, intent.getSerializableExtra(FinancialConnectionsSheetLiteActivity.EXTRA_ARGS))
    // Resolution succeeds only if the activity is declared in the merged manifest.
    val resolved = intent.resolveActivityInfo(context.packageManager, 0)
    assertEquals(FinancialConnectionsSheetLiteActivity::class.java.name, resolved.name)
    assertEquals("com.quavovan.nimble_app", resolved.packageName)
  }
}
