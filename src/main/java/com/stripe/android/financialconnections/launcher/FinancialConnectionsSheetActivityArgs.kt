package com.stripe.android.financialconnections.launcher

import java.io.Serializable

/**
 * The args that the sheet's Intent carries to its activity.
 */
class FinancialConnectionsSheetActivityArgs : Serializable
