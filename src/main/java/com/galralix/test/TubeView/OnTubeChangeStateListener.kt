/*
 * One callback carries state, timing, player type and error text in a single call.
 */
package com.galralix.test.TubeView

interface OnTubeChangeStateListener {
    /** nState is a TubeConst.PLAYERSTATE_*; -1 for a duration or position not known yet. */
    fun onStateChangeListener(nState: Int, nDuration: Int, nPosition: Int, nPlayerType: Int, strError: String?)
}
