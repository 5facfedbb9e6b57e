/*
 * Builds Intents that open FinancialConnectionsSheetLiteActivity from sheet arguments, either
 * directly or through a factory that holds a Context.
 */
package com.stripe.android.financialconnections.lite

import android.content.Context
import android.content.Intent
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs

/**
 * Captures the context now and creates each Intent later, when arguments are passed.
 */
internal fun intentFactory(context: Context):
    (FinancialConnectionsSheetActivityArgs) -> Intent = {
      args -> createIntent(context, args)
}

/**
 * Passes both arguments unchanged to the activity's own createIntent.
 */
internal fun createIntent(context: Context,
        args: FinancialConnectionsSheetActivityArgs): Intent {
  return FinancialConnectionsSheetLiteActivity.createIntent(context, args)
}
