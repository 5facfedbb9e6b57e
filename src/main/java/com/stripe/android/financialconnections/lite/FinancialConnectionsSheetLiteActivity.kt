/*
 * An activity with no behaviour of its own; its companion builds the explicit Intent that opens it
 * with the sheet's args attached.
 */
package com.stripe.android.financialconnections.lite

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs

internal class FinancialConnectionsSheetLiteActivity : Activity() {

  companion object {
    /**
     * The extra key for the args; whoever reads the Intent must use this same constant.
     */
    internal const val EXTRA_ARGS = "FinancialConnectionsSheetActivityArgs"

    /**
     * An explicit Intent for this activity that carries args as an extra.
     */
    fun createIntent(context: Context, args: FinancialConnectionsSheetActivityArgs): Intent =
      Intent(context, FinancialConnectionsSheetLiteActivity::class.java).putExtra(EXTRA_ARGS, args)
  }
}
