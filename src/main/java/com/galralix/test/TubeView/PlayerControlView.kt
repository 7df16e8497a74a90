/*
 * A container that createView fills with the control layout.
 */
package com.galralix.test.TubeView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.galralix.test.R

/**
 * The controls over the player: title, play/pause, position bar and times, full screen.
 */
class PlayerControlView(context: Context) : FrameLayout(context) {
    var contentView: View? = null

    /**
     * The layout is inflated unattached and then added, so the root's layout params apply; a null
     * context falls back to the view's own.
     */
    fun createView(context: Context?) {
        id = R.id.m_controlRoot
        contentView = LayoutInflater.from(context ?: getContext()).inflate(R.layout.player_control_view, this, false)
        addView(contentView)
    }
}
