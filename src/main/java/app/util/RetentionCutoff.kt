package app.util

import java.util.concurrent.TimeUnit

/** Epoch millis before which progress older than [retentionDays] days counts as expired. */
fun retentionCutoffMillis(retentionDays: Int): Long =
    System.currentTimeMillis() - TimeUnit.DAYS.toMillis(retentionDays.toLong())
