/*
 * Keeps one wait fragment on screen while any caller still needs it, using m_waitCount as a
 * reference count. The fragment is added when the count goes from 0 to 1 and removed when it falls
 * back to 0. removeAllWaitFragment zeroes the count before removing. resetWaitFragment removes by
 * tag and leaves the count alone.
 */
package com.veldeto.country.br.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class WaitFragmentMgr (var m_fragmentManager: FragmentManager,
                       var m_fragment: Fragment?,
                       var m_container: Int) {
    companion object {
        val WAIT_FRAGMENT_TAG = "WAIT"
    }

    /**
     * Unmatched show calls: show, show, remove leaves 1 and the fragment stays.
     */
    internal var m_waitCount = 0

    fun removeAllWaitFragment() {
        m_waitCount = 0
        removeWaitFragment()
    }

    fun removeWaitFragment() {
        try {
            // Because of this guard, a remove at count 0 still issues the removal below.
            if (m_waitCount > 0)
                m_waitCount--
            if (m_fragment != null) {
                if (m_waitCount == 0) {
                    m_fragmentManager.beginTransaction().remove(m_fragment!!).commit()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun resetWaitFragment() {
        try {
            val fragmentList = m_fragmentManager.fragments
            val fragmentTrans = m_fragmentManager.beginTransaction()
            for (fragment in fragmentList) {
                // Only the fragment that the manager currently maps to the wait tag is queued for
                // removal.
                if (fragment == m_fragmentManager.findFragmentByTag(WAIT_FRAGMENT_TAG)) {
                    fragmentTrans.remove(fragment)
                }
            }
            fragmentTrans.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showWaitFragment() {
        try {
            if (m_waitCount == 0) {
                m_fragmentManager.beginTransaction().run {
                    add(m_fragment!!, WAIT_FRAGMENT_TAG)
                    replace(m_container, m_fragment!!)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }.commit()
            }
            // The increment runs after the transaction, so a null m_fragment throws first and the
            // count stays 0.
            m_waitCount++
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
