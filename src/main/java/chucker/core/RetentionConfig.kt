/*
 * Takes a context, an enabled flag (true by default) and a retention period (one week by default),
 * and stores none of them.
 */
package chucker.core

import android.content.Context
import com.chuckerteam.chucker.api.RetentionManager

class RetentionConfig(
    context: Context,
    enabled: Boolean = true,
    retentionPeriod: RetentionManager.Period = RetentionManager.Period.ONE_WEEK
)
