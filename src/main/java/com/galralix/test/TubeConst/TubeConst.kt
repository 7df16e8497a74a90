/*
 * Holds shared settings and integer codes: two mutable strings that start empty, a choice between
 * two player view kinds, player state codes and play-button states.
 */
package com.galralix.test.TubeConst

object TubeConst {

    var YOUTUBE_DEVID:String = ""
    var WEBVIEW_URL:String = ""

    const val TUBE_PLAYER_SDK_VIEW = 1
    const val TUBE_PLAYER_WEB_VIEW = 2


    const val PLAYERSTATE_ERROR = -1
    const val PLAYERSTATE_ENDED = 0
    const val PLAYERSTATE_PLAYING = 1
    const val PLAYERSTATE_PAUSED = 2
    const val PLAYERSTATE_BUFFERING = 3
    const val PLAYERSTATE_NONE = 4
    const val PLAYERSTATE_CUED = 5
    const val PLAYERSTATE_STOP = 6
    /**
     * The state codes run from -1 to 6 and then skip to 8.
     */
    const val PLAYERSTATE_READY_ING = 8

    // PLAY_BUTTON
    const val PLAY_BUTTON_PLAY = 1
    const val PLAY_BUTTON_PAUSE = 2
}
