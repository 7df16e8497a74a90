package com.privania.radioplayer.data

object RadioConst {
    /** A stream that fails or stalls is played again, up to RECONNTED_MAX_COUNT times in a row. */
    const val AUTO_RECONNECT = true
    const val RECONNTED_MAX_COUNT = 5
}
