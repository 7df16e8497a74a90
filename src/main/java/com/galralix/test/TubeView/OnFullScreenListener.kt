/*
 * Callback that receives a player's full-screen flag whenever it is reported.
 */
package com.galralix.test.TubeView

interface OnFullScreenListener {
    fun onFullscreenListener(bFullscreen: Boolean)
}
