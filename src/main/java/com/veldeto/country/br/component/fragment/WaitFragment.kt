/*
 * Shows a loading view whose image spins without end while the fragment blocks the back key.
 * onCreateView inflates the layout, looks up the image, takes focus, attaches the key listener and
 * starts the animation in that order.
 */
package com.veldeto.country.br.component.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.veldeto.country.br.R

class WaitFragment : Fragment() {
    lateinit var m_ivLoading: ImageView
    lateinit var m_ani: Animation

    /**
     * Must run before m_ivLoading is used to start the animation.
     */
    fun InitViewSetting(v: View) {
        m_ivLoading = v.findViewById(R.id.ivLoading)
    }

    /**
     * Returning true consumes back-key events, so back does nothing here; other keys are left
     * unhandled.
     */
    var onKeyListener: View.OnKeyListener = View.OnKeyListener{  v, kode, event ->
        when(kode){
            KeyEvent.KEYCODE_BACK -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_wait, container, false)
        InitViewSetting(view)
        // A view's key listener only gets events while it has focus, so the view is made focusable
        // and then focused.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(onKeyListener)

        m_ani = AnimationUtils.loadAnimation(activity, R.anim.wait_dialog)
        // A repeat count of -1 makes the animation loop until it is stopped.
        m_ani.repeatCount = -1
        m_ivLoading.startAnimation(m_ani)

        return view
    }
}
